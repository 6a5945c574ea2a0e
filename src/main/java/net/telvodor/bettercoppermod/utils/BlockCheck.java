/*
 * Pairs every oxidation stage of the vanilla copper block, chiseled, cut, cut stairs, cut slab and
 * bulb families, both plain and waxed, with a matching block from ModBlocks, and converts block
 * states in either direction through two lookup maps. The static initializer fills both maps once,
 * the first time the class is used. The two convert methods only read those maps. The is*
 * predicates compare a state's Block against fixed lists of vanilla or mod blocks and never touch
 * the maps. Some predicates cover families that have no map entries, such as rods, grates,
 * trapdoors, chests and chains, and converting those returns the input unchanged.
 */
package net.telvodor.bettercoppermod.utils;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.telvodor.bettercoppermod.block.ModBlocks;

/**
 * Holds only static members, so nothing here depends on an instance. All shared state lives in the
 * two maps below.
 */
public class BlockCheck {

    /**
     * Keys are vanilla copper blocks and values are their lightning counterparts, filled once by
     * the static block. Because the initializer calls get() on every ModBlocks entry, those
     * entries must already return their blocks when BlockCheck is first touched, or class
     * initialization fails. The map is public and mutable, so an entry put from outside also
     * changes what convertVanillaToLightning returns.
     */
    public static final Map<Block, Block> VANILLA_TO_LIGHTNING_MAP = new HashMap<>();
    /**
     * Inverse of VANILLA_TO_LIGHTNING_MAP, kept by hand rather than derived from it. Every forward
     * pair needs its reverse pair here, or convertLightningToVanilla leaves that lightning block
     * as it is.
     */
    public static final Map<Block, Block> LIGHTNING_TO_VANILLA_MAP = new HashMap<>();

    static {
// Blocks
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.COPPER_BLOCK.weathering().unaffected(), ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_BLOCK.get());
        // Within each family the weathering() group gives four stages, unaffected, exposed,
        // weathered and oxidized. Each stage is paired with the lightning block of the same stage,
        // so the oxidation level survives conversion; for example, the exposed copper block
        // becomes LIGHTNING_COPPER_EXPOSED_BLOCK rather than an unoxidized one.
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.COPPER_BLOCK.weathering().exposed(), ModBlocks.LIGHTNING_COPPER_EXPOSED_BLOCK.get());
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.COPPER_BLOCK.weathering().weathered(), ModBlocks.LIGHTNING_COPPER_WEATHERED_BLOCK.get());
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.COPPER_BLOCK.weathering().oxidized(), ModBlocks.LIGHTNING_COPPER_OXIDIZED_BLOCK.get());

        // The waxed() group maps only to the WAXED_ lightning variants, so conversion keeps
        // whether a block is waxed as well as its stage.
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.COPPER_BLOCK.waxed().unaffected(), ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_BLOCK.get());
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.COPPER_BLOCK.waxed().exposed(), ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_BLOCK.get());
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.COPPER_BLOCK.waxed().weathered(), ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_BLOCK.get());
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.COPPER_BLOCK.waxed().oxidized(), ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_BLOCK.get());

        // These reverse entries mirror the eight forward copper block entries one for one. Keeping
        // them in step means a lightning block converted back lands on exactly the vanilla block
        // it came from.
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_BLOCK.get(), Blocks.COPPER_BLOCK.weathering().unaffected());
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.LIGHTNING_COPPER_EXPOSED_BLOCK.get(), Blocks.COPPER_BLOCK.weathering().exposed());
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.LIGHTNING_COPPER_WEATHERED_BLOCK.get(), Blocks.COPPER_BLOCK.weathering().weathered());
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.LIGHTNING_COPPER_OXIDIZED_BLOCK.get(), Blocks.COPPER_BLOCK.weathering().oxidized());

        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_BLOCK.get(), Blocks.COPPER_BLOCK.waxed().unaffected());
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_BLOCK.get(), Blocks.COPPER_BLOCK.waxed().exposed());
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_BLOCK.get(), Blocks.COPPER_BLOCK.waxed().weathered());
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_BLOCK.get(), Blocks.COPPER_BLOCK.waxed().oxidized());

