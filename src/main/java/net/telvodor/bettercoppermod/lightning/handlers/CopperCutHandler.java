/*
 * Converts cut copper into its lightning form, then hands the same step to LightningCutHandler for
 * the golem spawn and spreading.
 */
package net.telvodor.bettercoppermod.lightning.handlers;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.telvodor.bettercoppermod.lightning.engine.QueueManager;
import net.telvodor.bettercoppermod.lightning.utils.StateCopier;
import net.telvodor.bettercoppermod.utils.BlockCheck;

public class CopperCutHandler implements BlockHandler {
    private final LightningCutHandler lightningCutHandler = new LightningCutHandler();

    @Override
    public void handle(Level level, QueueManager.AlgStep step, QueueManager queue) {
        // Read from the world, not step.block(), so properties of the block currently in place
        // carry over to the new state.
        BlockState originalState = level.getBlockState(step.pos());
        BlockState lightningState = BlockCheck.convertVanillaToLightning(step.block());
        lightningState = StateCopier.copySharedProperties(lightningState, originalState);
        level.setBlockAndUpdate(step.pos(), lightningState);

        // Delegating after placement means spawning and spreading follow the conversion.
        lightningCutHandler.handle(level, step, queue);
    }
}
