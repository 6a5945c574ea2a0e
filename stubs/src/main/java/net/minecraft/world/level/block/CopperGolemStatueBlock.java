// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class CopperGolemStatueBlock extends Block {
    public static final EnumProperty<Direction> FACING = StairBlock.FACING;

    public CopperGolemStatueBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Only facing is added; the game's statue also keeps a pose.
        builder.add(FACING);
    }
}
