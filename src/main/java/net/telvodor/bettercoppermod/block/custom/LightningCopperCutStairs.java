/*
 * Cut copper stairs with the electricity particles and golem lightning effect of the cut block. A
 * golem qualifies if its feet are exactly on the full-height top or, on bottom-half stairs,
 * exactly on the half-height step. Each qualifying stepOn call re-applies amplifier 3 for 50 ticks
 * with hidden particles.
 */
package net.telvodor.bettercoppermod.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.golem.CopperGolem;
import net.minecraft.world.entity.animal.golem.IronGolem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Half;
import net.telvodor.bettercoppermod.block.custom.utils.Particles;
import net.telvodor.bettercoppermod.effect.ModEffects;

public class LightningCopperCutStairs extends StairBlock {
    /**
     * Fixed value passed to the particle helper on each display tick.
     */
    private static final Integer BLOCK_TICK = 100;
    private static final int EFFECT_LEVEL = 3;
    private static final int EFFECT_DURATION = 50;

    public LightningCopperCutStairs(BlockState baseState, BlockBehaviour.Properties properties) {
        super(baseState, properties);
    }

    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        super.animateTick(state, level, pos, random);
        Particles.electricityTickEvent(level, pos, random, BLOCK_TICK);
    }

    @Override
    public void stepOn(Level level, BlockPos pos, BlockState onState, Entity entity) {
        // Entities that are stepping carefully, and entities that are not living, are skipped.
        if (!entity.isSteppingCarefully() && entity instanceof LivingEntity livingEntity) {
            double entityY = entity.getY();
            // On upside-down (top-half) stairs, this full-height value is the only accepted
            // height.
            double blockY = pos.getY() + 1;

            // Exact match: only a golem whose feet are at exactly pos.getY() + 1, or half a block
            // lower on the lower step of bottom-half stairs, gets the effect.
            boolean onLowerStep = onState.getValue(HALF) == Half.BOTTOM && entityY == blockY - 0.5;
            if ((entityY == blockY || onLowerStep) && (entity instanceof CopperGolem || entity instanceof IronGolem)) {
                // The two false flags make the effect non-ambient and hide its particles.
                livingEntity.addEffect(new MobEffectInstance(ModEffects.LIGHTNING_EFFECT, EFFECT_DURATION, EFFECT_LEVEL, false, false));
            }
        }
        // super.stepOn runs for every entity, whether it is a golem or not.
        super.stepOn(level, pos, onState, entity);
    }
}
