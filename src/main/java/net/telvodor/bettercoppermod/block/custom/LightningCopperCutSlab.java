/*
 * Cut copper slab with the same electricity particles and golem lightning effect as the full cut
 * block. The height a golem's feet must match depends on the slab type. Each qualifying stepOn
 * call applies the effect again, and the superclass step handling runs for every entity.
 */
package net.telvodor.bettercoppermod.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.golem.CopperGolem;
import net.minecraft.world.entity.animal.golem.IronGolem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.telvodor.bettercoppermod.block.custom.utils.Particles;
import net.telvodor.bettercoppermod.effect.ModEffects;

public class LightningCopperCutSlab extends SlabBlock {
    /**
     * The codec is built from the constructor that takes only properties, and codec() returns it.
     */
    public static final MapCodec<LightningCopperCutSlab> CODEC = simpleCodec(LightningCopperCutSlab::new);
    /**
     * Fixed value passed to the particle helper on each display tick.
     */
    private static final Integer BLOCK_TICK = 100;
    private static final int EFFECT_LEVEL = 3;
    private static final int EFFECT_DURATION = 50;

    @Override
    public MapCodec<LightningCopperCutSlab> codec() {
        return CODEC;
    }

    public LightningCopperCutSlab(BlockBehaviour.Properties properties) {
        super(properties);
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
            // A bottom slab's top is half a block up; a top or double slab's is a whole block.
            double blockY = pos.getY() + (onState.getValue(TYPE) == SlabType.BOTTOM ? 0.5 : 1);

            // Exact match: only a golem whose feet are exactly on the slab's top gets the effect.
            if (entityY == blockY && (entity instanceof CopperGolem || entity instanceof IronGolem)) {
                // Amplifier 3 for 50 ticks, non-ambient and with hidden particles; it is
                // re-applied on each qualifying call.
                livingEntity.addEffect(new MobEffectInstance(ModEffects.LIGHTNING_EFFECT, EFFECT_DURATION, EFFECT_LEVEL, false, false));
            }
        }
        // super.stepOn runs for every entity, whether it is a golem or not.
        super.stepOn(level, pos, onState, entity);
    }
}
