/*
 * Passes a copper chest's block entity and the step's energy to ChestTransformer.transformChest
 * when the step arrives travelling upward; no further steps are queued.
 */
package net.telvodor.bettercoppermod.lightning.handlers;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CopperChestBlock;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.telvodor.bettercoppermod.lightning.engine.QueueManager;
import net.telvodor.bettercoppermod.lightning.utils.ChestTransformer;
import net.telvodor.bettercoppermod.lightning.utils.DirectionUtils;

public class CopperChestHandler implements BlockHandler {
    @Override
    public void handle(Level level, QueueManager.AlgStep step, QueueManager queue) {
        // Only steps travelling upward transform a chest; all other steps leave it
        // untouched.
        if (step.direction() != DirectionUtils.DIRECTION_ABOVE) return;
        Block block = step.block().getBlock();
        // Both the state recorded in the step and the live block entity are checked, so nothing
        // happens if the world no longer holds a chest entity at that position.
        if (block instanceof CopperChestBlock) {
            if (level.getBlockEntity(step.pos()) instanceof ChestBlockEntity chestBlockEntity) {
                ChestTransformer.transformChest(chestBlockEntity, step.energy());
            }
        }
    }
}
