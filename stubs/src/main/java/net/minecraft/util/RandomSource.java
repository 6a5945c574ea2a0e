// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.util;

import java.util.Random;

/**
 * Backed by java.util.Random here, unlike the game's own generator.
 */
public interface RandomSource {
    int nextInt(int bound);

    double nextDouble();

    float nextFloat();

    static RandomSource create() {
        Random random = new Random();
        return new RandomSource() {
            @Override
            public int nextInt(int bound) {
                return random.nextInt(bound);
            }

            @Override
            public double nextDouble() {
                return random.nextDouble();
            }

            @Override
            public float nextFloat() {
                return random.nextFloat();
            }
        };
    }
}
