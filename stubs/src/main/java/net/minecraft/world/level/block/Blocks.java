// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.world.level.block;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.state.BlockBehaviour;

/** The vanilla blocks the mod works with. */
public final class Blocks {
    public static final Block AIR = register("air", properties -> new Block(properties.air()));
    /**
     * Water is a plain block here, not the game's liquid block with a fluid.
     */
    public static final Block WATER = register("water", Block::new);
    public static final Block STONE = register("stone", Block::new);
    public static final Block GRINDSTONE = register("grindstone", Block::new);
    public static final WeatheringCopperBlocks COPPER_BLOCK = WeatheringCopperBlocks.create("copper_block", "copper", Block::new);
    public static final WeatheringCopperBlocks CUT_COPPER = WeatheringCopperBlocks.create("cut_copper", "cut_copper", Block::new);
    public static final WeatheringCopperBlocks CUT_COPPER_STAIRS = WeatheringCopperBlocks.create("cut_copper_stairs", "cut_copper_stairs",
            properties -> new StairBlock(CUT_COPPER.weathering().unaffected().defaultBlockState(), properties));
    public static final WeatheringCopperBlocks CUT_COPPER_SLAB = WeatheringCopperBlocks.create("cut_copper_slab", "cut_copper_slab", SlabBlock::new);
    public static final WeatheringCopperBlocks CHISELED_COPPER = WeatheringCopperBlocks.create("chiseled_copper", "chiseled_copper", Block::new);
    public static final WeatheringCopperBlocks COPPER_GRATE = WeatheringCopperBlocks.create("copper_grate", "copper_grate", Block::new);
    public static final WeatheringCopperBlocks COPPER_BULB = WeatheringCopperBlocks.create("copper_bulb", "copper_bulb", Block::new);
    public static final WeatheringCopperBlocks COPPER_TRAPDOOR = WeatheringCopperBlocks.create("copper_trapdoor", "copper_trapdoor", Block::new);
    public static final WeatheringCopperBlocks COPPER_CHEST = WeatheringCopperBlocks.create("copper_chest", "copper_chest", CopperChestBlock::new);
    public static final WeatheringCopperBlocks COPPER_CHAIN = WeatheringCopperBlocks.create("copper_chain", "copper_chain", Block::new);
    public static final WeatheringCopperBlocks LIGHTNING_ROD = WeatheringCopperBlocks.create("lightning_rod", "lightning_rod", LightningRodBlock::new);
    public static final WeatheringCopperBlocks COPPER_GOLEM_STATUE = WeatheringCopperBlocks.create("copper_golem_statue", "copper_golem_statue",
            WeatheringCopperGolemStatueBlock::new, CopperGolemStatueBlock::new);

    private Blocks() {
    }

    static Block register(String name, Function<BlockBehaviour.Properties, Block> factory) {
        ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name));
        // Each block gets bare properties besides its id, with air getting only its air flag, so
        // none carries the game's strength, sound, tool requirement or light level.
        return Registry.register(BuiltInRegistries.BLOCK, key.location(), factory.apply(BlockBehaviour.Properties.of().setId(key)));
    }
}
