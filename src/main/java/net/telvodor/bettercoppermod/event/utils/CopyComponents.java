package net.telvodor.bettercoppermod.event.utils;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;

/**
 * Carries what a player put on an item over to the stack that replaces it: its custom name and its
 * enchantments. Oxidation data is left to the callers, which set or reset it themselves.
 */
public class CopyComponents {
    public static void copyPlayerComponents(ItemStack from, ItemStack to) {
        copy(from, to, DataComponents.CUSTOM_NAME);
        copy(from, to, DataComponents.ENCHANTMENTS);
    }

    private static <T> void copy(ItemStack from, ItemStack to, DataComponentType<T> type) {
        if (from.has(type)) {
            to.set(type, from.get(type));
        }
    }
}
