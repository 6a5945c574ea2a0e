package net.telvodor.bettercoppermod.lightning.handlers;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.telvodor.bettercoppermod.lightning.engine.QueueManager;
import net.telvodor.bettercoppermod.lightning.utils.DirectionUtils;
import net.telvodor.bettercoppermod.utils.BlockCheck;

/**
 * A chain next to the current block carries energy to the block just beyond that chain, two
 * positions away.
 */
public class CopperChainHandler implements BlockHandler {

    @Override
    public void handle(Level level, QueueManager.AlgStep step, QueueManager queue) {
        BlockPos pos0 = DirectionUtils.getPosByDirection(step.pos(), 0);
        BlockPos pos1 = DirectionUtils.getPosByDirection(step.pos(), 1);
        BlockPos pos2 = DirectionUtils.getPosByDirection(step.pos(), 2);
        BlockPos pos3 = DirectionUtils.getPosByDirection(step.pos(), 3);
        BlockPos pos4 = DirectionUtils.getPosByDirection(step.pos(), 4);
        BlockPos pos5 = DirectionUtils.getPosByDirection(step.pos(), 5);

        // The target is one step further along the same direction, past the chain, not the chain
        // itself, and the new step goes on in that direction.
        if (BlockCheck.isCopperChain(level.getBlockState(pos0))) splitEnergy(level, DirectionUtils.getPosByDirection(pos0, 0), 0, step.energy(), queue);
        if (BlockCheck.isCopperChain(level.getBlockState(pos1))) splitEnergy(level, DirectionUtils.getPosByDirection(pos1, 1), 1, step.energy(), queue);
        if (BlockCheck.isCopperChain(level.getBlockState(pos2))) splitEnergy(level, DirectionUtils.getPosByDirection(pos2, 2), 2, step.energy(), queue);
        if (BlockCheck.isCopperChain(level.getBlockState(pos3))) splitEnergy(level, DirectionUtils.getPosByDirection(pos3, 3), 3, step.energy(), queue);
        if (BlockCheck.isCopperChain(level.getBlockState(pos4))) splitEnergy(level, DirectionUtils.getPosByDirection(pos4, 4), 4, step.energy(), queue);
        if (BlockCheck.isCopperChain(level.getBlockState(pos5))) splitEnergy(level, DirectionUtils.getPosByDirection(pos5, 5), 5, step.energy(), queue);
    }

    private void splitEnergy(Level level, BlockPos target, int newDir, int energy,  QueueManager queue) {
        if (target == null) return;
        BlockState targetState = level.getBlockState(target);
        if (targetState.isAir()) return;
        if (BlockCheck.isCopperBlock(targetState)) {
            // Each branch gets the full incoming energy minus 8, so three chains produce three
            // steps of energy-8 and the energy is not divided among them.
            queue.addStep(targetState, energy-8, target, newDir);
        }
    }
}
