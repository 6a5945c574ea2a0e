/*
 * Converts a vanilla copper block reached by a step into its lightning form, schedules its tick,
 * lets adjacent copper chains branch the energy, then sends the step straight on in its travel
 * direction to a transport-pool neighbour at reduced energy.
 */
package net.telvodor.bettercoppermod.lightning.handlers;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.telvodor.bettercoppermod.lightning.config.LightningConstants;
import net.telvodor.bettercoppermod.lightning.engine.QueueManager;
import net.telvodor.bettercoppermod.lightning.utils.DirectionUtils;
import net.telvodor.bettercoppermod.lightning.utils.LightningPool;
import net.telvodor.bettercoppermod.utils.BlockCheck;

public class CopperBlockHandler implements BlockHandler {
    /**
     * Reused to queue branches through adjacent copper chains from this block's position.
     */
    CopperChainHandler copperChainHandler = new CopperChainHandler();

    @Override
    public void handle(Level level, QueueManager.AlgStep step, QueueManager queue) {
        BlockState newBlockState = BlockCheck.convertVanillaToLightning(step.block());
        level.setBlockAndUpdate(step.pos(), newBlockState);
        // The tick is scheduled for the converted block, whether or not a step is queued onward.
        level.scheduleTick(step.pos(), newBlockState.getBlock(), LightningConstants.LIGHTNING_BLOCK_TICK);
        // Receives the unchanged step, so chain branches start from the full incoming energy, not
        // the reduced forward value.
        copperChainHandler.handle(level, step, queue);
        BlockPos next = DirectionUtils.getPosByDirection(step.pos(), step.direction());
        if (next == null) return;
        BlockState neighbor = level.getBlockState(next);
        if (neighbor.isAir()) return;
        // Forward energy loses BASE_ENERGY_STAT per block, e.g. 50 leaves as 40 with a stat of 10.
        int newEnergy = step.energy()-LightningConstants.BASE_ENERGY_STAT;
        if (LightningPool.isCopperTransportPool(neighbor)) {
            queue.addStep(neighbor, newEnergy, next, step.direction());
        }
    }
}
