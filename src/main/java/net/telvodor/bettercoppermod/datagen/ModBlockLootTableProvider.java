/*
 * Generates block loot tables for the mod's lightning copper blocks. Plain blocks, stairs and
 * chiseled variants, both waxed and unwaxed, drop the vanilla copper block of the same shape,
 * oxidation stage and waxed state rather than themselves. Slabs also drop the vanilla slab,
 * doubled for a double slab, while bulbs drop themselves. getKnownBlocks ties the set of blocks
 * that need a table to the mod's block registry, so each block registered there must get an add
 * call in generate.
 */
package net.telvodor.bettercoppermod.datagen;

import java.util.Set;

import net.minecraft.advancements.criterion.StatePropertiesPredicate;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.telvodor.bettercoppermod.block.ModBlocks;

import org.jetbrains.annotations.NotNull;

public class ModBlockLootTableProvider extends BlockLootSubProvider {
    public ModBlockLootTableProvider(HolderLookup.Provider registries) {
        // The empty set exempts no item, and enabling every feature flag lets blocks behind any
        // flag be covered.
        super(Set.of(), FeatureFlags.REGISTRY.allFlags(), registries);
    }

    @Override
    protected void generate() {
        // The weathering() family of a vanilla copper block picks the stage by name: unaffected,
        // exposed, weathered or oxidized. For example, the exposed lightning block drops an
        // exposed copper block.
        add(ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_BLOCK.get(), createDrop(Blocks.COPPER_BLOCK.weathering().unaffected()));
        add(ModBlocks.LIGHTNING_COPPER_EXPOSED_BLOCK.get(), createDrop(Blocks.COPPER_BLOCK.weathering().exposed()));
        add(ModBlocks.LIGHTNING_COPPER_WEATHERED_BLOCK.get(), createDrop(Blocks.COPPER_BLOCK.weathering().weathered()));
        add(ModBlocks.LIGHTNING_COPPER_OXIDIZED_BLOCK.get(), createDrop(Blocks.COPPER_BLOCK.weathering().oxidized()));

        add(ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CUT_BLOCK.get(), createDrop(Blocks.CUT_COPPER.weathering().unaffected()));
        add(ModBlocks.LIGHTNING_COPPER_EXPOSED_CUT_BLOCK.get(), createDrop(Blocks.CUT_COPPER.weathering().exposed()));
        add(ModBlocks.LIGHTNING_COPPER_WEATHERED_CUT_BLOCK.get(), createDrop(Blocks.CUT_COPPER.weathering().weathered()));
        add(ModBlocks.LIGHTNING_COPPER_OXIDIZED_CUT_BLOCK.get(), createDrop(Blocks.CUT_COPPER.weathering().oxidized()));

        add(ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CUT_STAIRS.get(), createDrop(Blocks.CUT_COPPER_STAIRS.weathering().unaffected()));
        add(ModBlocks.LIGHTNING_COPPER_EXPOSED_CUT_STAIRS.get(), createDrop(Blocks.CUT_COPPER_STAIRS.weathering().exposed()));
        add(ModBlocks.LIGHTNING_COPPER_WEATHERED_CUT_STAIRS.get(), createDrop(Blocks.CUT_COPPER_STAIRS.weathering().weathered()));
        add(ModBlocks.LIGHTNING_COPPER_OXIDIZED_CUT_STAIRS.get(), createDrop(Blocks.CUT_COPPER_STAIRS.weathering().oxidized()));

        // A slab drops the vanilla slab of the same stage, two when the broken slab is double.
        add(ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CUT_SLAB.get(), b -> createSlabDrop(b, Blocks.CUT_COPPER_SLAB.weathering().unaffected()));
        add(ModBlocks.LIGHTNING_COPPER_EXPOSED_CUT_SLAB.get(), b -> createSlabDrop(b, Blocks.CUT_COPPER_SLAB.weathering().exposed()));
        add(ModBlocks.LIGHTNING_COPPER_WEATHERED_CUT_SLAB.get(), b -> createSlabDrop(b, Blocks.CUT_COPPER_SLAB.weathering().weathered()));
        add(ModBlocks.LIGHTNING_COPPER_OXIDIZED_CUT_SLAB.get(), b -> createSlabDrop(b, Blocks.CUT_COPPER_SLAB.weathering().oxidized()));

        // Chiseled variants follow the same stage-for-stage mapping onto vanilla chiseled copper.
        add(ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CHISELED.get(), createDrop(Blocks.CHISELED_COPPER.weathering().unaffected()));
        add(ModBlocks.LIGHTNING_COPPER_EXPOSED_CHISELED.get(), createDrop(Blocks.CHISELED_COPPER.weathering().exposed()));
        add(ModBlocks.LIGHTNING_COPPER_WEATHERED_CHISELED.get(), createDrop(Blocks.CHISELED_COPPER.weathering().weathered()));
        add(ModBlocks.LIGHTNING_COPPER_OXIDIZED_CHISELED.get(), createDrop(Blocks.CHISELED_COPPER.weathering().oxidized()));

        // Waxed variants map through waxed() instead of weathering(), so a waxed weathered
        // lightning chiseled block drops vanilla waxed weathered chiseled copper.
        add(ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_CHISELED.get(), createDrop(Blocks.CHISELED_COPPER.waxed().unaffected()));
        add(ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_CHISELED.get(), createDrop(Blocks.CHISELED_COPPER.waxed().exposed()));
        add(ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_CHISELED.get(), createDrop(Blocks.CHISELED_COPPER.waxed().weathered()));
        add(ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_CHISELED.get(), createDrop(Blocks.CHISELED_COPPER.waxed().oxidized()));

        add(ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_BLOCK.get(), createDrop(Blocks.COPPER_BLOCK.waxed().unaffected()));
        add(ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_BLOCK.get(), createDrop(Blocks.COPPER_BLOCK.waxed().exposed()));
        add(ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_BLOCK.get(), createDrop(Blocks.COPPER_BLOCK.waxed().weathered()));
        add(ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_BLOCK.get(), createDrop(Blocks.COPPER_BLOCK.waxed().oxidized()));

        add(ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_CUT_BLOCK.get(), createDrop(Blocks.CUT_COPPER.waxed().unaffected()));
        add(ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_CUT_BLOCK.get(), createDrop(Blocks.CUT_COPPER.waxed().exposed()));
        add(ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_CUT_BLOCK.get(), createDrop(Blocks.CUT_COPPER.waxed().weathered()));
        add(ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_CUT_BLOCK.get(), createDrop(Blocks.CUT_COPPER.waxed().oxidized()));

        add(ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_CUT_STAIRS.get(), createDrop(Blocks.CUT_COPPER_STAIRS.waxed().unaffected()));
        add(ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_CUT_STAIRS.get(), createDrop(Blocks.CUT_COPPER_STAIRS.waxed().exposed()));
        add(ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_CUT_STAIRS.get(), createDrop(Blocks.CUT_COPPER_STAIRS.waxed().weathered()));
        add(ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_CUT_STAIRS.get(), createDrop(Blocks.CUT_COPPER_STAIRS.waxed().oxidized()));

        // Waxed slabs reuse createSlabDrop with waxed vanilla slabs, so the double-slab count rule
        // holds here too.
        add(ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_CUT_SLAB.get(), b -> createSlabDrop(b, Blocks.CUT_COPPER_SLAB.waxed().unaffected()));
        add(ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_CUT_SLAB.get(), b -> createSlabDrop(b, Blocks.CUT_COPPER_SLAB.waxed().exposed()));
        add(ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_CUT_SLAB.get(), b -> createSlabDrop(b, Blocks.CUT_COPPER_SLAB.waxed().weathered()));
        add(ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_CUT_SLAB.get(), b -> createSlabDrop(b, Blocks.CUT_COPPER_SLAB.waxed().oxidized()));

        // Bulbs are the only blocks here that drop themselves instead of a vanilla counterpart.
        addLightningLampDrop(ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_BULB.get());
        addLightningLampDrop(ModBlocks.LIGHTNING_COPPER_EXPOSED_BULB.get());
        addLightningLampDrop(ModBlocks.LIGHTNING_COPPER_WEATHERED_BULB.get());
        addLightningLampDrop(ModBlocks.LIGHTNING_COPPER_OXIDIZED_BULB.get());

        // Because each waxed bulb drops itself, the waxed state and oxidation stage are kept when
        // it is broken.
        addLightningLampDrop(ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_BULB.get());
        addLightningLampDrop(ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_BULB.get());
        addLightningLampDrop(ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_BULB.get());
        addLightningLampDrop(ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_BULB.get());
    }

