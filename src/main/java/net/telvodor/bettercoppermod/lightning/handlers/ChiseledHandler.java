/*
 * Decides whether a chiseled copper block keeps a lightning step's energy or passes it to its six
 * neighbours. If the block is not at LightningEngine.getStartingPos() and its surroundings pass
 * the storage check, it is converted to its lightning form if still vanilla chiseled copper, then
 * charged, and nothing is queued. Otherwise energy is offered to each face. Surroundings that pass
 * the plug check let plug-pool neighbours receive the energy with a bonus, while separate-pool
 * neighbours receive it reduced.
 */
package net.telvodor.bettercoppermod.lightning.handlers;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.telvodor.bettercoppermod.block.custom.LightningCopperChiseled;
import net.telvodor.bettercoppermod.lightning.LightningEngine;
import net.telvodor.bettercoppermod.lightning.checks.StructureCheck;
import net.telvodor.bettercoppermod.lightning.config.LightningConstants;
import net.telvodor.bettercoppermod.lightning.engine.QueueManager;
import net.telvodor.bettercoppermod.lightning.utils.DirectionUtils;
import net.telvodor.bettercoppermod.lightning.utils.LightningPool;
import net.telvodor.bettercoppermod.utils.BlockCheck;

public class ChiseledHandler implements BlockHandler {
    @Override
    public void handle(Level level, QueueManager.AlgStep step, QueueManager queue) {
        BlockPos current = step.pos();
        BlockPos pos0 = DirectionUtils.getPosByDirection(current, DirectionUtils.DIRECTION_NORTH);
        BlockPos pos1 = DirectionUtils.getPosByDirection(current, DirectionUtils.DIRECTION_SOUTH);
        BlockPos pos2 = DirectionUtils.getPosByDirection(current, DirectionUtils.DIRECTION_WEST);
        BlockPos pos3 = DirectionUtils.getPosByDirection(current, DirectionUtils.DIRECTION_EAST);
        BlockPos pos4 = DirectionUtils.getPosByDirection(current, DirectionUtils.DIRECTION_ABOVE);
        BlockPos pos5 = DirectionUtils.getPosByDirection(current, DirectionUtils.DIRECTION_BELOW);

        // Both structure checks see the same six neighbours, and the plug result is passed to
        // every spreadEnergy call below.
        boolean isLightningRod = StructureCheck.isPlug(level, pos0,pos1,pos2,pos3,pos4,pos5);
        boolean isBatteryStorage = StructureCheck.isStorage(level, pos0,pos1,pos2,pos3,pos4,pos5);
        // The starting block never stores energy, even inside a storage structure, so energy
        // always leaves the origin outward.
        boolean isStartingBlock = current.equals(LightningEngine.getStartingPos());

        if (!isStartingBlock && isBatteryStorage) {
            // Conversion runs first so the instanceof test below also matches a block that was
            // vanilla a moment ago.
            if (BlockCheck.isChiseledCopper(level.getBlockState(current))) {
                BlockState chargedBlockState = BlockCheck.convertVanillaToLightning(step.block());
                level.setBlockAndUpdate(current, chargedBlockState);
            }
            if (level.getBlockState(current).getBlock() instanceof LightningCopperChiseled) {
                // Charge is counted in whole units of BASE_ENERGY_STAT by integer division; with a
                // stat of 10, energy 25 charges 2 and energy below 10 charges 0.
                LightningCopperChiseled.charge(level, current, step.energy()/LightningConstants.BASE_ENERGY_STAT);
            }
            // Returning here means a storing block queues no onward steps.
            return;
        }

        // Each face is handled on its own, so one step can queue up to six new steps, all starting
        // from the same incoming energy.
        spreadEnergy(level, pos0, DirectionUtils.DIRECTION_NORTH, step.energy(), isLightningRod, queue);
        spreadEnergy(level, pos1, DirectionUtils.DIRECTION_SOUTH, step.energy(), isLightningRod, queue);
        spreadEnergy(level, pos2, DirectionUtils.DIRECTION_WEST, step.energy(), isLightningRod, queue);
        spreadEnergy(level, pos3, DirectionUtils.DIRECTION_EAST, step.energy(), isLightningRod, queue);
        spreadEnergy(level, pos4, DirectionUtils.DIRECTION_ABOVE, step.energy(), isLightningRod, queue);
        spreadEnergy(level, pos5, DirectionUtils.DIRECTION_BELOW, step.energy(), isLightningRod, queue);
    }

    /**
     * Queues a step into target unless it is null or air; a null target means no position exists
     * in that direction.
     */
    private void spreadEnergy(Level level, BlockPos target, int direction, int energy,
                              boolean isLightningRod,  QueueManager queue) {
        if (target == null) return;
        BlockState targetState = level.getBlockState(target);
        if (targetState.isAir()) return;
        // Plug-pool neighbours gain BASE_ENERGY_STAT only when the plug check passed; otherwise,
        // or for other blocks, the separate-pool test decides and costs the stat instead.
        if (isLightningRod && LightningPool.isCopperPlugPool(targetState)) {
            queue.addStep(targetState, energy+LightningConstants.BASE_ENERGY_STAT, target, direction);
        } else if (LightningPool.isCopperSeparatePool(targetState)) {
            // Each separate-pool hop loses BASE_ENERGY_STAT, e.g. 30 becomes 20 with a stat of 10.
            queue.addStep(targetState, energy-LightningConstants.BASE_ENERGY_STAT, target, direction);
        }
    }
}
