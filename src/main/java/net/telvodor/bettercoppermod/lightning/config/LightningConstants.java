/*
 * Tuning numbers for lightning propagation: energy bounds, a chest value, a block tick count and
 * the visited-clear interval.
 */
package net.telvodor.bettercoppermod.lightning.config;

public class LightningConstants {
    // Energy levels
    public static final int MAX_ENERGY_STAT = 64;
    public static final int BASE_ENERGY_STAT = 8;
    /**
     * Steps below 1, meaning energy 0 or negative, are discarded by LightningEngine.algorithm.
     */
    public static final int MIN_ENERGY_STAT = 1;

    public static final int CHEST_RANDOM_NUMBER = 8;
    public static final int LIGHTNING_BLOCK_TICK = 10;
    /**
     * In game ticks, so 200 ticks is 10 seconds at 20 ticks per second.
     */
    public static final int CLEAR_INTERVAL_TICKS = 200;

    private LightningConstants() {
        // Prevent instantiation
    }
}
