// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.world.level.block;

import java.util.function.BiFunction;
import java.util.function.Function;

import net.minecraft.world.level.block.state.BlockBehaviour;

/** One copper block family: its four unwaxed ages and their four waxed twins. */
public record WeatheringCopperBlocks(Ages weathering, Ages waxed) {
    public record Ages(Block unaffected, Block exposed, Block weathered, Block oxidized) {
    }

    /** Ids: name, exposed_/weathered_/oxidized_ + agedName, and waxed_ before each of those. */
    static WeatheringCopperBlocks create(String name, String agedName, Function<BlockBehaviour.Properties, Block> factory) {
        // Unwaxed blocks made this way carry no age, unlike the game's weathering copper blocks.
        return create(name, agedName, (age, properties) -> factory.apply(properties), factory);
    }

    static WeatheringCopperBlocks create(String name, String agedName,
                                         BiFunction<WeatheringCopper.WeatherState, BlockBehaviour.Properties, Block> weathering,
                                         Function<BlockBehaviour.Properties, Block> waxed) {
        String[] names = {name, "exposed_" + agedName, "weathered_" + agedName, "oxidized_" + agedName};
        Block[] unwaxed = new Block[4];
        Block[] waxedBlocks = new Block[4];
        for (int i = 0; i < 4; i++) {
            WeatheringCopper.WeatherState age = WeatheringCopper.WeatherState.values()[i];
            unwaxed[i] = Blocks.register(names[i], properties -> weathering.apply(age, properties));
        }
        for (int i = 0; i < 4; i++) {
            waxedBlocks[i] = Blocks.register("waxed_" + names[i], waxed);
        }
        return new WeatheringCopperBlocks(new Ages(unwaxed[0], unwaxed[1], unwaxed[2], unwaxed[3]),
                new Ages(waxedBlocks[0], waxedBlocks[1], waxedBlocks[2], waxedBlocks[3]));
    }
}
