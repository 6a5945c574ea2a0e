/*
 * Spawns client-side electric-spark particles around a block and, on a random subset of calls,
 * pairs them with a high-pitched amethyst chime. spawnLightningParticles emits eight sparks: three
 * scattered upward with a slight outward drift and five on a ring around the offset center.
 * electricityTickEvent gates both the sparks and the sound behind one random roll per call.
 */
package net.telvodor.bettercoppermod.block.custom.utils;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public class Particles {
    public static void spawnLightningParticles(Level level, BlockPos pos) {
        RandomSource random = level.getRandom();

        double x = pos.getX() + 0.75; // Slightly off-center
        double y = pos.getY() + 0.75;
        double z = pos.getZ() + 0.75;

        // Small burst of electric sparks
        for (int i = 0; i < 3; i++) {
            // Each offset falls in -0.3 to 0.3, and the velocity is 5% of it, so every spark
            // drifts away from the center in the direction it was placed.
            double offsetX = (random.nextDouble() - 0.5) * 0.6;
            double offsetZ = (random.nextDouble() - 0.5) * 0.6;
            level.addParticle(
                    ParticleTypes.ELECTRIC_SPARK,
                    x + offsetX,
                    y + 0.2 + random.nextDouble() * 0.6,
                    z + offsetZ,
                    offsetX * 0.05,   // horizontal velocity small
                    random.nextDouble() * 0.1,
                    offsetZ * 0.05
            );
        }

        // Ring of sparks around the center
        for (int i = 0; i < 5; i++) {
            double angle = random.nextDouble() * 2 * Math.PI;
            // The radius ranges from 0.3 to 0.5, so the ring sparks sit around the center at a
            // varying distance.
            double radius = 0.3 + random.nextDouble() * 0.2;
            level.addParticle(
                    ParticleTypes.ELECTRIC_SPARK,
                    x + Math.cos(angle) * radius,
                    y + 0.2 + random.nextDouble() * 0.3,
                    z + Math.sin(angle) * radius,
                    0.0, 0.02, 0.0
            );
        }
    }

    public static void electricityTickEvent(Level level, BlockPos pos, RandomSource random, Integer tick) {
        // tick must be positive; with tick 1 the effect fires on every call, and with tick 20 on
        // about one call in twenty.
        if (random.nextInt(tick) == 0) { // 1 in tick chance per call
            spawnLightningParticles(level, pos);

            // The sound plays at the block center and only where this code runs; the false flag
            // plays it without a distance delay.
            level.playLocalSound(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5,
                    SoundEvents.AMETHYST_BLOCK_CHIME, SoundSource.BLOCKS, 1f, 2.5f, false);
        }
    }
}