    /**
     * This builds the same table as createDrop with the block as its own drop, a single roll with
     * one entry and no conditions.
     */
    private void addLightningLampDrop(Block block) {
        this.add(block, LootTable.lootTable()
                .withPool(LootPool.lootPool()
                        .setRolls(ConstantValue.exactly(1))
                        .add(LootItem.lootTableItem(block))));
    }

    /**
     * This builds a table with one unconditional roll of the given block's item. It adds no
     * explosion condition, so the item drops whatever broke the block.
     */
    protected LootTable.Builder createDrop(Block block) {
        return LootTable.lootTable()
                .withPool(LootPool.lootPool()
                        .setRolls(ConstantValue.exactly(1))
                        .add(LootItem.lootTableItem(block)));
    }

    /**
     * Like createDrop, but the item drops twice when the broken slab is a double slab.
     */
    private LootTable.Builder createSlabDrop(Block slab, Block drop) {
        // The count is only set to 2 when the broken block's TYPE is DOUBLE, and the condition
        // tests the mod slab's state, not the dropped vanilla slab's. A top or bottom slab keeps
        // the default count of 1, so breaking a double exposed slab gives two vanilla exposed cut
        // copper slabs.
        return LootTable.lootTable()
                .withPool(LootPool.lootPool()
                        .setRolls(ConstantValue.exactly(1))
                        .add(LootItem.lootTableItem(drop)
                                .apply(SetItemCountFunction.setCount(ConstantValue.exactly(2))
                                        .when(LootItemBlockStatePropertyCondition.hasBlockStateProperties(slab)
                                                .setProperties(StatePropertiesPredicate.Builder.properties().hasProperty(SlabBlock.TYPE, SlabType.DOUBLE))))));
    }

    @Override
    protected @NotNull Iterable<Block> getKnownBlocks() {
        // The method reference makes an Iterable that opens a fresh stream on every iteration.
        // Loot table generation checks each of these blocks for a table, so a block registered in
        // ModBlocks.BLOCKS but never added in generate makes generation fail.
        return ModBlocks.BLOCKS.getEntries().stream().map(Holder::value)::iterator;
    }
}
