/*
 * Handles a step on cut copper, on the server only. It asks GolemSpawner to create a copper golem
 * at the block above, then spreads the step to every face whose neighbour is cut copper in vanilla
 * or lightning form, each at energy reduced by BASE_ENERGY_STAT. CopperCutHandler calls it right
 * after converting a vanilla block, so both entry paths share this behaviour.
 */
package net.telvodor.bettercoppermod.lightning.handlers;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.telvodor.bettercoppermod.lightning.config.LightningConstants;
import net.telvodor.bettercoppermod.lightning.engine.QueueManager;
import net.telvodor.bettercoppermod.lightning.utils.DirectionUtils;
import net.telvodor.bettercoppermod.lightning.utils.GolemSpawner;
import net.telvodor.bettercoppermod.utils.BlockCheck;

public class LightningCutHandler implements BlockHandler {
    @Override
    public void handle(Level level, QueueManager.AlgStep step, QueueManager queue) {
        // Client-side levels skip both spawning and spreading, so this handler queues steps only
        // on the server.
        if (level.isClientSide()) return;

        BlockPos above = DirectionUtils.getPosByDirection(step.pos(), DirectionUtils.DIRECTION_ABOVE);
        if (above != null) {
            // A spawn attempt happens for each step handled here, before any spreading;
            // GolemSpawner decides whether a golem appears.
            GolemSpawner.createCopperGolem(level, above);
        }
        // All six faces are tried, so energy spreads in every direction regardless of the incoming
        // step's direction.
        spreadToDirection(level, DirectionUtils.getPosByDirection(step.pos(), DirectionUtils.DIRECTION_NORTH), DirectionUtils.DIRECTION_NORTH, step.energy(), queue);
        spreadToDirection(level, DirectionUtils.getPosByDirection(step.pos(), DirectionUtils.DIRECTION_SOUTH), DirectionUtils.DIRECTION_SOUTH, step.energy(), queue);
        spreadToDirection(level, DirectionUtils.getPosByDirection(step.pos(), DirectionUtils.DIRECTION_WEST), DirectionUtils.DIRECTION_WEST, step.energy(), queue);
        spreadToDirection(level, DirectionUtils.getPosByDirection(step.pos(), DirectionUtils.DIRECTION_EAST), DirectionUtils.DIRECTION_EAST, step.energy(), queue);
        spreadToDirection(level, DirectionUtils.getPosByDirection(step.pos(), DirectionUtils.DIRECTION_ABOVE), DirectionUtils.DIRECTION_ABOVE, step.energy(), queue);
        spreadToDirection(level, DirectionUtils.getPosByDirection(step.pos(), DirectionUtils.DIRECTION_BELOW), DirectionUtils.DIRECTION_BELOW, step.energy(), queue);
    }

    private void spreadToDirection(Level level, BlockPos target, int direction, int energy,  QueueManager queue) {
        if (target == null) return;
        BlockState targetState = level.getBlockState(target);
        if (targetState.isAir()) return;
        // Accepting lightning cut blocks lets energy pass through already converted blocks, e.g.
        // 50 entering a row of them queues 40, then 30, with a stat of 10.
        if (BlockCheck.isCopperCut(targetState) || BlockCheck.isLightningCut(targetState)) {
            queue.addStep(targetState, energy-LightningConstants.BASE_ENERGY_STAT, target, direction);
        }
    }
}
