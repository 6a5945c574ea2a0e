/*
 * Builds the mod's block tags at data-generation time. It puts the same 48 lightning copper block
 * keys into the vanilla pickaxe-mineable tag and the vanilla stone-tool tier tag. It then fills
 * the mod's per-stage copper tool tags by referring to vanilla tier tags. The base provider calls
 * addTags once with the resolved registry lookup and writes each built tag out as JSON, so tag
 * membership here is fixed data and is not computed at game runtime.
 */
package net.telvodor.bettercoppermod.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.telvodor.bettercoppermod.block.ModBlocks;
import net.telvodor.bettercoppermod.tags.ModTags;

import org.jetbrains.annotations.NotNull;

/**
 * Each call to tag(...) returns an appender for one tag, and chained add/addTag/remove calls all
 * apply to that one tag.
 */
public class ModBlockTagsProvider extends BlockTagsProvider {


    /**
     * The lookup future is passed through unchanged. The base class waits for it before calling
     * addTags, and the string is the mod id handed to the base provider.
     */
    public ModBlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, lookupProvider, "bettercopper");
    }

    /**
     * The lookup argument is never read, because every entry is added by resource key and not by
     * resolved holder. A block therefore only has to be registered in ModBlocks to be listed here.
     */
    @Override
    protected void addTags(HolderLookup.@NotNull Provider provider) {
        // The 48 entries are 12 plain full, cut and bulb blocks, their 12 waxed forms, and then
        // chiseled blocks, cut stairs and cut slabs in plain and waxed forms, each across the four
        // stages. The list below for NEEDS_STONE_TOOL holds the same keys in the same order, so a
        // block added to one list also belongs in the other. Otherwise it is either pickaxe-fast
        // with no tier rule, or tier-gated without the pickaxe speed.
        tag(BlockTags.MINEABLE_WITH_PICKAXE).add(ModBlocks.LIGHTNING_COPPER_EXPOSED_BLOCK.getKey())
                .add(ModBlocks.LIGHTNING_COPPER_EXPOSED_BULB.getKey())
                .add(ModBlocks.LIGHTNING_COPPER_EXPOSED_CUT_BLOCK.getKey())
                .add(ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_BLOCK.getKey())
                .add(ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CUT_BLOCK.getKey())
                .add(ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_BULB.getKey())
                .add(ModBlocks.LIGHTNING_COPPER_OXIDIZED_BLOCK.getKey())
                .add(ModBlocks.LIGHTNING_COPPER_OXIDIZED_BULB.getKey())
                .add(ModBlocks.LIGHTNING_COPPER_OXIDIZED_CUT_BLOCK.getKey())
                .add(ModBlocks.LIGHTNING_COPPER_WEATHERED_BLOCK.getKey())
                .add(ModBlocks.LIGHTNING_COPPER_WEATHERED_BULB.getKey())
                .add(ModBlocks.LIGHTNING_COPPER_WEATHERED_CUT_BLOCK.getKey())

                .add(ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_BLOCK.getKey())
                .add(ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_BULB.getKey())
                .add(ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_CUT_BLOCK.getKey())
                .add(ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_BLOCK.getKey())
                .add(ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_CUT_BLOCK.getKey())
                .add(ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_BULB.getKey())
                .add(ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_BLOCK.getKey())
                .add(ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_BULB.getKey())
                .add(ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_CUT_BLOCK.getKey())
                .add(ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_BLOCK.getKey())
                .add(ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_BULB.getKey())
                .add(ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_CUT_BLOCK.getKey())

                .add(ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CHISELED.getKey())
                .add(ModBlocks.LIGHTNING_COPPER_EXPOSED_CHISELED.getKey())
                .add(ModBlocks.LIGHTNING_COPPER_WEATHERED_CHISELED.getKey())
                .add(ModBlocks.LIGHTNING_COPPER_OXIDIZED_CHISELED.getKey())

                .add(ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_CHISELED.getKey())
                .add(ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_CHISELED.getKey())
                .add(ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_CHISELED.getKey())
                .add(ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_CHISELED.getKey())

                .add(ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CUT_STAIRS.getKey())
                .add(ModBlocks.LIGHTNING_COPPER_EXPOSED_CUT_STAIRS.getKey())
                .add(ModBlocks.LIGHTNING_COPPER_WEATHERED_CUT_STAIRS.getKey())
                .add(ModBlocks.LIGHTNING_COPPER_OXIDIZED_CUT_STAIRS.getKey())

                .add(ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CUT_SLAB.getKey())
                .add(ModBlocks.LIGHTNING_COPPER_EXPOSED_CUT_SLAB.getKey())
                .add(ModBlocks.LIGHTNING_COPPER_WEATHERED_CUT_SLAB.getKey())
                .add(ModBlocks.LIGHTNING_COPPER_OXIDIZED_CUT_SLAB.getKey())

                .add(ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_CUT_STAIRS.getKey())
                .add(ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_CUT_STAIRS.getKey())
                .add(ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_CUT_STAIRS.getKey())
                .add(ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_CUT_STAIRS.getKey())

                .add(ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_CUT_SLAB.getKey())
                .add(ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_CUT_SLAB.getKey())
                .add(ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_CUT_SLAB.getKey())
                .add(ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_CUT_SLAB.getKey());

        // Tagging a block here ties it to the vanilla rule that it drops only when mined with a
        // stone-tier tool or better. Through NEEDS_COPPER_UNOXIDIZED_TOOL below, every block in
        // this list also joins that stage tag.
        tag(BlockTags.NEEDS_STONE_TOOL).add(ModBlocks.LIGHTNING_COPPER_EXPOSED_BLOCK.getKey())
                .add(ModBlocks.LIGHTNING_COPPER_EXPOSED_BULB.getKey())
                .add(ModBlocks.LIGHTNING_COPPER_EXPOSED_CUT_BLOCK.getKey())
                .add(ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_BLOCK.getKey())
                .add(ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CUT_BLOCK.getKey())
                .add(ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_BULB.getKey())
                .add(ModBlocks.LIGHTNING_COPPER_OXIDIZED_BLOCK.getKey())
                .add(ModBlocks.LIGHTNING_COPPER_OXIDIZED_BULB.getKey())
                .add(ModBlocks.LIGHTNING_COPPER_OXIDIZED_CUT_BLOCK.getKey())
                .add(ModBlocks.LIGHTNING_COPPER_WEATHERED_BLOCK.getKey())
                .add(ModBlocks.LIGHTNING_COPPER_WEATHERED_BULB.getKey())
                .add(ModBlocks.LIGHTNING_COPPER_WEATHERED_CUT_BLOCK.getKey())

                .add(ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_BLOCK.getKey())
                .add(ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_BULB.getKey())
                .add(ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_CUT_BLOCK.getKey())
                .add(ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_BLOCK.getKey())
                .add(ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_CUT_BLOCK.getKey())
                .add(ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_BULB.getKey())
                .add(ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_BLOCK.getKey())
                .add(ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_BULB.getKey())
                .add(ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_CUT_BLOCK.getKey())
                .add(ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_BLOCK.getKey())
                .add(ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_BULB.getKey())
                .add(ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_CUT_BLOCK.getKey())

                .add(ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CHISELED.getKey())
                .add(ModBlocks.LIGHTNING_COPPER_EXPOSED_CHISELED.getKey())
                .add(ModBlocks.LIGHTNING_COPPER_WEATHERED_CHISELED.getKey())
                .add(ModBlocks.LIGHTNING_COPPER_OXIDIZED_CHISELED.getKey())

                .add(ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_CHISELED.getKey())
                .add(ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_CHISELED.getKey())
                .add(ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_CHISELED.getKey())
                .add(ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_CHISELED.getKey())

                .add(ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CUT_STAIRS.getKey())
                .add(ModBlocks.LIGHTNING_COPPER_EXPOSED_CUT_STAIRS.getKey())
                .add(ModBlocks.LIGHTNING_COPPER_WEATHERED_CUT_STAIRS.getKey())
                .add(ModBlocks.LIGHTNING_COPPER_OXIDIZED_CUT_STAIRS.getKey())

                .add(ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CUT_SLAB.getKey())
                .add(ModBlocks.LIGHTNING_COPPER_EXPOSED_CUT_SLAB.getKey())
                .add(ModBlocks.LIGHTNING_COPPER_WEATHERED_CUT_SLAB.getKey())
                .add(ModBlocks.LIGHTNING_COPPER_OXIDIZED_CUT_SLAB.getKey())

                .add(ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_CUT_STAIRS.getKey())
                .add(ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_CUT_STAIRS.getKey())
                .add(ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_CUT_STAIRS.getKey())
                .add(ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_CUT_STAIRS.getKey())

                .add(ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_CUT_SLAB.getKey())
                .add(ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_CUT_SLAB.getKey())
                .add(ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_CUT_SLAB.getKey())
                .add(ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_CUT_SLAB.getKey());

        // Each stage tag holds a reference to a vanilla tier tag, not a copy of its members. When
        // the vanilla tag changes, the stage tag changes with it. The unoxidized stage maps to the
        // stone requirement, exposed and weathered both map to iron, and oxidized maps to diamond.
        tag(ModTags.Blocks.NEEDS_COPPER_UNOXIDIZED_TOOL).addTag(BlockTags.NEEDS_STONE_TOOL);
        // Exposed and weathered share the iron requirement, so their two tags always resolve to
        // the same blocks.
        tag(ModTags.Blocks.NEEDS_COPPER_EXPOSED_TOOL).addTag(BlockTags.NEEDS_IRON_TOOL);
        tag(ModTags.Blocks.NEEDS_COPPER_WEATHERED_TOOL).addTag(BlockTags.NEEDS_IRON_TOOL);
        // Oxidized takes the highest of the four requirements, the vanilla diamond-tool tier.
        tag(ModTags.Blocks.NEEDS_COPPER_OXIDIZED_TOOL).addTag(BlockTags.NEEDS_DIAMOND_TOOL);

        // Each incorrect-for-stage tag starts from a vanilla incorrect-for tier tag and then
        // removes that stage's needs tag. Any block found in both ends up absent. For example, a
        // lightning copper block sits in NEEDS_STONE_TOOL and so in NEEDS_COPPER_UNOXIDIZED_TOOL.
        // Even if INCORRECT_FOR_COPPER_TOOL contained it, the removal would keep it out of
        // INCORRECT_COPPER_UNOXIDIZED_TOOL.
        tag(ModTags.Blocks.INCORRECT_COPPER_UNOXIDIZED_TOOL).addTag(BlockTags.INCORRECT_FOR_COPPER_TOOL).remove(ModTags.Blocks.NEEDS_COPPER_UNOXIDIZED_TOOL);
        // The exposed stage starts from the iron incorrect-for set and then drops whatever the
        // exposed needs tag resolves to.
        tag(ModTags.Blocks.INCORRECT_COPPER_EXPOSED_TOOL).addTag(BlockTags.INCORRECT_FOR_IRON_TOOL).remove(ModTags.Blocks.NEEDS_COPPER_EXPOSED_TOOL);
        tag(ModTags.Blocks.INCORRECT_COPPER_WEATHERED_TOOL).addTag(BlockTags.INCORRECT_FOR_IRON_TOOL).remove(ModTags.Blocks.NEEDS_COPPER_WEATHERED_TOOL);
        // The oxidized stage pairs the diamond incorrect-for set with the oxidized needs tag,
        // which itself points at NEEDS_DIAMOND_TOOL.
        tag(ModTags.Blocks.INCORRECT_COPPER_OXIDIZED_TOOL).addTag(BlockTags.INCORRECT_FOR_DIAMOND_TOOL).remove(ModTags.Blocks.NEEDS_COPPER_OXIDIZED_TOOL);
    }
}
