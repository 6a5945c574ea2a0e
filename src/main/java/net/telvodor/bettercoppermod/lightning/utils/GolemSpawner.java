/*
 * Turns a copper golem statue block into a living copper golem on the same spot, keeping its
 * facing and oxidation stage. createCopperGolem reads the statue, then resolves its weathering
 * stage through getWeatherState, which falls back to copperGolemWeathering's 0 to 3 code. Only
 * then does it replace the block with air and spawn the golem. Any other block, or a statue whose
 * stage can't be resolved, leaves the world untouched.
 */
package net.telvodor.bettercoppermod.lightning.utils;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.animal.golem.CopperGolem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CopperGolemStatueBlock;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockState;

public class GolemSpawner {
    public static void createCopperGolem(Level level, BlockPos pos) {

        BlockState state = level.getBlockState(pos);
        Block block = state.getBlock();
        if (!(block instanceof CopperGolemStatueBlock)) {
            return;
        }
        // Read now, because the block state is gone once the statue is replaced with air.
        Direction facing = state.getValue(CopperGolemStatueBlock.FACING);

        WeatheringCopper.WeatherState weatherState = getWeatherState(block, state);
        if (weatherState == null) {
            return;
        }
        // Removal comes after both lookups succeed, so an early return never deletes the statue.
        level.setBlockAndUpdate(pos, Blocks.AIR.defaultBlockState());

        CopperGolem golem =
                new CopperGolem(EntityTypes.COPPER_GOLEM, level);

        // Adding 0.5 centres the golem on the block in X and Z, and its feet sit on the block's
        // base.
        golem.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
        // toYRot turns the statue's horizontal facing into a yaw in degrees.
        golem.setYRot(facing.toYRot());
        golem.setWeatherState(weatherState);

        level.addFreshEntity(golem);

        golem.playSpawnSound();
    }
    /**
     * Statue blocks that implement WeatheringCopper report their stage directly. Other statues are
     * matched against the four statue variants, and -1 maps to null.
     */
    private static WeatheringCopper.WeatherState getWeatherState(Block block, BlockState state) {
        if (block instanceof WeatheringCopper) {
            return ((WeatheringCopper)block).getAge();
        }
        return switch (copperGolemWeathering(state)) {
            case 0 -> WeatheringCopper.WeatherState.UNAFFECTED;
            case 1 -> WeatheringCopper.WeatherState.EXPOSED;
            case 2 -> WeatheringCopper.WeatherState.WEATHERED;
            case 3 -> WeatheringCopper.WeatherState.OXIDIZED;
            default -> null;
        };
    }
    /**
     * Compares the block by identity with each variant of the statue weathering family, giving 0
     * for unaffected through 3 for oxidized, or -1 for any other block.
     */
    public static int copperGolemWeathering(BlockState state) {
        Block block = state.getBlock();
        if (block == Blocks.COPPER_GOLEM_STATUE.weathering().unaffected()) {
            return 0;
        } else if (block == Blocks.COPPER_GOLEM_STATUE.weathering().exposed()) {
            return 1;
        } else if (block == Blocks.COPPER_GOLEM_STATUE.weathering().weathered()) {
            return 2;
        } else if (block == Blocks.COPPER_GOLEM_STATUE.weathering().oxidized()) {
            return 3;
        }
        return -1;
    }
}
