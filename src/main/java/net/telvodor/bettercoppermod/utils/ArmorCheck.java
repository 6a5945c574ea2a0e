/*
 * Decides whether worn gear or a single item stack belongs to the mod's copper armor, by comparing
 * the stack's item by reference against entries in ModItems, resolved through get() on every call.
 * The four wearer checks read the head, chest, legs and feet slots of a Player or Monster and feed
 * each stack to isCopperArmor. They then combine the results with AND to require a full set, or
 * with OR to require at least one piece. Horse and nautilus armor have their own predicates and
 * are kept apart from the worn-armor list. Every method is static and keeps no state, so calls can
 * come in any order.
 */
package net.telvodor.bettercoppermod.utils;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.telvodor.bettercoppermod.item.ModItems;

public class ArmorCheck {
	/**
	 * Returns true only when all four slots pass isCopperArmor. Pieces may mix oxidation stages
	 * and waxed or unwaxed forms, so a waxed exposed helmet worn with oxidized chestplate,
	 * leggings and boots still counts as a full set.
	 */
	public static boolean hasFullCopperArmor(Player player) {
		ItemStack helmet = player.getItemBySlot(EquipmentSlot.HEAD);
		ItemStack chestplate = player.getItemBySlot(EquipmentSlot.CHEST);
		ItemStack leggings = player.getItemBySlot(EquipmentSlot.LEGS);
		ItemStack boots = player.getItemBySlot(EquipmentSlot.FEET);

		// The && chain short-circuits at the first failing slot, so an empty head slot returns
		// false without reading the other three stacks.
		return isCopperArmor(helmet) && isCopperArmor(chestplate) && isCopperArmor(leggings) && isCopperArmor(boots);

	}

	/**
	 * Returns true as soon as any one of the four slots passes isCopperArmor. A player with only
	 * copper boots gets true here but false from hasFullCopperArmor.
	 */
	public static boolean hasSomeCopperArmor(Player player) {
		ItemStack helmet = player.getItemBySlot(EquipmentSlot.HEAD);
		ItemStack chestplate = player.getItemBySlot(EquipmentSlot.CHEST);
		ItemStack leggings = player.getItemBySlot(EquipmentSlot.LEGS);
		ItemStack boots = player.getItemBySlot(EquipmentSlot.FEET);

		return isCopperArmor(helmet) || isCopperArmor(chestplate) || isCopperArmor(leggings) || isCopperArmor(boots);

	}

	/**
	 * Uses the same all-four-slots rule as hasFullCopperArmor, applied to a Monster's equipment.
	 */
	public static boolean hasFullCopperArmorMob(Monster monster) {
		ItemStack helmet = monster.getItemBySlot(EquipmentSlot.HEAD);
		ItemStack chestplate = monster.getItemBySlot(EquipmentSlot.CHEST);
		ItemStack leggings = monster.getItemBySlot(EquipmentSlot.LEGS);
		ItemStack boots = monster.getItemBySlot(EquipmentSlot.FEET);

		return isCopperArmor(helmet) && isCopperArmor(chestplate) && isCopperArmor(leggings) && isCopperArmor(boots);

	}

	/**
	 * Uses the same any-slot rule as hasSomeCopperArmor, applied to a Monster's equipment.
	 */
	public static boolean hasSomeCopperArmorMob(Monster monster) {
		ItemStack helmet = monster.getItemBySlot(EquipmentSlot.HEAD);
		ItemStack chestplate = monster.getItemBySlot(EquipmentSlot.CHEST);
		ItemStack leggings = monster.getItemBySlot(EquipmentSlot.LEGS);
		ItemStack boots = monster.getItemBySlot(EquipmentSlot.FEET);

		return isCopperArmor(helmet) || isCopperArmor(chestplate) || isCopperArmor(leggings) || isCopperArmor(boots);

	}

