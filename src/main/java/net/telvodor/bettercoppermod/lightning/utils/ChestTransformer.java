/*
 * Upgrades copper coils in a chest into enchanted copper coils, with a lightning energy value
 * setting how many may change. Slots are scanned in order and the scan stops once that budget is
 * spent, so earlier slots get the first chances.
 */
package net.telvodor.bettercoppermod.lightning.utils;

import java.util.Random;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.telvodor.bettercoppermod.item.ModItems;
import net.telvodor.bettercoppermod.lightning.config.LightningConstants;

public class ChestTransformer {
    private static final Random RANDOM = new Random();
    public static void transformChest(ChestBlockEntity chestEntity, int energy) {
        // Integer division, so energy below BASE_ENERGY_STAT gives zero and nothing happens; if
        // the constant were 100, energy 250 would allow two conversions.
        int changeNumber = energy / LightningConstants.BASE_ENERGY_STAT;
        if (changeNumber <= 0) {
            return;
        }
        for (int i = 0; i < chestEntity.getContainerSize() && changeNumber != 0; i++) {
            ItemStack stack = chestEntity.getItem(i);
            if (!stack.isEmpty()) {
                // Each coil slot gets one roll, and only a roll of exactly 1 converts it. The
                // whole slot becomes one default enchanted coil, whatever the stack held.
                if (stack.getItem() == ModItems.COPPER_COIL.get() && RANDOM.nextInt(LightningConstants.CHEST_RANDOM_NUMBER) == 1) {
                    chestEntity.setItem(i, ModItems.ENCHANTED_COPPER_COIL.get().getDefaultInstance());
                    changeNumber--;
                }
            }
        }
    }
}
