/*
 * Forwards a step through a copper grate in its travel direction at a cost of 1 energy per block,
 * capping energy at BASE_ENERGY_STAT once it leaves a run of grates.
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

public class CopperGrateHandler implements BlockHandler {
    @Override
    public void handle(Level level, QueueManager.AlgStep step, QueueManager queue) {
        BlockPos next = DirectionUtils.getPosByDirection(step.pos(), step.direction());
        if (next == null) return;
        BlockState neighbor = level.getBlockState(next);
        if (neighbor.isAir()) return;
        // Grates cost 1 rather than BASE_ENERGY_STAT, so a line of grates loses little energy per
        // block.
        int newEnergy = step.energy()-1;
        if (!BlockCheck.isCopperGrate(neighbor)) {
            // Leaving grates caps the energy, e.g. with a stat of 10, 95 arriving at a non-grate
            // becomes min(94, 10) = 10, while 6 becomes 5.
            newEnergy = Math.min(newEnergy, LightningConstants.BASE_ENERGY_STAT);
        }
        // The cap is applied before the pool check; a neighbour outside the transport pool gets
        // nothing.
        if (LightningPool.isCopperTransportPool(neighbor)) {
            queue.addStep(neighbor, newEnergy, next, step.direction());
        }
    }
}
