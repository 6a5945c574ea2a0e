/*
 * Plays the wax-removal or scrape feedback at a point: a particle is spawned on any world, and the
 * matching axe sound only when the world is a full Level.
 */
package net.telvodor.bettercoppermod.item.custom.oxidized.utils;

import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class Sounds {
    /**
     * Adds the wax-off particle half a block above y, with upward velocity 1. The sound is looked
     * up by id in the sound registry, and requireNonNull throws if that id is not registered.
     */
    public static void playWaxOffEffects(LevelAccessor world, double x, double y, double z) {
        world.addParticle(ParticleTypes.WAX_OFF, x, y + 0.5, z, 0, 1, 0);
        // LevelAccessor alone has no playSound overload used here, so the sound is skipped when
        // the world is not a Level. The sound is played at the block containing the point, with
        // volume and pitch both 1.
        if (world instanceof Level level) {
            level.playSound(
                    null,
                    BlockPos.containing(x, y, z),
                    Objects.requireNonNull(BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("item.axe.wax_off"))),
                    SoundSource.BLOCKS,
                    1.0f,
                    1.0f
            );
        }
    }

    /**
     * Same steps as playWaxOffEffects, but with the scrape particle and the axe scrape sound.
     */
    public static void playScrapeEffects(LevelAccessor world, double x, double y, double z) {
        world.addParticle(ParticleTypes.SCRAPE, x, y + 0.5, z, 0, 1, 0);
        if (world instanceof Level level) {
            level.playSound(
                    null,
                    BlockPos.containing(x, y, z),
                    Objects.requireNonNull(BuiltInRegistries.SOUND_EVENT.getValue(Identifier.parse("item.axe.scrape"))),
                    SoundSource.BLOCKS,
                    1.0f,
                    1.0f
            );
        }
    }
}
