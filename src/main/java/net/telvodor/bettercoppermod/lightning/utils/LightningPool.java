/*
 * Three predicates decide which copper block kinds count as a pool for different lightning roles,
 * each an OR of BlockCheck tests. The separate pool is plain copper blocks, grates, cut copper and
 * lightning cut copper. The transport pool adds both chiseled kinds, and the plug pool adds chests
 * and both bulb kinds.
 */
package net.telvodor.bettercoppermod.lightning.utils;

import net.minecraft.world.level.block.state.BlockState;
import net.telvodor.bettercoppermod.utils.BlockCheck;

public class LightningPool {
    public static boolean isCopperTransportPool(BlockState block) {
        return BlockCheck.isChiseledCopper(block) ||
                BlockCheck.isLightningChiseled(block) ||
                BlockCheck.isCopperBlock(block) ||
                BlockCheck.isCopperGrate(block) ||
                BlockCheck.isCopperCut(block) ||
                BlockCheck.isLightningCut(block);
    }
    /**
     * Same as the transport pool minus the two chiseled kinds.
     */
    public static boolean isCopperSeparatePool(BlockState block) {
        return BlockCheck.isCopperBlock(block) ||
                BlockCheck.isCopperGrate(block) ||
                BlockCheck.isCopperCut(block) ||
                BlockCheck.isLightningCut(block);
    }
    /**
     * Accepts chests and bulbs but no chiseled blocks, unlike the transport pool.
     */
    public static boolean isCopperPlugPool(BlockState block) {
        return BlockCheck.isCopperBlock(block) ||
                BlockCheck.isCopperGrate(block) ||
                BlockCheck.isCopperCut(block) ||
                BlockCheck.isLightningCut(block) ||
                BlockCheck.isCopperChest(block) ||
                BlockCheck.isCopperBulb(block) ||
                BlockCheck.isLightningBulb(block);
    }
}