// Chiseled
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.CHISELED_COPPER.weathering().unaffected(), ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CHISELED.get());
        // Same four-stage, plain-then-waxed layout as the copper block section, applied to
        // chiseled copper.
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.CHISELED_COPPER.weathering().exposed(), ModBlocks.LIGHTNING_COPPER_EXPOSED_CHISELED.get());
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.CHISELED_COPPER.weathering().weathered(), ModBlocks.LIGHTNING_COPPER_WEATHERED_CHISELED.get());
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.CHISELED_COPPER.weathering().oxidized(), ModBlocks.LIGHTNING_COPPER_OXIDIZED_CHISELED.get());
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.CHISELED_COPPER.waxed().unaffected(), ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_CHISELED.get());
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.CHISELED_COPPER.waxed().exposed(), ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_CHISELED.get());
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.CHISELED_COPPER.waxed().weathered(), ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_CHISELED.get());
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.CHISELED_COPPER.waxed().oxidized(), ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_CHISELED.get());

        // Reverse chiseled entries. Their keys are exactly the eight blocks that
        // isLightningChiseled accepts, so a true result there means convertLightningToVanilla will
        // swap the block.
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CHISELED.get(), Blocks.CHISELED_COPPER.weathering().unaffected());
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.LIGHTNING_COPPER_EXPOSED_CHISELED.get(), Blocks.CHISELED_COPPER.weathering().exposed());
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.LIGHTNING_COPPER_WEATHERED_CHISELED.get(), Blocks.CHISELED_COPPER.weathering().weathered());
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.LIGHTNING_COPPER_OXIDIZED_CHISELED.get(), Blocks.CHISELED_COPPER.weathering().oxidized());
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_CHISELED.get(), Blocks.CHISELED_COPPER.waxed().unaffected());
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_CHISELED.get(), Blocks.CHISELED_COPPER.waxed().exposed());
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_CHISELED.get(), Blocks.CHISELED_COPPER.waxed().weathered());
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_CHISELED.get(), Blocks.CHISELED_COPPER.waxed().oxidized());

// Cut
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.CUT_COPPER.weathering().unaffected(), ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CUT_BLOCK.get());
        // Cut copper full blocks get their own entries here, separate from stairs and slabs, even
        // though isCopperCut below groups all three shapes into one check.
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.CUT_COPPER.weathering().exposed(), ModBlocks.LIGHTNING_COPPER_EXPOSED_CUT_BLOCK.get());
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.CUT_COPPER.weathering().weathered(), ModBlocks.LIGHTNING_COPPER_WEATHERED_CUT_BLOCK.get());
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.CUT_COPPER.weathering().oxidized(), ModBlocks.LIGHTNING_COPPER_OXIDIZED_CUT_BLOCK.get());
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.CUT_COPPER.waxed().unaffected(), ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_CUT_BLOCK.get());
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.CUT_COPPER.waxed().exposed(), ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_CUT_BLOCK.get());
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.CUT_COPPER.waxed().weathered(), ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_CUT_BLOCK.get());
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.CUT_COPPER.waxed().oxidized(), ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_CUT_BLOCK.get());

        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CUT_BLOCK.get(), Blocks.CUT_COPPER.weathering().unaffected());
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.LIGHTNING_COPPER_EXPOSED_CUT_BLOCK.get(), Blocks.CUT_COPPER.weathering().exposed());
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.LIGHTNING_COPPER_WEATHERED_CUT_BLOCK.get(), Blocks.CUT_COPPER.weathering().weathered());
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.LIGHTNING_COPPER_OXIDIZED_CUT_BLOCK.get(), Blocks.CUT_COPPER.weathering().oxidized());
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_CUT_BLOCK.get(), Blocks.CUT_COPPER.waxed().unaffected());
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_CUT_BLOCK.get(), Blocks.CUT_COPPER.waxed().exposed());
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_CUT_BLOCK.get(), Blocks.CUT_COPPER.waxed().weathered());
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_CUT_BLOCK.get(), Blocks.CUT_COPPER.waxed().oxidized());

