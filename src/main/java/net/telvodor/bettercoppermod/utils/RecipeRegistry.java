/*
 * Maps ten vanilla copper item description keys to stacks of the matching unoxidized items from
 * ModItems. The map is filled once, when the class is first initialized.
 */
package net.telvodor.bettercoppermod.utils;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.ItemStack;
import net.telvodor.bettercoppermod.item.ModItems;

public class RecipeRegistry {
    /**
     * Public and mutable, so any code can add or remove entries. Each lookup returns the same
     * ItemStack instance, so changing that stack changes it for every later lookup.
     */
    public static final Map<String, ItemStack> REPLACEMENT_MAP = new HashMap<>();

    static {
        // Only the four armor pieces and six tools are listed; any other key, horse armor
        // included, gives null from get.
        REPLACEMENT_MAP.put("item.minecraft.copper_helmet", new ItemStack(ModItems.COPPER_UNOXIDIZED_HELMET.get()));
        REPLACEMENT_MAP.put("item.minecraft.copper_chestplate", new ItemStack(ModItems.COPPER_UNOXIDIZED_CHESTPLATE.get()));
        REPLACEMENT_MAP.put("item.minecraft.copper_leggings", new ItemStack(ModItems.COPPER_UNOXIDIZED_LEGGINGS.get()));
        REPLACEMENT_MAP.put("item.minecraft.copper_boots", new ItemStack(ModItems.COPPER_UNOXIDIZED_BOOTS.get()));

        REPLACEMENT_MAP.put("item.minecraft.copper_sword", new ItemStack(ModItems.COPPER_UNOXIDIZED_SWORD.get()));
        REPLACEMENT_MAP.put("item.minecraft.copper_axe", new ItemStack(ModItems.COPPER_UNOXIDIZED_AXE.get()));
        REPLACEMENT_MAP.put("item.minecraft.copper_pickaxe", new ItemStack(ModItems.COPPER_UNOXIDIZED_PICKAXE.get()));
        REPLACEMENT_MAP.put("item.minecraft.copper_shovel", new ItemStack(ModItems.COPPER_UNOXIDIZED_SHOVEL.get()));
        REPLACEMENT_MAP.put("item.minecraft.copper_hoe", new ItemStack(ModItems.COPPER_UNOXIDIZED_HOE.get()));
        REPLACEMENT_MAP.put("item.minecraft.copper_spear", new ItemStack(ModItems.COPPER_UNOXIDIZED_SPEAR.get()));
    }
}