	/**
	 * Accepts exactly 32 items: four piece types, times four oxidation stages, times waxed or
	 * unwaxed. Because the test is item identity, stack count, damage and other stack data never
	 * affect the result. Any piece type is accepted in any slot, since the method does not check
	 * which slot the stack came from.
	 */
	public static boolean isCopperArmor(ItemStack stack) {
		// An empty stack answers false here before any ModItems lookup is made.
		if(stack.isEmpty()) return false;
		return stack.getItem() == ModItems.COPPER_UNOXIDIZED_HELMET.get()	|| stack.getItem() == ModItems.COPPER_EXPOSED_HELMET.get() ||
				stack.getItem() == ModItems.COPPER_WEATHERED_HELMET.get() 	|| stack.getItem() == ModItems.COPPER_OXIDIZED_HELMET.get() ||
				stack.getItem() == ModItems.COPPER_UNOXIDIZED_CHESTPLATE.get()	|| stack.getItem() == ModItems.COPPER_EXPOSED_CHESTPLATE.get() ||
				stack.getItem() == ModItems.COPPER_WEATHERED_CHESTPLATE.get() 	|| stack.getItem() == ModItems.COPPER_OXIDIZED_CHESTPLATE.get() ||
				stack.getItem() == ModItems.COPPER_UNOXIDIZED_LEGGINGS.get()	|| stack.getItem() == ModItems.COPPER_EXPOSED_LEGGINGS.get() ||
				stack.getItem() == ModItems.COPPER_WEATHERED_LEGGINGS.get() 	|| stack.getItem() == ModItems.COPPER_OXIDIZED_LEGGINGS.get() ||
				stack.getItem() == ModItems.COPPER_UNOXIDIZED_BOOTS.get()	|| stack.getItem() == ModItems.COPPER_EXPOSED_BOOTS.get() ||
				stack.getItem() == ModItems.COPPER_WEATHERED_BOOTS.get() 	|| stack.getItem() == ModItems.COPPER_OXIDIZED_BOOTS.get() ||
				stack.getItem() == ModItems.WAXED_COPPER_UNOXIDIZED_HELMET.get()	|| stack.getItem() == ModItems.WAXED_COPPER_EXPOSED_HELMET.get() ||
				stack.getItem() == ModItems.WAXED_COPPER_WEATHERED_HELMET.get() 	|| stack.getItem() == ModItems.WAXED_COPPER_OXIDIZED_HELMET.get() ||
				stack.getItem() == ModItems.WAXED_COPPER_UNOXIDIZED_CHESTPLATE.get()	|| stack.getItem() == ModItems.WAXED_COPPER_EXPOSED_CHESTPLATE.get() ||
				stack.getItem() == ModItems.WAXED_COPPER_WEATHERED_CHESTPLATE.get() 	|| stack.getItem() == ModItems.WAXED_COPPER_OXIDIZED_CHESTPLATE.get() ||
				stack.getItem() == ModItems.WAXED_COPPER_UNOXIDIZED_LEGGINGS.get()	|| stack.getItem() == ModItems.WAXED_COPPER_EXPOSED_LEGGINGS.get() ||
				stack.getItem() == ModItems.WAXED_COPPER_WEATHERED_LEGGINGS.get() 	|| stack.getItem() == ModItems.WAXED_COPPER_OXIDIZED_LEGGINGS.get() ||
				stack.getItem() == ModItems.WAXED_COPPER_UNOXIDIZED_BOOTS.get()	|| stack.getItem() == ModItems.WAXED_COPPER_EXPOSED_BOOTS.get() ||
				stack.getItem() == ModItems.WAXED_COPPER_WEATHERED_BOOTS.get() 	|| stack.getItem() == ModItems.WAXED_COPPER_OXIDIZED_BOOTS.get();
	}

	/**
	 * Accepts the eight copper horse armor items: four oxidation stages, each waxed or unwaxed.
	 * These items are not in isCopperArmor's list, so they never count toward a player's or
	 * monster's set.
	 */
	public static boolean isCopperHorseArmor(ItemStack stack) {
		if(stack.isEmpty()) return false;
		return stack.getItem() == ModItems.COPPER_UNOXIDIZED_HORSE_ARMOR.get()	|| stack.getItem() == ModItems.COPPER_EXPOSED_HORSE_ARMOR.get() ||
				stack.getItem() == ModItems.COPPER_WEATHERED_HORSE_ARMOR.get() 	|| stack.getItem() == ModItems.COPPER_OXIDIZED_HORSE_ARMOR.get() ||
				stack.getItem() == ModItems.WAXED_COPPER_UNOXIDIZED_HORSE_ARMOR.get()	|| stack.getItem() == ModItems.WAXED_COPPER_EXPOSED_HORSE_ARMOR.get() ||
				stack.getItem() == ModItems.WAXED_COPPER_WEATHERED_HORSE_ARMOR.get() 	|| stack.getItem() == ModItems.WAXED_COPPER_OXIDIZED_HORSE_ARMOR.get();
	}
	/**
	 * Accepts the eight copper nautilus armor items, split the same way as the horse armor. An
	 * empty stack returns false.
	 */
	public static boolean isCopperNautilusArmor(ItemStack stack) {
		if(stack.isEmpty()) return false;
		return stack.getItem() == ModItems.COPPER_UNOXIDIZED_NAUTILUS_ARMOR.get()	|| stack.getItem() == ModItems.COPPER_EXPOSED_NAUTILUS_ARMOR.get() ||
				stack.getItem() == ModItems.COPPER_WEATHERED_NAUTILUS_ARMOR.get() 	|| stack.getItem() == ModItems.COPPER_OXIDIZED_NAUTILUS_ARMOR.get() ||
				stack.getItem() == ModItems.WAXED_COPPER_UNOXIDIZED_NAUTILUS_ARMOR.get()	|| stack.getItem() == ModItems.WAXED_COPPER_EXPOSED_NAUTILUS_ARMOR.get() ||
				stack.getItem() == ModItems.WAXED_COPPER_WEATHERED_NAUTILUS_ARMOR.get() 	|| stack.getItem() == ModItems.WAXED_COPPER_OXIDIZED_NAUTILUS_ARMOR.get();
	}
}
