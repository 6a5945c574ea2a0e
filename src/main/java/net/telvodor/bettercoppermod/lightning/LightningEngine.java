/*
 * Spreads a lightning strike through connected copper blocks on the server. handleThunder finds a
 * copper lightning rod at or next to the struck position and takes the block the rod is mounted on
 * as the start. If that block is chiseled copper, it seeds a FIFO queue with a starting energy.
 * algorithm then drains the queue, handing each step to the handler for its block type. Each
 * handler gets the shared QueueManager. Its visited set outlives single strikes and is emptied
 * only after CLEAR_INTERVAL_TICKS, so repeated strikes in that window skip blocks already reached.
 */
package net.telvodor.bettercoppermod.lightning;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LightningRodBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.telvodor.bettercoppermod.block.custom.LightningCopperChiseled;
import net.telvodor.bettercoppermod.lightning.config.LightningConstants;
import net.telvodor.bettercoppermod.lightning.engine.QueueManager;
import net.telvodor.bettercoppermod.lightning.handlers.ChiseledHandler;
import net.telvodor.bettercoppermod.lightning.handlers.CopperBlockHandler;
import net.telvodor.bettercoppermod.lightning.handlers.CopperBulbHandler;
import net.telvodor.bettercoppermod.lightning.handlers.CopperChestHandler;
import net.telvodor.bettercoppermod.lightning.handlers.CopperCutHandler;
import net.telvodor.bettercoppermod.lightning.handlers.CopperGrateHandler;
import net.telvodor.bettercoppermod.lightning.handlers.LightningBulbHandler;
import net.telvodor.bettercoppermod.lightning.handlers.LightningCutHandler;
import net.telvodor.bettercoppermod.lightning.utils.DirectionUtils;
import net.telvodor.bettercoppermod.utils.BlockCheck;

public class LightningEngine {
    /**
     * Shared by every strike, so one QueueManager carries visited positions from one call to the
     * next until it is cleared.
     */
    private static final QueueManager queueManager = new QueueManager();
    /**
     * Set to the strike target just before each propagation run and never reset, so it holds the
     * most recent run's target.
     */
    private static BlockPos startingPos;
    /**
     * Starts at 0, so no clear or sound happens for strikes before game time 200. For example, a
     * strike at tick 150 is still propagated, but it neither clears nor plays a sound.
     */
    private static long lastStrikeTick = 0;

    // Handler instances
    private static final ChiseledHandler chiseledHandler = new ChiseledHandler();
    private static final CopperBlockHandler copperBlockHandler = new CopperBlockHandler();
    private static final CopperCutHandler copperCutHandler = new CopperCutHandler();
    private static final CopperGrateHandler copperGrateHandler = new CopperGrateHandler();
    private static final CopperBulbHandler copperBulbHandler = new CopperBulbHandler();
    private static final CopperChestHandler copperChestHandler = new CopperChestHandler();
    private static final LightningCutHandler lightningCutHandler = new LightningCutHandler();
    private static final LightningBulbHandler lightningBulbHandler = new LightningBulbHandler();

    public static void handleThunder(Level level, BlockPos pos) {
        // The engine mutates world state only on the server, so client-side calls do nothing.
        if (level.isClientSide()) return;

        long currentTick = level.getGameTime();

        // Check if enough time has passed to clear visited blocks
        if (shouldClearVisited(currentTick)) {
            // The sound and the tick update happen only when a clear occurs. Strike at tick 1000
            // with last clear at 900 gives 100 < 200, so nothing is cleared and no sound plays,
            // but propagation still runs.
            queueManager.clearVisited();
            playSound(level, pos);
            lastStrikeTick = currentTick;
        }

        copperRodFunc(level, pos);
    }

    private static boolean shouldClearVisited(long currentTick) {
        return currentTick - lastStrikeTick >= LightningConstants.CLEAR_INTERVAL_TICKS;
    }

    private static void playSound(Level level, BlockPos pos) {
        level.playSound(
                null,
                pos.getX() + 0.5,
                pos.getY() + 0.5,
                pos.getZ() + 0.5,
                SoundEvents.AMETHYST_BLOCK_PLACE,
                SoundSource.BLOCKS,
                1.0F,
                2.5F
        );
    }

