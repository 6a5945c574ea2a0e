// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
