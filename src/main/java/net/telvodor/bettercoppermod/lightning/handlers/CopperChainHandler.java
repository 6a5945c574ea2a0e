/*
 * Branches a lightning step through copper chains touching the current block. For each face
 * holding a chain, it looks at the block just past the chain in that direction and, if that is a
 * copper block, queues a step there continuing in the same direction. No step is queued for the
 * chains themselves. CopperBlockHandler calls it with its own step after converting the block.
 */
package net.telvodor.bettercoppermod.lightning.handlers;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.telvodor.bettercoppermod.lightning.config.LightningConstants;
import net.telvodor.bettercoppermod.lightning.engine.QueueManager;
import net.telvodor.bettercoppermod.lightning.utils.DirectionUtils;
import net.telvodor.bettercoppermod.utils.BlockCheck;

public class CopperChainHandler implements BlockHandler {

    @Override
    public void handle(Level level, QueueManager.AlgStep step, QueueManager queue) {
        // These six neighbours are the candidate chain links, each paired with its own direction
        // below.
        BlockPos pos0 = DirectionUtils.getPosByDirection(step.pos(), DirectionUtils.DIRECTION_NORTH);
        BlockPos pos1 = DirectionUtils.getPosByDirection(step.pos(), DirectionUtils.DIRECTION_SOUTH);
        BlockPos pos2 = DirectionUtils.getPosByDirection(step.pos(), DirectionUtils.DIRECTION_WEST);
        BlockPos pos3 = DirectionUtils.getPosByDirection(step.pos(), DirectionUtils.DIRECTION_EAST);
        BlockPos pos4 = DirectionUtils.getPosByDirection(step.pos(), DirectionUtils.DIRECTION_ABOVE);
        BlockPos pos5 = DirectionUtils.getPosByDirection(step.pos(), DirectionUtils.DIRECTION_BELOW);

        // The target is one step further along the same direction, past the chain, not the chain
        // itself, and the new step goes on in that direction.
        if (BlockCheck.isCopperChain(level.getBlockState(pos0))) splitEnergy(level, DirectionUtils.getPosByDirection(pos0, DirectionUtils.DIRECTION_NORTH), DirectionUtils.DIRECTION_NORTH, step.energy(), queue);
        if (BlockCheck.isCopperChain(level.getBlockState(pos1))) splitEnergy(level, DirectionUtils.getPosByDirection(pos1, DirectionUtils.DIRECTION_SOUTH), DirectionUtils.DIRECTION_SOUTH, step.energy(), queue);
        if (BlockCheck.isCopperChain(level.getBlockState(pos2))) splitEnergy(level, DirectionUtils.getPosByDirection(pos2, DirectionUtils.DIRECTION_WEST), DirectionUtils.DIRECTION_WEST, step.energy(), queue);
        if (BlockCheck.isCopperChain(level.getBlockState(pos3))) splitEnergy(level, DirectionUtils.getPosByDirection(pos3, DirectionUtils.DIRECTION_EAST), DirectionUtils.DIRECTION_EAST, step.energy(), queue);
        if (BlockCheck.isCopperChain(level.getBlockState(pos4))) splitEnergy(level, DirectionUtils.getPosByDirection(pos4, DirectionUtils.DIRECTION_ABOVE), DirectionUtils.DIRECTION_ABOVE, step.energy(), queue);
        if (BlockCheck.isCopperChain(level.getBlockState(pos5))) splitEnergy(level, DirectionUtils.getPosByDirection(pos5, DirectionUtils.DIRECTION_BELOW), DirectionUtils.DIRECTION_BELOW, step.energy(), queue);
    }

    /**
     * Only a copper block can end a chain hop; any other block past the chain receives nothing.
     */
    private void splitEnergy(Level level, BlockPos target, int newDir, int energy,  QueueManager queue) {
        // A null position means there is no block past the chain in that direction, so nothing is
        // queued.
        if (target == null) return;
        BlockState targetState = level.getBlockState(target);
        if (targetState.isAir()) return;
        if (BlockCheck.isCopperBlock(targetState)) {
            // Each branch gets the full incoming energy minus BASE_ENERGY_STAT rather than a
            // share, e.g. 40 reaching three chains queues three steps of 30 with a stat of 10.
            queue.addStep(targetState, energy-LightningConstants.BASE_ENERGY_STAT, target, newDir);
        }
    }
}
