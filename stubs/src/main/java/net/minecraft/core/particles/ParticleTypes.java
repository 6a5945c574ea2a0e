// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final ParticleOptions ELECTRIC_SPARK = new Simple("electric_spark");
    public static final ParticleOptions GLOW = new Simple("glow");
    public static final ParticleOptions WAX_ON = new Simple("wax_on");
    public static final ParticleOptions WAX_OFF = new Simple("wax_off");
    public static final ParticleOptions SCRAPE = new Simple("scrape");

    private ParticleTypes() {
    }

    /**
     * These are unregistered records here; the game's are registered particle types.
     */
    private record Simple(String name) implements ParticleOptions {
    }
}
