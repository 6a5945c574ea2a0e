// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.util;

public final class Mth {
    private Mth() {
    }

    public static int floor(float value) {
        return (int) Math.floor(value);
    }
}
