package net.telvodor.bettercoppermod.event.utils;

import net.minecraft.world.item.ItemStack;
import net.telvodor.bettercoppermod.data.ModDataComponents;

/**
 * Carries every component of an item over to the stack that replaces it: its damage, custom name,
 * enchantments, trim, repair cost and the rest. Oxidation data is left to the callers, which set or
 * reset it themselves.
 */
public class CopyComponents {
    public static void copyPlayerComponents(ItemStack from, ItemStack to) {
        to.applyComponents(from.getComponentsPatch().forget(type -> type == ModDataComponents.OXIDATION_DATA.get()));
    }
}
