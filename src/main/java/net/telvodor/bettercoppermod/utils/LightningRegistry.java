/*
 * Builds three static lookup tables that map one copper block variant to another, so other code
 * can change a block by a single map lookup. One table strips wax, one steps oxidation back by one
 * stage, and one adds wax. The static initializer fills all three when the class is first
 * initialized; the three private helpers each do a plain put into whichever map they are given.
 * Because reading any public field triggers that initialization, callers always see filled maps.
 * Nothing here reads the maps, so how they are used is decided by the callers.
 */
package net.telvodor.bettercoppermod.utils;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.telvodor.bettercoppermod.block.ModBlocks;

/**
 * Only static state and a static initializer. The maps hold Block instances returned by ModBlocks'
 * getters at initialization time, so those getters must return the final Block objects by the time
 * this class is first touched.
 */
public class LightningRegistry {

    /**
     * Waxed variant to the unwaxed variant of the same shape and oxidation stage: 24 entries, four
     * stages for each of six shapes (block, cut block, bulb, chiseled, cut stairs, cut slab). An
     * unwaxed block is never a key, so a lookup for it returns null.
     */
    public static final Map<Block,Block> REMOVE_WAX_BLOCK_MAP = new HashMap<>();
    /**
     * Holds 18 entries, three per shape, because no entry is keyed by an unoxidized block. A
     * lookup returns null for any unoxidized or waxed block. Each lookup moves back one stage
     * only, so going from oxidized to unoxidized takes three lookups.
     */
    public static final Map<Block,Block> REMOVE_OXIDATION_BLOCK_MAP = new HashMap<>();
    /**
     * The exact inverse of REMOVE_WAX_BLOCK_MAP for every shown pair. An unwaxed block put through
     * this map and then through REMOVE_WAX_BLOCK_MAP comes back as itself. Being final fixes only
     * the reference: other code can still add or remove entries.
     */
    public static final Map<Block,Block> ADD_WAX_BLOCK_MAP = new HashMap<>();

    /**
     * The three helpers have identical bodies; the name only records which table a call is meant
     * for. The map argument decides where the entry goes. A repeated key silently replaces the
     * earlier target, as HashMap.put does.
     */
    private static void addWaxBlockApply(Map<Block,Block> map, Block from, Block to) {
        map.put(from, to);
    }

    /**
     * Used for the waxed-to-unwaxed entries. No check that the map passed in matches the helper's
     * name.
     */
    private static void addWaxBlockRemoval(Map<Block,Block> map, Block from, Block to) {
        map.put(from, to);
    }

    /**
     * Used for the one-stage-back entries. A from block equal to an existing key would overwrite
     * that key's earlier target.
     */
    private static void addOxidationBlockRemoval(Map<Block,Block> map, Block from, Block to) {
        map.put(from, to);
    }