    private static void copperRodFunc(Level level, BlockPos pos) {
        // A null result means no copper rod was found at or around pos, and the strike is ignored.
        BlockPos targetPos = findRod(level, pos);
        if (targetPos == null) return;
        // Blocks a second run from the same target inside the clear window.
        if (queueManager.isVisited(targetPos)) return;

        BlockState targetState = level.getBlockState(targetPos);
        // Energy is 64, plus the stored charge when the target is the custom lightning chiseled
        // block. Any other block that is not chiseled copper stops the strike.
        int energy = LightningConstants.MAX_ENERGY_STAT;

        if (targetState.getBlock() instanceof LightningCopperChiseled) {
            energy += LightningCopperChiseled.getCharge(level, targetPos);
        } else if (!BlockCheck.isChiseledCopper(targetState)) {
            return;
        }

        startingPos = targetPos;
        algorithm(level, targetState, targetPos, energy);
    }

    private static BlockPos findRod(Level level, BlockPos pos) {
        BlockPos rodPos = null;
        Direction rodFacing = null;

        // Looks at the six neighbours in Direction enum order (DOWN, UP, NORTH, SOUTH, WEST, EAST)
        // and takes only the first copper rod found. The struck position itself is tried only if
        // no neighbour is a rod.
        for (Direction dir : Direction.values()) {
            BlockPos checkPos = pos.relative(dir);
            BlockState state = level.getBlockState(checkPos);

            if (BlockCheck.isCopperRod(state)) {
                rodPos = checkPos;
                rodFacing = state.getValue(LightningRodBlock.FACING);
                break;
            }
        }

        if (rodPos == null) {
            BlockState state = level.getBlockState(pos);
            if (BlockCheck.isCopperRod(state)) {
                rodPos = pos;
                rodFacing = state.getValue(LightningRodBlock.FACING);
            }
        }

        if (rodPos == null) return null;

        // The rod's base attaches opposite to its FACING. A rod at (0,65,0) facing UP gives
        // (0,64,0).
        return rodPos.relative(rodFacing.getOpposite());
    }

    private static void algorithm(Level level, BlockState block, BlockPos pos, int energy) {
        // Only pending steps are dropped. Visited positions stay, so earlier runs inside the clear
        // window still block revisits.
        queueManager.clear();
        queueManager.addStep(block, energy, pos, DirectionUtils.DIRECTION_BELOW);

        while (queueManager.hasSteps()) {
            QueueManager.AlgStep step = queueManager.pollStep();

            // Steps with energy 0 or less are dropped without being marked visited.
            if (step.energy() < LightningConstants.MIN_ENERGY_STAT) continue;
            // The same position can be queued more than once. The first processed copy marks it,
            // and later copies are skipped here.
            if (queueManager.isVisited(step.pos())) continue;

            processBlock(level, step);
            // Marked after the handler runs, so a handler that queues its own position still sees
            // it unvisited until this point.
            queueManager.markVisited(step.pos());
        }
    }

    private static void processBlock(Level level, QueueManager.AlgStep step) {
        BlockState state = step.block();

        // Checks run in order and the first match wins. A block matching none of them is still
        // marked visited by the caller.
        if (BlockCheck.isChiseledCopper(state) || BlockCheck.isLightningChiseled(state)) {
            chiseledHandler.handle(level, step, queueManager);
        } else if (BlockCheck.isCopperBlock(state)) {
            copperBlockHandler.handle(level, step, queueManager);
        } else if (BlockCheck.isCopperGrate(state)) {
            copperGrateHandler.handle(level, step, queueManager);
        } else if (BlockCheck.isCopperCut(state)) {
            copperCutHandler.handle(level, step, queueManager);
        } else if (BlockCheck.isLightningCut(state)) {
            lightningCutHandler.handle(level, step, queueManager);
        } else if (BlockCheck.isCopperBulb(state)) {
            copperBulbHandler.handle(level, step, queueManager);
        } else if (BlockCheck.isLightningBulb(state)) {
            lightningBulbHandler.handle(level, step, queueManager);
        } else if (BlockCheck.isCopperChest(state)) {
            copperChestHandler.handle(level, step, queueManager);
        }
    }

    public static BlockPos getStartingPos() {
        return startingPos;
    }
}
