package net.telvodor.bettercoppermod.lightning.handlers;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.telvodor.bettercoppermod.lightning.engine.QueueManager;
import net.telvodor.bettercoppermod.lightning.utils.DirectionUtils;
import net.telvodor.bettercoppermod.lightning.utils.GolemSpawner;
import net.telvodor.bettercoppermod.utils.BlockCheck;

public class LightningCutHandler implements BlockHandler {
    @Override
    public void handle(Level level, QueueManager.AlgStep step, QueueManager queue) {
        // Golem spawning and spreading happen only on the server.
        if (level.isClientSide()) return;

        BlockPos above = DirectionUtils.getPosByDirection(step.pos(), 4);
        if (above != null) {
            // A spawn is attempted above every cut block this step reaches, each time one is
            // reached.
            GolemSpawner.createCopperGolem(level, above);
        }
        // All six directions are tried, and the one the step came from is not excluded here.
        spreadToDirection(level, DirectionUtils.getPosByDirection(step.pos(), 0), 0, step.energy(), queue);
        spreadToDirection(level, DirectionUtils.getPosByDirection(step.pos(), 1), 1, step.energy(), queue);
        spreadToDirection(level, DirectionUtils.getPosByDirection(step.pos(), 2), 2, step.energy(), queue);
        spreadToDirection(level, DirectionUtils.getPosByDirection(step.pos(), 3), 3, step.energy(), queue);
        spreadToDirection(level, DirectionUtils.getPosByDirection(step.pos(), 4), 4, step.energy(), queue);
        spreadToDirection(level, DirectionUtils.getPosByDirection(step.pos(), 5), 5, step.energy(), queue);
    }

    private void spreadToDirection(Level level, BlockPos target, int direction, int energy,  QueueManager queue) {
        if (target == null) return;
        BlockState targetState = level.getBlockState(target);
        if (targetState.isAir()) return;
        // Both vanilla and converted cut blocks pass energy on, so neighbours already converted
        // still carry it further, at 8 less per hop.
        if (BlockCheck.isCopperCut(targetState) || BlockCheck.isLightningCut(targetState)) {
            queue.addStep(targetState, energy-8, target, direction);
        }
    }
}
