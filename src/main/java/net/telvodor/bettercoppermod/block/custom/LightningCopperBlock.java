/*
 * A block that adds nothing beyond its codec and a client display hook. On each animateTick it
 * first runs the parent's behaviour, then hands the level, position and random source to
 * Particles.electricityTickEvent along with BLOCK_TICK, so whatever sparks appear are decided by
 * that shared helper.
 */
package net.telvodor.bettercoppermod.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.telvodor.bettercoppermod.block.custom.utils.Particles;

/**
 * A copper block that lightning has passed through. It only sparks now and then.
 */
public class LightningCopperBlock extends Block {
    /**
     * simpleCodec builds the block from its Properties alone, which matches the single-argument
     * constructor below.
     */
    public static final MapCodec<LightningCopperBlock> CODEC = simpleCodec(LightningCopperBlock::new);
    /**
     * Passed unchanged to the particle helper on every display tick; its meaning is set there.
     */
    private static final Integer BLOCK_TICK = 100;

    @Override
    public MapCodec<LightningCopperBlock> codec() {
        return CODEC;
    }

    public LightningCopperBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // The parent runs first so any default display effects still happen before the sparks.
        super.animateTick(state, level, pos, random);
        Particles.electricityTickEvent(level, pos, random, BLOCK_TICK);
    }
}
