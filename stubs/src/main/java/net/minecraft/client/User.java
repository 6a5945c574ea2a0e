// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.client;

public record User(String name) {
    public String getName() {
        return name;
    }
}
