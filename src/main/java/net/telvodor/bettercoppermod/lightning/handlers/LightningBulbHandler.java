/*
 * Charges a lightning copper bulb at the step's position with the step energy in whole
 * BASE_ENERGY_STAT units; other blocks are ignored and no steps are queued.
 */
package net.telvodor.bettercoppermod.lightning.handlers;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.telvodor.bettercoppermod.block.custom.LightningCopperBulb;
import net.telvodor.bettercoppermod.lightning.config.LightningConstants;
import net.telvodor.bettercoppermod.lightning.engine.QueueManager;

public class LightningBulbHandler implements BlockHandler {
    @Override
    public void handle(Level level, QueueManager.AlgStep step, QueueManager queue) {
        BlockState currState = level.getBlockState(step.pos());
        if (currState.getBlock() instanceof LightningCopperBulb) {
            // Integer division drops the remainder, e.g. energy 27 with a stat of 10 adds 2.
            int addEnergy = step.energy()/LightningConstants.BASE_ENERGY_STAT;
            LightningCopperBulb.charge(level, step.pos(), currState, addEnergy);
        }
    }
}