// Stairs
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.CUT_COPPER_STAIRS.weathering().unaffected(), ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CUT_STAIRS.get());
        // Keys are the stairs blocks themselves, not their states. Facing, half and shape are
        // state properties and play no part in the lookup, so a stair in any orientation finds the
        // same lightning stair block.
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.CUT_COPPER_STAIRS.weathering().exposed(), ModBlocks.LIGHTNING_COPPER_EXPOSED_CUT_STAIRS.get());
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.CUT_COPPER_STAIRS.weathering().weathered(), ModBlocks.LIGHTNING_COPPER_WEATHERED_CUT_STAIRS.get());
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.CUT_COPPER_STAIRS.weathering().oxidized(), ModBlocks.LIGHTNING_COPPER_OXIDIZED_CUT_STAIRS.get());
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.CUT_COPPER_STAIRS.waxed().unaffected(), ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_CUT_STAIRS.get());
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.CUT_COPPER_STAIRS.waxed().exposed(), ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_CUT_STAIRS.get());
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.CUT_COPPER_STAIRS.waxed().weathered(), ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_CUT_STAIRS.get());
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.CUT_COPPER_STAIRS.waxed().oxidized(), ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_CUT_STAIRS.get());

        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CUT_STAIRS.get(), Blocks.CUT_COPPER_STAIRS.weathering().unaffected());
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.LIGHTNING_COPPER_EXPOSED_CUT_STAIRS.get(), Blocks.CUT_COPPER_STAIRS.weathering().exposed());
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.LIGHTNING_COPPER_WEATHERED_CUT_STAIRS.get(), Blocks.CUT_COPPER_STAIRS.weathering().weathered());
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.LIGHTNING_COPPER_OXIDIZED_CUT_STAIRS.get(), Blocks.CUT_COPPER_STAIRS.weathering().oxidized());
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_CUT_STAIRS.get(), Blocks.CUT_COPPER_STAIRS.waxed().unaffected());
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_CUT_STAIRS.get(), Blocks.CUT_COPPER_STAIRS.waxed().exposed());
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_CUT_STAIRS.get(), Blocks.CUT_COPPER_STAIRS.waxed().weathered());
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_CUT_STAIRS.get(), Blocks.CUT_COPPER_STAIRS.waxed().oxidized());

// Slabs
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.CUT_COPPER_SLAB.weathering().unaffected(), ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CUT_SLAB.get());
        // Top, bottom and double slabs of one stage share a single Block, so all three find this
        // one entry and map to the same lightning slab block.
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.CUT_COPPER_SLAB.weathering().exposed(), ModBlocks.LIGHTNING_COPPER_EXPOSED_CUT_SLAB.get());
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.CUT_COPPER_SLAB.weathering().weathered(), ModBlocks.LIGHTNING_COPPER_WEATHERED_CUT_SLAB.get());
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.CUT_COPPER_SLAB.weathering().oxidized(), ModBlocks.LIGHTNING_COPPER_OXIDIZED_CUT_SLAB.get());
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.CUT_COPPER_SLAB.waxed().unaffected(), ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_CUT_SLAB.get());
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.CUT_COPPER_SLAB.waxed().exposed(), ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_CUT_SLAB.get());
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.CUT_COPPER_SLAB.waxed().weathered(), ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_CUT_SLAB.get());
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.CUT_COPPER_SLAB.waxed().oxidized(), ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_CUT_SLAB.get());

        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CUT_SLAB.get(), Blocks.CUT_COPPER_SLAB.weathering().unaffected());
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.LIGHTNING_COPPER_EXPOSED_CUT_SLAB.get(), Blocks.CUT_COPPER_SLAB.weathering().exposed());
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.LIGHTNING_COPPER_WEATHERED_CUT_SLAB.get(), Blocks.CUT_COPPER_SLAB.weathering().weathered());
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.LIGHTNING_COPPER_OXIDIZED_CUT_SLAB.get(), Blocks.CUT_COPPER_SLAB.weathering().oxidized());
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_CUT_SLAB.get(), Blocks.CUT_COPPER_SLAB.waxed().unaffected());
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_CUT_SLAB.get(), Blocks.CUT_COPPER_SLAB.waxed().exposed());
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_CUT_SLAB.get(), Blocks.CUT_COPPER_SLAB.waxed().weathered());
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_CUT_SLAB.get(), Blocks.CUT_COPPER_SLAB.waxed().oxidized());

