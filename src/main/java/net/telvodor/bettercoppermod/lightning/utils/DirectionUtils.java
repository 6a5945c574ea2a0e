/*
 * Maps the six integer direction codes declared here to the neighbouring block position in that
 * direction.
 */
package net.telvodor.bettercoppermod.lightning.utils;

import net.minecraft.core.BlockPos;

public class DirectionUtils {
    /**
     * These codes are this class's own numbering. Callers must pass these constants, not some
     * other direction ordering.
     */
    public static final int DIRECTION_NORTH = 0;
    public static final int DIRECTION_SOUTH = 1;
    public static final int DIRECTION_WEST = 2;
    public static final int DIRECTION_EAST = 3;
    public static final int DIRECTION_ABOVE = 4;
    public static final int DIRECTION_BELOW = 5;
    /**
     * Returns null for a null position or any code outside 0 to 5, so callers must check the
     * result.
     */
    public static BlockPos getPosByDirection(BlockPos pos, int direction) {
        if (pos == null) {
            return null;
        }
        return switch (direction) {
            case DIRECTION_NORTH -> pos.north();
            case DIRECTION_SOUTH -> pos.south();
            case DIRECTION_WEST -> pos.west();
            case DIRECTION_EAST -> pos.east();
            case DIRECTION_ABOVE -> pos.above();
            case DIRECTION_BELOW -> pos.below();
            default -> null;
        };
    }
}
