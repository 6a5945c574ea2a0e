// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.world.damagesource;

public class DamageSources {
    private final DamageSource magic = new DamageSource("magic");
    private final DamageSource generic = new DamageSource("generic");

    public DamageSource magic() {
        return magic;
    }

    public DamageSource generic() {
        return generic;
    }
}