// Bulbs
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.COPPER_BULB.weathering().unaffected(), ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_BULB.get());
        // Bulb states that differ only in properties such as lit or powered share one key. Any
        // bulb of a given stage and wax group maps to the same lightning bulb.
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.COPPER_BULB.weathering().exposed(), ModBlocks.LIGHTNING_COPPER_EXPOSED_BULB.get());
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.COPPER_BULB.weathering().weathered(), ModBlocks.LIGHTNING_COPPER_WEATHERED_BULB.get());
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.COPPER_BULB.weathering().oxidized(), ModBlocks.LIGHTNING_COPPER_OXIDIZED_BULB.get());
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.COPPER_BULB.waxed().unaffected(), ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_BULB.get());
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.COPPER_BULB.waxed().exposed(), ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_BULB.get());
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.COPPER_BULB.waxed().weathered(), ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_BULB.get());
        VANILLA_TO_LIGHTNING_MAP.put(Blocks.COPPER_BULB.waxed().oxidized(), ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_BULB.get());

        // Reverse bulb entries. Their keys are the eight blocks that isLightningBulb accepts.
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_BULB.get(), Blocks.COPPER_BULB.weathering().unaffected());
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.LIGHTNING_COPPER_EXPOSED_BULB.get(), Blocks.COPPER_BULB.weathering().exposed());
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.LIGHTNING_COPPER_WEATHERED_BULB.get(), Blocks.COPPER_BULB.weathering().weathered());
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.LIGHTNING_COPPER_OXIDIZED_BULB.get(), Blocks.COPPER_BULB.weathering().oxidized());
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_BULB.get(), Blocks.COPPER_BULB.waxed().unaffected());
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_BULB.get(), Blocks.COPPER_BULB.waxed().exposed());
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_BULB.get(), Blocks.COPPER_BULB.waxed().weathered());
        // After this put each map holds 48 entries: six families, times two groups (plain and
        // waxed), times four stages. No key is repeated, so no put overwrites another.
        LIGHTNING_TO_VANILLA_MAP.put(ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_BULB.get(), Blocks.COPPER_BULB.waxed().oxidized());
    }

    /**
     * Returns true for any of the eight vanilla lightning rod blocks, plain or waxed, whatever the
     * state's properties. Rods have no entries in either map, so converting a rod state returns it
     * unchanged. A null state throws from getBlock() before any comparison runs.
     */
    public static boolean isCopperRod(BlockState state) {
        Block block = state.getBlock();

        // Lightning rod
        return block == Blocks.LIGHTNING_ROD.weathering().unaffected()
                || block == Blocks.LIGHTNING_ROD.weathering().exposed()
                || block == Blocks.LIGHTNING_ROD.weathering().weathered()
                || block == Blocks.LIGHTNING_ROD.weathering().oxidized()

                || block == Blocks.LIGHTNING_ROD.waxed().unaffected()
                || block == Blocks.LIGHTNING_ROD.waxed().exposed()
                || block == Blocks.LIGHTNING_ROD.waxed().weathered()
                || block == Blocks.LIGHTNING_ROD.waxed().oxidized();
    }

    /**
     * Accepts exactly the eight blocks used as copper block keys in VANILLA_TO_LIGHTNING_MAP. A
     * true result therefore means convertVanillaToLightning will return a different block for this
     * state.
     */
    public static boolean isCopperBlock(BlockState state) {
        Block block = state.getBlock();

        // Copper block
        return block == Blocks.COPPER_BLOCK.weathering().unaffected()
                || block == Blocks.COPPER_BLOCK.weathering().exposed()
                || block == Blocks.COPPER_BLOCK.weathering().weathered()
                || block == Blocks.COPPER_BLOCK.weathering().oxidized()

                || block == Blocks.COPPER_BLOCK.waxed().unaffected()
                || block == Blocks.COPPER_BLOCK.waxed().exposed()
                || block == Blocks.COPPER_BLOCK.waxed().weathered()
                || block == Blocks.COPPER_BLOCK.waxed().oxidized();
    }

    /**
     * Matches the eight grate blocks, plain and waxed. Grates have no map entries, so a true
     * result here says nothing about whether conversion applies.
     */
    public static boolean isCopperGrate(BlockState state) {
        Block block = state.getBlock();

        // Copper grate
        return block == Blocks.COPPER_GRATE.weathering().unaffected()
                || block == Blocks.COPPER_GRATE.weathering().exposed()
                || block == Blocks.COPPER_GRATE.weathering().weathered()
                || block == Blocks.COPPER_GRATE.weathering().oxidized()

                || block == Blocks.COPPER_GRATE.waxed().unaffected()
                || block == Blocks.COPPER_GRATE.waxed().exposed()
                || block == Blocks.COPPER_GRATE.waxed().weathered()
                || block == Blocks.COPPER_GRATE.waxed().oxidized();
    }

    /**
     * Matches the same eight blocks as the chiseled keys in VANILLA_TO_LIGHTNING_MAP. The || chain
     * stops at the first match, so the order of the comparisons affects only how many run, not the
     * result.
     */
    public static boolean isChiseledCopper(BlockState state) {
        Block block = state.getBlock();

        // Check for all copper chiseled block types
        return block == Blocks.CHISELED_COPPER.weathering().unaffected()
                || block == Blocks.CHISELED_COPPER.weathering().exposed()
                || block == Blocks.CHISELED_COPPER.weathering().weathered()
                || block == Blocks.CHISELED_COPPER.weathering().oxidized()

                || block == Blocks.CHISELED_COPPER.waxed().unaffected()
                || block == Blocks.CHISELED_COPPER.waxed().exposed()
                || block == Blocks.CHISELED_COPPER.waxed().weathered()
                || block == Blocks.CHISELED_COPPER.waxed().oxidized();
    }

    /**
     * Checks the mod side of the chiseled family. It matches the eight values that the chiseled
     * section of VANILLA_TO_LIGHTNING_MAP produces.
     */
    public static boolean isLightningChiseled(BlockState state) {
        Block block = state.getBlock();

        // Check for all lightning chiseled block types
        return block == ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CHISELED.get()
                || block == ModBlocks.LIGHTNING_COPPER_EXPOSED_CHISELED.get()
                || block == ModBlocks.LIGHTNING_COPPER_WEATHERED_CHISELED.get()
                || block == ModBlocks.LIGHTNING_COPPER_OXIDIZED_CHISELED.get()

                || block == ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_CHISELED.get()
                || block == ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_CHISELED.get()
                || block == ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_CHISELED.get()
                || block == ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_CHISELED.get();
    }

    /**
     * Covers 24 blocks: full cut copper, cut stairs and cut slabs, each in four stages and two
     * groups. A true result does not tell which shape it is; for example, a waxed weathered cut
     * slab and an unwaxed exposed cut stair both return true.
     */
    public static boolean isCopperCut(BlockState state) {
        Block block = state.getBlock();

        // Check for all copper cut block types
        return block == Blocks.CUT_COPPER.weathering().unaffected()
                || block == Blocks.CUT_COPPER.weathering().exposed()
                || block == Blocks.CUT_COPPER.weathering().weathered()
                || block == Blocks.CUT_COPPER.weathering().oxidized()

                || block == Blocks.CUT_COPPER.waxed().unaffected()
                || block == Blocks.CUT_COPPER.waxed().exposed()
                || block == Blocks.CUT_COPPER.waxed().weathered()
                || block == Blocks.CUT_COPPER.waxed().oxidized()

                || block == Blocks.CUT_COPPER_STAIRS.weathering().unaffected()
                || block == Blocks.CUT_COPPER_STAIRS.weathering().exposed()
                || block == Blocks.CUT_COPPER_STAIRS.weathering().weathered()
                || block == Blocks.CUT_COPPER_STAIRS.weathering().oxidized()

                || block == Blocks.CUT_COPPER_STAIRS.waxed().unaffected()
                || block == Blocks.CUT_COPPER_STAIRS.waxed().exposed()
                || block == Blocks.CUT_COPPER_STAIRS.waxed().weathered()
                || block == Blocks.CUT_COPPER_STAIRS.waxed().oxidized()

                || block == Blocks.CUT_COPPER_SLAB.weathering().unaffected()
                || block == Blocks.CUT_COPPER_SLAB.weathering().exposed()
                || block == Blocks.CUT_COPPER_SLAB.weathering().weathered()
                || block == Blocks.CUT_COPPER_SLAB.weathering().oxidized()

                || block == Blocks.CUT_COPPER_SLAB.waxed().unaffected()
                || block == Blocks.CUT_COPPER_SLAB.waxed().exposed()
                || block == Blocks.CUT_COPPER_SLAB.waxed().weathered()
                || block == Blocks.CUT_COPPER_SLAB.waxed().oxidized();
    }

    /**
     * Mod-side counterpart of isCopperCut, also 24 blocks, and all of them are keys of
     * LIGHTNING_TO_VANILLA_MAP. The comparisons list unwaxed stairs and slabs before the waxed
     * ones, but with || the order changes only which comparison matches first.
     */
    public static boolean isLightningCut(BlockState state) {
        Block block = state.getBlock();

        // Check for all lightning cut block types
        return block == ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CUT_BLOCK.get()
                || block == ModBlocks.LIGHTNING_COPPER_EXPOSED_CUT_BLOCK.get()
                || block == ModBlocks.LIGHTNING_COPPER_WEATHERED_CUT_BLOCK.get()
                || block == ModBlocks.LIGHTNING_COPPER_OXIDIZED_CUT_BLOCK.get()

                || block == ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_CUT_BLOCK.get()
                || block == ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_CUT_BLOCK.get()
                || block == ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_CUT_BLOCK.get()
                || block == ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_CUT_BLOCK.get()

                || block == ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CUT_STAIRS.get()
                || block == ModBlocks.LIGHTNING_COPPER_EXPOSED_CUT_STAIRS.get()
                || block == ModBlocks.LIGHTNING_COPPER_WEATHERED_CUT_STAIRS.get()
                || block == ModBlocks.LIGHTNING_COPPER_OXIDIZED_CUT_STAIRS.get()

                || block == ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CUT_SLAB.get()
                || block == ModBlocks.LIGHTNING_COPPER_EXPOSED_CUT_SLAB.get()
                || block == ModBlocks.LIGHTNING_COPPER_WEATHERED_CUT_SLAB.get()
                || block == ModBlocks.LIGHTNING_COPPER_OXIDIZED_CUT_SLAB.get()

                || block == ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_CUT_STAIRS.get()
                || block == ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_CUT_STAIRS.get()
                || block == ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_CUT_STAIRS.get()
                || block == ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_CUT_STAIRS.get()

                || block == ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_CUT_SLAB.get()
                || block == ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_CUT_SLAB.get()
                || block == ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_CUT_SLAB.get()
                || block == ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_CUT_SLAB.get();
    }

    /**
     * Accepts the eight vanilla bulb blocks regardless of their lit or powered properties. These
     * are the same blocks as the bulb keys in VANILLA_TO_LIGHTNING_MAP.
     */
    public static boolean isCopperBulb(BlockState state) {
        Block block = state.getBlock();

        // Check for all copper bulb types
        return block == Blocks.COPPER_BULB.weathering().unaffected()
                || block == Blocks.COPPER_BULB.weathering().exposed()
                || block == Blocks.COPPER_BULB.weathering().weathered()
                || block == Blocks.COPPER_BULB.weathering().oxidized()

                || block == Blocks.COPPER_BULB.waxed().unaffected()
                || block == Blocks.COPPER_BULB.waxed().exposed()
                || block == Blocks.COPPER_BULB.waxed().weathered()
                || block == Blocks.COPPER_BULB.waxed().oxidized();
    }

    /**
     * Accepts the eight lightning bulb blocks, plain and waxed, which are the bulb keys of
     * LIGHTNING_TO_VANILLA_MAP.
     */
    public static boolean isLightningBulb(BlockState state) {
        Block block = state.getBlock();

        // Check for all lightning bulb types
        return block == ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_BULB.get()
                || block == ModBlocks.LIGHTNING_COPPER_EXPOSED_BULB.get()
                || block == ModBlocks.LIGHTNING_COPPER_WEATHERED_BULB.get()
                || block == ModBlocks.LIGHTNING_COPPER_OXIDIZED_BULB.get()

                || block == ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_BULB.get()
                || block == ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_BULB.get()
                || block == ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_BULB.get()
                || block == ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_BULB.get();
    }

    /**
     * Matches the eight trapdoor blocks, whether open or closed, since only the Block is compared.
     * Trapdoors have no map entries, so conversion leaves them unchanged.
     */
    public static boolean isCopperTrapdoor(BlockState state) {
        Block block = state.getBlock();

        // Copper trapdoor
        return block == Blocks.COPPER_TRAPDOOR.weathering().unaffected()
                || block == Blocks.COPPER_TRAPDOOR.weathering().exposed()
                || block == Blocks.COPPER_TRAPDOOR.weathering().weathered()
                || block == Blocks.COPPER_TRAPDOOR.weathering().oxidized()

                || block == Blocks.COPPER_TRAPDOOR.waxed().unaffected()
                || block == Blocks.COPPER_TRAPDOOR.waxed().exposed()
                || block == Blocks.COPPER_TRAPDOOR.waxed().weathered()
                || block == Blocks.COPPER_TRAPDOOR.waxed().oxidized();
    }

    /**
     * Matches the eight copper chest blocks by Block alone, so facing and any other properties are
     * ignored. There is no mapping for chests.
     */
    public static boolean isCopperChest(BlockState state) {
        Block block = state.getBlock();

        // Copper chest
        return block == Blocks.COPPER_CHEST.weathering().unaffected()
                || block == Blocks.COPPER_CHEST.weathering().exposed()
                || block == Blocks.COPPER_CHEST.weathering().weathered()
                || block == Blocks.COPPER_CHEST.weathering().oxidized()

                || block == Blocks.COPPER_CHEST.waxed().unaffected()
                || block == Blocks.COPPER_CHEST.waxed().exposed()
                || block == Blocks.COPPER_CHEST.waxed().weathered()
                || block == Blocks.COPPER_CHEST.waxed().oxidized();
    }

    /**
     * Matches the eight chain blocks whatever their axis property. Chains are not in either map.
     */
    public static boolean isCopperChain(BlockState state) {
        Block block = state.getBlock();

        // Copper chain
        return block == Blocks.COPPER_CHAIN.weathering().unaffected()
                || block == Blocks.COPPER_CHAIN.weathering().exposed()
                || block == Blocks.COPPER_CHAIN.weathering().weathered()
                || block == Blocks.COPPER_CHAIN.weathering().oxidized()

                || block == Blocks.COPPER_CHAIN.waxed().unaffected()
                || block == Blocks.COPPER_CHAIN.waxed().exposed()
                || block == Blocks.COPPER_CHAIN.waxed().weathered()
                || block == Blocks.COPPER_CHAIN.waxed().oxidized();
    }

    /**
     * Looks up the state's Block in VANILLA_TO_LIGHTNING_MAP. On a hit it swaps to the mapped
     * block; on a miss it hands back the argument itself. For example, a weathered copper bulb
     * state becomes LIGHTNING_COPPER_WEATHERED_BULB's default state, while a grate state comes
     * back unchanged.
     */
    public static BlockState convertVanillaToLightning(BlockState originalState) {
        // A null originalState throws here, before any lookup.
        Block originalBlock = originalState.getBlock();
        // Returns null for any block that is not a key, including states that are already
        // lightning blocks. That null is the only signal this method uses to mean no conversion.
        Block lightningBlock = VANILLA_TO_LIGHTNING_MAP.get(originalBlock);

        if (lightningBlock != null) {
            // Returns the lightning block's default state, so the properties of originalState are
            // not carried over. Stairs facing east, a top-half slab or a lit bulb come back with
            // whatever defaults the lightning block declares.
            return lightningBlock.defaultBlockState();
        }

        // Returns the very same reference that was passed in. Callers can therefore test result ==
        // originalState to tell whether any conversion happened.
        return originalState;
    }

    /**
     * Mirrors convertVanillaToLightning using LIGHTNING_TO_VANILLA_MAP. A hit gives the matching
     * vanilla block, and a miss, such as a vanilla block or null from the lookup, gives back the
     * same state.
     */
    public static BlockState convertLightningToVanilla(BlockState currentState) {
        Block currentBlock = currentState.getBlock();
        Block vanillaBlock = LIGHTNING_TO_VANILLA_MAP.get(currentBlock);

        if (vanillaBlock != null) {
            // The default state is used in this direction too. So a round trip from an east-facing
            // exposed cut stair to lightning and back yields exposed cut stairs with their default
            // facing, not the original orientation.
            return vanillaBlock.defaultBlockState();
        }

        // Unmapped input, including any vanilla copper state, is returned as the same instance. An
        // == comparison with the argument therefore detects that nothing changed.
        return currentState;
    }

}
