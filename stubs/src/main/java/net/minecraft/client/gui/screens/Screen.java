// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.client.gui.screens;

/** A screen of the client's interface; nothing is drawn. */
public abstract class Screen {
    private final Screen parent;

    protected Screen(Screen parent) {
        this.parent = parent;
    }

    public Screen getParent() {
        return parent;
    }
}