    static {

        // Each row pairs a waxed stage with its unwaxed twin at the same stage, so stripping wax
        // keeps the oxidation level. For example WAXED_LIGHTNING_COPPER_WEATHERED_BLOCK maps to
        // LIGHTNING_COPPER_WEATHERED_BLOCK.
        addWaxBlockRemoval(LightningRegistry.REMOVE_WAX_BLOCK_MAP, ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_BLOCK.get(), ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_BLOCK.get());
        addWaxBlockRemoval(LightningRegistry.REMOVE_WAX_BLOCK_MAP, ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_BLOCK.get(), ModBlocks.LIGHTNING_COPPER_EXPOSED_BLOCK.get());
        addWaxBlockRemoval(LightningRegistry.REMOVE_WAX_BLOCK_MAP, ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_BLOCK.get(), ModBlocks.LIGHTNING_COPPER_WEATHERED_BLOCK.get());
        addWaxBlockRemoval(LightningRegistry.REMOVE_WAX_BLOCK_MAP, ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_BLOCK.get(), ModBlocks.LIGHTNING_COPPER_OXIDIZED_BLOCK.get());

        // Cut blocks follow the same four-stage pattern as full blocks.
        addWaxBlockRemoval(LightningRegistry.REMOVE_WAX_BLOCK_MAP, ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_CUT_BLOCK.get(), ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CUT_BLOCK.get());
        addWaxBlockRemoval(LightningRegistry.REMOVE_WAX_BLOCK_MAP, ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_CUT_BLOCK.get(), ModBlocks.LIGHTNING_COPPER_EXPOSED_CUT_BLOCK.get());
        addWaxBlockRemoval(LightningRegistry.REMOVE_WAX_BLOCK_MAP, ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_CUT_BLOCK.get(), ModBlocks.LIGHTNING_COPPER_WEATHERED_CUT_BLOCK.get());
        addWaxBlockRemoval(LightningRegistry.REMOVE_WAX_BLOCK_MAP, ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_CUT_BLOCK.get(), ModBlocks.LIGHTNING_COPPER_OXIDIZED_CUT_BLOCK.get());

        // Bulbs use the same waxed-to-unwaxed pairing. The mapping changes only the Block, not any
        // state the placed block carries.
        addWaxBlockRemoval(LightningRegistry.REMOVE_WAX_BLOCK_MAP, ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_BULB.get(), ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_BULB.get());
        addWaxBlockRemoval(LightningRegistry.REMOVE_WAX_BLOCK_MAP, ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_BULB.get(), ModBlocks.LIGHTNING_COPPER_EXPOSED_BULB.get());
        addWaxBlockRemoval(LightningRegistry.REMOVE_WAX_BLOCK_MAP, ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_BULB.get(), ModBlocks.LIGHTNING_COPPER_WEATHERED_BULB.get());
        addWaxBlockRemoval(LightningRegistry.REMOVE_WAX_BLOCK_MAP, ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_BULB.get(), ModBlocks.LIGHTNING_COPPER_OXIDIZED_BULB.get());

        // Chiseled variants, four stages.
        addWaxBlockRemoval(LightningRegistry.REMOVE_WAX_BLOCK_MAP, ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_CHISELED.get(), ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CHISELED.get());
        addWaxBlockRemoval(LightningRegistry.REMOVE_WAX_BLOCK_MAP, ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_CHISELED.get(), ModBlocks.LIGHTNING_COPPER_EXPOSED_CHISELED.get());
        addWaxBlockRemoval(LightningRegistry.REMOVE_WAX_BLOCK_MAP, ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_CHISELED.get(), ModBlocks.LIGHTNING_COPPER_WEATHERED_CHISELED.get());
        addWaxBlockRemoval(LightningRegistry.REMOVE_WAX_BLOCK_MAP, ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_CHISELED.get(), ModBlocks.LIGHTNING_COPPER_OXIDIZED_CHISELED.get());

        // Cut stairs, four stages.
        addWaxBlockRemoval(LightningRegistry.REMOVE_WAX_BLOCK_MAP, ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_CUT_STAIRS.get(), ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CUT_STAIRS.get());
        addWaxBlockRemoval(LightningRegistry.REMOVE_WAX_BLOCK_MAP, ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_CUT_STAIRS.get(), ModBlocks.LIGHTNING_COPPER_EXPOSED_CUT_STAIRS.get());
        addWaxBlockRemoval(LightningRegistry.REMOVE_WAX_BLOCK_MAP, ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_CUT_STAIRS.get(), ModBlocks.LIGHTNING_COPPER_WEATHERED_CUT_STAIRS.get());
        addWaxBlockRemoval(LightningRegistry.REMOVE_WAX_BLOCK_MAP, ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_CUT_STAIRS.get(), ModBlocks.LIGHTNING_COPPER_OXIDIZED_CUT_STAIRS.get());

        // Cut slabs end the wax-removal table. The 24 keys in this table are all distinct, so the
        // order of rows here has no effect on the result.
        addWaxBlockRemoval(LightningRegistry.REMOVE_WAX_BLOCK_MAP, ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_CUT_SLAB.get(), ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CUT_SLAB.get());
        addWaxBlockRemoval(LightningRegistry.REMOVE_WAX_BLOCK_MAP, ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_CUT_SLAB.get(), ModBlocks.LIGHTNING_COPPER_EXPOSED_CUT_SLAB.get());
        addWaxBlockRemoval(LightningRegistry.REMOVE_WAX_BLOCK_MAP, ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_CUT_SLAB.get(), ModBlocks.LIGHTNING_COPPER_WEATHERED_CUT_SLAB.get());
        addWaxBlockRemoval(LightningRegistry.REMOVE_WAX_BLOCK_MAP, ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_CUT_SLAB.get(), ModBlocks.LIGHTNING_COPPER_OXIDIZED_CUT_SLAB.get());

        // Each key maps to the next stage back: exposed to unoxidized, weathered to exposed,
        // oxidized to weathered. For example LIGHTNING_COPPER_OXIDIZED_BLOCK gives
        // LIGHTNING_COPPER_WEATHERED_BLOCK, and looking that up again gives exposed.
        addOxidationBlockRemoval(LightningRegistry.REMOVE_OXIDATION_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_EXPOSED_BLOCK.get(), ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_BLOCK.get());
        addOxidationBlockRemoval(LightningRegistry.REMOVE_OXIDATION_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_WEATHERED_BLOCK.get(), ModBlocks.LIGHTNING_COPPER_EXPOSED_BLOCK.get());
        addOxidationBlockRemoval(LightningRegistry.REMOVE_OXIDATION_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_OXIDIZED_BLOCK.get(), ModBlocks.LIGHTNING_COPPER_WEATHERED_BLOCK.get());

        // Chiseled variants are listed before cut blocks here, unlike in the wax tables. Keys are
        // distinct, so this order does not matter.
        addOxidationBlockRemoval(LightningRegistry.REMOVE_OXIDATION_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_EXPOSED_CHISELED.get(), ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CHISELED.get());
        addOxidationBlockRemoval(LightningRegistry.REMOVE_OXIDATION_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_WEATHERED_CHISELED.get(), ModBlocks.LIGHTNING_COPPER_EXPOSED_CHISELED.get());
        addOxidationBlockRemoval(LightningRegistry.REMOVE_OXIDATION_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_OXIDIZED_CHISELED.get(), ModBlocks.LIGHTNING_COPPER_WEATHERED_CHISELED.get());

        // Cut blocks, three backward steps. Every value in this table except the unoxidized one is
        // also a key, which is what lets repeated lookups walk down the chain.
        addOxidationBlockRemoval(LightningRegistry.REMOVE_OXIDATION_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_EXPOSED_CUT_BLOCK.get(), ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CUT_BLOCK.get());
        addOxidationBlockRemoval(LightningRegistry.REMOVE_OXIDATION_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_WEATHERED_CUT_BLOCK.get(), ModBlocks.LIGHTNING_COPPER_EXPOSED_CUT_BLOCK.get());
        addOxidationBlockRemoval(LightningRegistry.REMOVE_OXIDATION_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_OXIDIZED_CUT_BLOCK.get(), ModBlocks.LIGHTNING_COPPER_WEATHERED_CUT_BLOCK.get());

        // Bulbs, same three-step chain. Waxed bulbs are absent, so a waxed bulb must first go
        // through REMOVE_WAX_BLOCK_MAP before it can lose a stage here.
        addOxidationBlockRemoval(LightningRegistry.REMOVE_OXIDATION_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_EXPOSED_BULB.get(), ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_BULB.get());
        addOxidationBlockRemoval(LightningRegistry.REMOVE_OXIDATION_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_WEATHERED_BULB.get(), ModBlocks.LIGHTNING_COPPER_EXPOSED_BULB.get());
        addOxidationBlockRemoval(LightningRegistry.REMOVE_OXIDATION_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_OXIDIZED_BULB.get(), ModBlocks.LIGHTNING_COPPER_WEATHERED_BULB.get());

        // Cut stairs, three backward steps.
        addOxidationBlockRemoval(LightningRegistry.REMOVE_OXIDATION_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_EXPOSED_CUT_STAIRS.get(), ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CUT_STAIRS.get());
        addOxidationBlockRemoval(LightningRegistry.REMOVE_OXIDATION_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_WEATHERED_CUT_STAIRS.get(), ModBlocks.LIGHTNING_COPPER_EXPOSED_CUT_STAIRS.get());
        addOxidationBlockRemoval(LightningRegistry.REMOVE_OXIDATION_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_OXIDIZED_CUT_STAIRS.get(), ModBlocks.LIGHTNING_COPPER_WEATHERED_CUT_STAIRS.get());

        // Cut slabs end the oxidation table, bringing it to 18 entries.
        addOxidationBlockRemoval(LightningRegistry.REMOVE_OXIDATION_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_EXPOSED_CUT_SLAB.get(), ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CUT_SLAB.get());
        addOxidationBlockRemoval(LightningRegistry.REMOVE_OXIDATION_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_WEATHERED_CUT_SLAB.get(), ModBlocks.LIGHTNING_COPPER_EXPOSED_CUT_SLAB.get());
        addOxidationBlockRemoval(LightningRegistry.REMOVE_OXIDATION_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_OXIDIZED_CUT_SLAB.get(), ModBlocks.LIGHTNING_COPPER_WEATHERED_CUT_SLAB.get());

        // Each row reverses one row of the wax-removal table, keeping the stage. For example
        // LIGHTNING_COPPER_EXPOSED_BLOCK maps to WAXED_LIGHTNING_COPPER_EXPOSED_BLOCK.
        addWaxBlockApply(LightningRegistry.ADD_WAX_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_BLOCK.get(), ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_BLOCK.get());
        addWaxBlockApply(LightningRegistry.ADD_WAX_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_EXPOSED_BLOCK.get(), ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_BLOCK.get());
        addWaxBlockApply(LightningRegistry.ADD_WAX_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_WEATHERED_BLOCK.get(), ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_BLOCK.get());
        addWaxBlockApply(LightningRegistry.ADD_WAX_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_OXIDIZED_BLOCK.get(), ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_BLOCK.get());

        // Chiseled variants. Waxed blocks are never keys here, so a block that already has wax
        // gives null.
        addWaxBlockApply(LightningRegistry.ADD_WAX_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CHISELED.get(), ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_CHISELED.get());
        addWaxBlockApply(LightningRegistry.ADD_WAX_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_EXPOSED_CHISELED.get(), ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_CHISELED.get());
        addWaxBlockApply(LightningRegistry.ADD_WAX_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_WEATHERED_CHISELED.get(), ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_CHISELED.get());
        addWaxBlockApply(LightningRegistry.ADD_WAX_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_OXIDIZED_CHISELED.get(), ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_CHISELED.get());

        // Cut blocks, four stages.
        addWaxBlockApply(LightningRegistry.ADD_WAX_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CUT_BLOCK.get(), ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_CUT_BLOCK.get());
        addWaxBlockApply(LightningRegistry.ADD_WAX_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_EXPOSED_CUT_BLOCK.get(), ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_CUT_BLOCK.get());
        addWaxBlockApply(LightningRegistry.ADD_WAX_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_WEATHERED_CUT_BLOCK.get(), ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_CUT_BLOCK.get());
        addWaxBlockApply(LightningRegistry.ADD_WAX_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_OXIDIZED_CUT_BLOCK.get(), ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_CUT_BLOCK.get());

        // Bulbs, four stages.
        addWaxBlockApply(LightningRegistry.ADD_WAX_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_BULB.get(), ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_BULB.get());
        addWaxBlockApply(LightningRegistry.ADD_WAX_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_EXPOSED_BULB.get(), ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_BULB.get());
        addWaxBlockApply(LightningRegistry.ADD_WAX_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_WEATHERED_BULB.get(), ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_BULB.get());
        addWaxBlockApply(LightningRegistry.ADD_WAX_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_OXIDIZED_BULB.get(), ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_BULB.get());

        // Cut stairs, four stages.
        addWaxBlockApply(LightningRegistry.ADD_WAX_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CUT_STAIRS.get(), ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_CUT_STAIRS.get());
        addWaxBlockApply(LightningRegistry.ADD_WAX_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_EXPOSED_CUT_STAIRS.get(), ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_CUT_STAIRS.get());
        addWaxBlockApply(LightningRegistry.ADD_WAX_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_WEATHERED_CUT_STAIRS.get(), ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_CUT_STAIRS.get());
        addWaxBlockApply(LightningRegistry.ADD_WAX_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_OXIDIZED_CUT_STAIRS.get(), ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_CUT_STAIRS.get());

        // Cut slabs end the wax-apply table, which gives 24 entries, the same count as
        // REMOVE_WAX_BLOCK_MAP.
        addWaxBlockApply(LightningRegistry.ADD_WAX_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CUT_SLAB.get(), ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_CUT_SLAB.get());
        addWaxBlockApply(LightningRegistry.ADD_WAX_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_EXPOSED_CUT_SLAB.get(), ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_CUT_SLAB.get());
        addWaxBlockApply(LightningRegistry.ADD_WAX_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_WEATHERED_CUT_SLAB.get(), ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_CUT_SLAB.get());
        // The last put completes every table. After this block finishes, the maps change only if
        // other code writes to them.
        addWaxBlockApply(LightningRegistry.ADD_WAX_BLOCK_MAP, ModBlocks.LIGHTNING_COPPER_OXIDIZED_CUT_SLAB.get(), ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_CUT_SLAB.get());

    }

}
