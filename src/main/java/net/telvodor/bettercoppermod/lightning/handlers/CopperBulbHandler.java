/*
 * Turns a vanilla copper bulb into its lightning form and charges it, but only when the step
 * carries at least BASE_ENERGY_STAT energy.
 */
package net.telvodor.bettercoppermod.lightning.handlers;

import net.minecraft.world.level.Level;
import net.telvodor.bettercoppermod.lightning.config.LightningConstants;
import net.telvodor.bettercoppermod.lightning.engine.QueueManager;
import net.telvodor.bettercoppermod.utils.BlockCheck;

public class CopperBulbHandler implements BlockHandler {
    private final LightningBulbHandler lightningBulbHandler = new LightningBulbHandler();

    @Override
    public void handle(Level level, QueueManager.AlgStep step, QueueManager queue) {
        // Below one whole unit the bulb stays vanilla, since the charge would round down to zero.
        if (step.energy()/LightningConstants.BASE_ENERGY_STAT > 0) {
            level.setBlockAndUpdate(step.pos(), BlockCheck.convertVanillaToLightning(step.block()));
            lightningBulbHandler.handle(level, step, queue);
        }
    }
}
