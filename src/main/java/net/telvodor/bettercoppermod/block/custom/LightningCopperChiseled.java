/*
 * Copper block that acts as a charge store of 0 to 512 units, held in its block state. The static
 * charge method adds to the store and clamps it at the maximum. getCharge hands the whole store to
 * its caller and swaps the block back to its vanilla form, so each read empties it. The block
 * shows electricity particles on every client display tick, whatever its charge.
 */
package net.telvodor.bettercoppermod.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.telvodor.bettercoppermod.block.custom.utils.Particles;
import net.telvodor.bettercoppermod.utils.BlockCheck;

public class LightningCopperChiseled extends Block {
    /**
     * The codec is built from the constructor that takes only properties, and codec() returns it.
     */
    public static final MapCodec<LightningCopperChiseled> CODEC = simpleCodec(LightningCopperChiseled::new);

    /**
     * Fixed value passed to the particle helper on each display tick.
     */
    private static final Integer BLOCK_TICK = 100;

    // limits
    public static final int MIN_CHARGE = 0;
    /**
     * A maximum of 512 gives this property 513 possible values.
     */
    public static final int MAX_CHARGE = 512;
    public static final IntegerProperty CHARGE_STORAGE = IntegerProperty.create("charge_storage", MIN_CHARGE, MAX_CHARGE);

    @Override
    public MapCodec<LightningCopperChiseled> codec() {
        return CODEC;
    }

    public LightningCopperChiseled(BlockBehaviour.Properties properties) {
        super(properties);
        this.registerDefaultState(this.stateDefinition.any().setValue(CHARGE_STORAGE, MIN_CHARGE));
    }

    /**
     * Reads the current state from the level, so pos must hold this block; getValue throws for a
     * state that lacks CHARGE_STORAGE. Non-positive input and a full store change nothing.
     * Otherwise the new value is saved and a BLOCK_CHANGE game event is sent.
     */
    public static void charge(Level level, BlockPos pos, int charge) {
        if (charge <= 0) return;

        BlockState state = level.getBlockState(pos);
        int curCharge = state.getValue(CHARGE_STORAGE);

        // making the current charge the min between the current charge + added charge vs the max charge
        int newCharge = Math.min(curCharge + charge, MAX_CHARGE);

        if (newCharge <= curCharge) return;

        BlockState newState = state.setValue(CHARGE_STORAGE, newCharge);
        level.setBlockAndUpdate(pos, newState);
        level.gameEvent(GameEvent.BLOCK_CHANGE, pos, GameEvent.Context.of(null, newState));
    }

    /**
     * This is a destructive read. It returns the charge held before the block is replaced by the
     * vanilla block's default state, and the store is not kept.
     */
    public static int getCharge(Level level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        int charge = state.getValue(CHARGE_STORAGE);
        Block vanillaChiseled = BlockCheck.convertLightningToVanilla(state).getBlock();
        level.setBlockAndUpdate(pos, vanillaChiseled.defaultBlockState());
        return charge;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(CHARGE_STORAGE);
        // CHARGE_STORAGE is added before the superclass registers its own properties.
        super.createBlockStateDefinition(builder);
    }

    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        super.animateTick(state, level, pos, random);
        // Particles run at any charge, including 0.
        Particles.electricityTickEvent(level, pos, random, BLOCK_TICK);
    }

}
