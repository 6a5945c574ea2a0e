// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.core;

/** In the game's order: DOWN, UP, NORTH, SOUTH, WEST, EAST. North is -z, east is +x. */
public enum Direction {
    DOWN(0, -1, 0, -1),
    UP(0, 1, 0, -1),
    NORTH(0, 0, -1, 2),
    SOUTH(0, 0, 1, 0),
    WEST(-1, 0, 0, 1),
    EAST(1, 0, 0, 3);

    private final int stepX;
    private final int stepY;
    private final int stepZ;
    private final int data2d;

    Direction(int stepX, int stepY, int stepZ, int data2d) {
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
        this.data2d = data2d;
    }

    public int getStepX() {
        return stepX;
    }

    public int getStepY() {
        return stepY;
    }

    public int getStepZ() {
        return stepZ;
    }

    public Direction getOpposite() {
        return values()[ordinal() ^ 1];
    }

    /** Yaw in degrees: south 0, west 90, north 180, east 270, as the game works it out. */
    public float toYRot() {
        return (data2d & 3) * 90;
    }

    @Override
    public String toString() {
        return name().toLowerCase();
    }
}
