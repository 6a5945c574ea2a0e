/*
 * Contract for reacting to one queued lightning step at a block, possibly enqueuing further steps.
 */
package net.telvodor.bettercoppermod.lightning.handlers;

import net.minecraft.world.level.Level;
import net.telvodor.bettercoppermod.lightning.engine.QueueManager;

public interface BlockHandler {
    void handle(Level level, QueueManager.AlgStep step, QueueManager queue);
}
