/*
 * Holds the pending steps of a propagation run in FIFO order, plus the positions already handled.
 * The two are reset separately: clear empties only the queue, and clearVisited empties only the
 * set.
 */
package net.telvodor.bettercoppermod.lightning.engine;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class QueueManager {
    private final Queue<AlgStep> queue = new LinkedList<>();
    private final Set<BlockPos> visited = new HashSet<>();

    /**
     * Direction is an int code as used by DirectionUtils, not a Direction enum.
     */
    public record AlgStep(BlockState block, int energy, BlockPos pos, int direction) {}

    public void clear() {
        queue.clear();
    }

    public void addStep(BlockState block, int energy, BlockPos pos, int direction) {
        queue.add(new AlgStep(block, energy, pos, direction));
    }

    /**
     * Returns null when empty, so callers check hasSteps first.
     */
    public AlgStep pollStep() {
        return queue.poll();
    }

    public boolean hasSteps() {
        return !queue.isEmpty();
    }

    public void markVisited(BlockPos pos) {
        visited.add(pos);
    }

    public boolean isVisited(BlockPos pos) {
        return visited.contains(pos);
    }

    public void clearVisited() {
        visited.clear();
    }
}
