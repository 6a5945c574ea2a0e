/*
 * Tests block arrangements around a centre position for two patterns. isStorage needs the first
 * copper rod found among six given positions to be mounted on the centre. isPlug needs exactly
 * four of six given positions to hold copper trapdoors. Both read only block states and change
 * nothing.
 */
package net.telvodor.bettercoppermod.lightning.checks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LightningRodBlock;
import net.telvodor.bettercoppermod.lightning.utils.DirectionUtils;
import net.telvodor.bettercoppermod.utils.BlockCheck;

public class StructureCheck {

    /**
     * Positions are tried in the order N, S, W, E, up, down, and only the first rod is checked. If
     * that rod is mounted elsewhere, the result is false even when a later rod would pass.
     */
    public static boolean isStorage(Level level, BlockPos posN, BlockPos posS, BlockPos posW, BlockPos posE,
                                    BlockPos posU, BlockPos posD) {
        // The first neighbouring rod found must point back at the centre block
        if (BlockCheck.isCopperRod(level.getBlockState(posN))) {
            return checkRod(level, posN, DirectionUtils.DIRECTION_SOUTH);
        } else if (BlockCheck.isCopperRod(level.getBlockState(posS))) {
            return checkRod(level, posS, DirectionUtils.DIRECTION_NORTH);
        } else if (BlockCheck.isCopperRod(level.getBlockState(posW))) {
            return checkRod(level, posW, DirectionUtils.DIRECTION_EAST);
        } else if (BlockCheck.isCopperRod(level.getBlockState(posE))) {
            return checkRod(level, posE, DirectionUtils.DIRECTION_WEST);
        } else if (BlockCheck.isCopperRod(level.getBlockState(posU))) {
            return checkRod(level, posU, DirectionUtils.DIRECTION_BELOW);
        } else if (BlockCheck.isCopperRod(level.getBlockState(posD))) {
            return checkRod(level, posD, DirectionUtils.DIRECTION_ABOVE);
        }

        return false;
    }

    /**
     * Compares, coordinate by coordinate, the block the rod is mounted on (opposite its FACING)
     * with the position DirectionUtils gives for the supplied direction from the rod. A null
     * position from DirectionUtils yields false. The state at pos must have a FACING property;
     * callers only pass positions already confirmed as copper rods.
     */
    private static boolean checkRod(Level level, BlockPos pos, int direction) {
        Direction rodFacing = level.getBlockState(pos).getValue(LightningRodBlock.FACING);
        BlockPos targetPos = pos.relative(rodFacing.getOpposite());
        BlockPos trueTargetPos = DirectionUtils.getPosByDirection(pos, direction);

        return trueTargetPos != null
                && targetPos.getX() == trueTargetPos.getX()
                && targetPos.getY() == trueTargetPos.getY()
                && targetPos.getZ() == trueTargetPos.getZ();
    }

    public static boolean isPlug(Level level, BlockPos pos1, BlockPos pos2, BlockPos pos3, BlockPos pos4,
                                 BlockPos pos5, BlockPos pos6) {
        int trapdoorCount = 0;

        if (BlockCheck.isCopperTrapdoor(level.getBlockState(pos1))) trapdoorCount++;
        if (BlockCheck.isCopperTrapdoor(level.getBlockState(pos2))) trapdoorCount++;
        if (BlockCheck.isCopperTrapdoor(level.getBlockState(pos3))) trapdoorCount++;
        if (BlockCheck.isCopperTrapdoor(level.getBlockState(pos4))) trapdoorCount++;
        if (BlockCheck.isCopperTrapdoor(level.getBlockState(pos5))) trapdoorCount++;
        if (BlockCheck.isCopperTrapdoor(level.getBlockState(pos6))) trapdoorCount++;

        // Exactly four is required, so five or six trapdoors fail just as three do.
        return trapdoorCount == 4;
    }
}
