/*
 * Declares every item of the mod and queues it on NeoForge's deferred item register: one copper
 * tool and armor set for each of four oxidation stages, a waxed copy of each set, and two
 * single-stack coil items. Each static field pairs a registry name with a factory lambda; the
 * register calls the lambda with item properties that already carry the item's id, and builds
 * nothing before the item registry event fires. Each entry receives its stage's tier or armor
 * material together with a stage number from 0 to 3 and a waxed flag, so the item and its stats
 * stay in step. register must receive the mod event bus during mod construction, and the
 * DeferredItem fields can be resolved only after registration has run.
 */
package net.telvodor.bettercoppermod.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.ArmorType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.telvodor.bettercoppermod.item.custom.EnchantedCoilItem;
import net.telvodor.bettercoppermod.item.custom.oxidized.OxidizedAxeItem;
import net.telvodor.bettercoppermod.item.custom.oxidized.OxidizedHoeItem;
import net.telvodor.bettercoppermod.item.custom.oxidized.OxidizedItems;
import net.telvodor.bettercoppermod.item.custom.oxidized.OxidizedShovelItem;

/**
 * Holds only static state. Loading the class runs the field initializers in the order written, and
 * each one adds an entry to ITEMS, so every field must be declared here before register is called.
 */
public class ModItems {
    /**
     * Every name passed to registerItem below becomes an id in this namespace, for example
     * bettercopper:unoxidized_sword. Each name must be unique within this register, because a
     * repeated name makes registration fail.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("bettercopper");

    /**
     * Constructor arguments after the properties: stage number (0 here, 1 exposed, 2 weathered, 3
     * oxidized), waxed flag (false for the plain sets, true for the waxed_ copies), a flag that is
     * false for every tool and true for every armor piece, and the equipment slot. The -2.4 speed
     * modifier is added to the player's base attack speed of 4.0, giving 1.6 attacks per second.
     * The 3 damage is added on top of the tier's own damage bonus.
     */
    public static final DeferredItem<Item> COPPER_UNOXIDIZED_SWORD = ITEMS.registerItem("unoxidized_sword",
            props -> new OxidizedItems(props.sword(ModToolTiers.COPPER_UNOXIDIZED, 3f, -2.4f), 0, false, false, EquipmentSlot.MAINHAND));
    /**
     * Axes, shovels and hoes use their own subclasses, which take the tier, damage and speed as
     * separate arguments with the properties fourth, then the stage and waxed flag, and no armor
     * flag or slot. Axe damage drops with each stage: 7, then 6, 5.5 and 5. The -3.2 speed gives
     * 4.0 - 3.2 = 0.8 attacks per second.
     */
    public static final DeferredItem<Item> COPPER_UNOXIDIZED_AXE = ITEMS.registerItem("unoxidized_axe",
            props -> new OxidizedAxeItem(ModToolTiers.COPPER_UNOXIDIZED, 7f, -3.2f, props, 0, false));
    /**
     * Pickaxes keep the same 1 damage and -2.8 speed at every stage (4.0 - 2.8 = 1.2 attacks per
     * second), so only the tier changes their mining speed, durability and damage bonus.
     */
    public static final DeferredItem<Item> COPPER_UNOXIDIZED_PICKAXE = ITEMS.registerItem("unoxidized_pickaxe",
            props -> new OxidizedItems(props.pickaxe(ModToolTiers.COPPER_UNOXIDIZED, 1f, -2.8f), 0, false, false, EquipmentSlot.MAINHAND));
    /**
     * Shovels keep 1.5 damage and -3 speed at every stage, which gives 1.0 attack per second. Any
     * difference between stages comes from the tier alone.
     */
    public static final DeferredItem<Item> COPPER_UNOXIDIZED_SHOVEL = ITEMS.registerItem("unoxidized_shovel",
            props -> new OxidizedShovelItem(ModToolTiers.COPPER_UNOXIDIZED, 1.5f, -3f, props, 0, false));
    /**
     * A hoe's -1 damage offsets part of the tier bonus, and -2 speed gives 2.0 attacks per second.
     * The unoxidized, exposed and weathered hoes share these values; only the oxidized hoe
     * differs.
     */
    public static final DeferredItem<Item> COPPER_UNOXIDIZED_HOE = ITEMS.registerItem("unoxidized_hoe",
            props -> new OxidizedHoeItem(ModToolTiers.COPPER_UNOXIDIZED, -1f, -2f, props, 0, false));
    /**
     * The nine floats after the tier configure the spear and differ by stage. The seventh (5.1)
     * and the ninth (4.6) are the same at all four stages, while most of the others fall as the
     * stage rises, for example the fifth goes 12, 11, 10, 9.
     */
    public static final DeferredItem<Item> COPPER_UNOXIDIZED_SPEAR = ITEMS.registerItem("unoxidized_spear",
            props -> new OxidizedItems(props.spear(ModToolTiers.COPPER_UNOXIDIZED, 0.85F, 0.82F, 0.65F, 4.0F, 12.0F, 8.25F, 5.1F, 12.5F, 4.6F), 0, false, false, EquipmentSlot.MAINHAND));

    /**
     * Armor registry names carry a numeric suffix in place of the piece name: 3 is the helmet, 2
     * the chestplate, 1 the leggings and 0 the boots. The same mapping holds in every set, waxed
     * ones included. Renaming an entry changes its id, so items already saved under the old id no
     * longer resolve.
     */
    public static final DeferredItem<Item> COPPER_UNOXIDIZED_HELMET = ITEMS.registerItem("unoxidized_copper_armor_3",
            prop -> new OxidizedItems(prop.humanoidArmor(ModArmorMaterial.COPPER_UNOXIDIZED_ARMOR_MATERIAL, ArmorType.HELMET), 0, false, true, EquipmentSlot.HEAD));
    /**
     * The armor type passed to humanoidArmor and the slot passed to the constructor must name the
     * same piece; here both are the chest.
     */
    public static final DeferredItem<Item> COPPER_UNOXIDIZED_CHESTPLATE = ITEMS.registerItem("unoxidized_copper_armor_2",
            prop -> new OxidizedItems(prop.humanoidArmor(ModArmorMaterial.COPPER_UNOXIDIZED_ARMOR_MATERIAL, ArmorType.CHESTPLATE), 0, false, true, EquipmentSlot.CHEST));
    /**
     * Leggings pair ArmorType.LEGGINGS with EquipmentSlot.LEGS and take suffix 1.
     */
    public static final DeferredItem<Item> COPPER_UNOXIDIZED_LEGGINGS = ITEMS.registerItem("unoxidized_copper_armor_1",
            prop -> new OxidizedItems(prop.humanoidArmor(ModArmorMaterial.COPPER_UNOXIDIZED_ARMOR_MATERIAL, ArmorType.LEGGINGS), 0, false, true, EquipmentSlot.LEGS));
    /**
     * Boots pair ArmorType.BOOTS with EquipmentSlot.FEET and take suffix 0, the lowest suffix in
     * the set.
     */
    public static final DeferredItem<Item> COPPER_UNOXIDIZED_BOOTS = ITEMS.registerItem("unoxidized_copper_armor_0",
            prop -> new OxidizedItems(prop.humanoidArmor(ModArmorMaterial.COPPER_UNOXIDIZED_ARMOR_MATERIAL, ArmorType.BOOTS), 0, false, true, EquipmentSlot.FEET));
    /**
     * Horse armor is worn in the BODY slot, not in one of the four humanoid slots. It still takes
     * the same stage material and passes true for the armor flag.
     */
    public static final DeferredItem<Item> COPPER_UNOXIDIZED_HORSE_ARMOR = ITEMS.registerItem("unoxidized_horse_armor",
            prop -> new OxidizedItems(prop.horseArmor(ModArmorMaterial.COPPER_UNOXIDIZED_ARMOR_MATERIAL), 0, false, true, EquipmentSlot.BODY));
    /**
     * Nautilus armor also uses the BODY slot and the stage material, built through nautilusArmor
     * instead of horseArmor.
     */
    public static final DeferredItem<Item> COPPER_UNOXIDIZED_NAUTILUS_ARMOR = ITEMS.registerItem("unoxidized_nautilus_armor",
            prop -> new OxidizedItems(prop.nautilusArmor(ModArmorMaterial.COPPER_UNOXIDIZED_ARMOR_MATERIAL), 0, false, true, EquipmentSlot.BODY));

    /**
     * Exposed set, stage 1. Sword, pickaxe and shovel numbers match the unoxidized set exactly;
     * their strength changes only through COPPER_EXPOSED.
     */
    public static final DeferredItem<Item> COPPER_EXPOSED_SWORD = ITEMS.registerItem("exposed_sword",
            props -> new OxidizedItems(props.sword(ModToolTiers.COPPER_EXPOSED, 3f, -2.4f), 1, false, false, EquipmentSlot.MAINHAND));
    /**
     * Exposed axe damage is 6, one point below the unoxidized axe; speed stays at -3.2.
     */
    public static final DeferredItem<Item> COPPER_EXPOSED_AXE = ITEMS.registerItem("exposed_axe",
            props -> new OxidizedAxeItem(ModToolTiers.COPPER_EXPOSED, 6f, -3.2f, props, 1, false));
    public static final DeferredItem<Item> COPPER_EXPOSED_PICKAXE = ITEMS.registerItem("exposed_pickaxe",
            props -> new OxidizedItems(props.pickaxe(ModToolTiers.COPPER_EXPOSED, 1f, -2.8f), 1, false, false, EquipmentSlot.MAINHAND));
    public static final DeferredItem<Item> COPPER_EXPOSED_SHOVEL = ITEMS.registerItem("exposed_shovel",
            props -> new OxidizedShovelItem(ModToolTiers.COPPER_EXPOSED, 1.5f, -3f, props, 1, false));
    public static final DeferredItem<Item> COPPER_EXPOSED_HOE = ITEMS.registerItem("exposed_hoe",
            props -> new OxidizedHoeItem(ModToolTiers.COPPER_EXPOSED, -1f, -2f, props, 1, false));
    /**
     * Exposed spear values; compare the unoxidized spear, where the fourth float is 4.0 rather
     * than 2.5 and the eighth is 12.5 rather than 11.25.
     */
    public static final DeferredItem<Item> COPPER_EXPOSED_SPEAR = ITEMS.registerItem("exposed_spear",
            props -> new OxidizedItems(props.spear(ModToolTiers.COPPER_EXPOSED, 0.95F, 0.95F, 0.6F, 2.5F, 11.0F, 6.75F, 5.1F, 11.25F, 4.6F), 1, false, false, EquipmentSlot.MAINHAND));

    /**
     * Exposed armor uses its own material, so its protection and durability follow that material.
     * The stage number 1 must match the material's stage.
     */
    public static final DeferredItem<Item> COPPER_EXPOSED_HELMET = ITEMS.registerItem("exposed_copper_armor_3",
            props -> new OxidizedItems(props.humanoidArmor(ModArmorMaterial.COPPER_EXPOSED_ARMOR_MATERIAL, ArmorType.HELMET), 1, false, true, EquipmentSlot.HEAD));
    public static final DeferredItem<Item> COPPER_EXPOSED_CHESTPLATE = ITEMS.registerItem("exposed_copper_armor_2",
            props -> new OxidizedItems(props.humanoidArmor(ModArmorMaterial.COPPER_EXPOSED_ARMOR_MATERIAL, ArmorType.CHESTPLATE), 1, false, true, EquipmentSlot.CHEST));
    public static final DeferredItem<Item> COPPER_EXPOSED_LEGGINGS = ITEMS.registerItem("exposed_copper_armor_1",
            props -> new OxidizedItems(props.humanoidArmor(ModArmorMaterial.COPPER_EXPOSED_ARMOR_MATERIAL, ArmorType.LEGGINGS), 1, false, true, EquipmentSlot.LEGS));
    public static final DeferredItem<Item> COPPER_EXPOSED_BOOTS = ITEMS.registerItem("exposed_copper_armor_0",
            props -> new OxidizedItems(props.humanoidArmor(ModArmorMaterial.COPPER_EXPOSED_ARMOR_MATERIAL, ArmorType.BOOTS), 1, false, true, EquipmentSlot.FEET));
    public static final DeferredItem<Item> COPPER_EXPOSED_HORSE_ARMOR = ITEMS.registerItem("exposed_horse_armor",
            prop -> new OxidizedItems(prop.horseArmor(ModArmorMaterial.COPPER_EXPOSED_ARMOR_MATERIAL), 1, false, true, EquipmentSlot.BODY));
    public static final DeferredItem<Item> COPPER_EXPOSED_NAUTILUS_ARMOR = ITEMS.registerItem("exposed_nautilus_armor",
            prop -> new OxidizedItems(prop.nautilusArmor(ModArmorMaterial.COPPER_EXPOSED_ARMOR_MATERIAL), 1, false, true, EquipmentSlot.BODY));

    /**
     * Weathered set, stage 2, built on the COPPER_WEATHERED tier and material.
     */
    public static final DeferredItem<Item> COPPER_WEATHERED_SWORD = ITEMS.registerItem("weathered_sword",
            props -> new OxidizedItems(props.sword(ModToolTiers.COPPER_WEATHERED, 3f, -2.4f), 2, false, false, EquipmentSlot.MAINHAND));
    /**
     * Weathered axe damage is 5.5, half a point above the oxidized axe and half a point below the
     * exposed one.
     */
    public static final DeferredItem<Item> COPPER_WEATHERED_AXE = ITEMS.registerItem("weathered_axe",
            props -> new OxidizedAxeItem(ModToolTiers.COPPER_WEATHERED, 5.5f, -3.2f, props, 2, false));
    public static final DeferredItem<Item> COPPER_WEATHERED_PICKAXE = ITEMS.registerItem("weathered_pickaxe",
            props -> new OxidizedItems(props.pickaxe(ModToolTiers.COPPER_WEATHERED, 1f, -2.8f), 2, false, false, EquipmentSlot.MAINHAND));
    public static final DeferredItem<Item> COPPER_WEATHERED_SHOVEL = ITEMS.registerItem("weathered_shovel",
            props -> new OxidizedShovelItem(ModToolTiers.COPPER_WEATHERED, 1.5f, -3f, props, 2, false));
    public static final DeferredItem<Item> COPPER_WEATHERED_HOE = ITEMS.registerItem("weathered_hoe",
            props -> new OxidizedHoeItem(ModToolTiers.COPPER_WEATHERED, -1f, -2f, props, 2, false));
    /**
     * Weathered spear values, a step between the exposed and oxidized spears. The second float
     * reaches 1.0 here and rises to 1.2 at the oxidized stage.
     */
    public static final DeferredItem<Item> COPPER_WEATHERED_SPEAR = ITEMS.registerItem("weathered_spear",
            props -> new OxidizedItems(props.spear(ModToolTiers.COPPER_WEATHERED, 1.0F, 1.0F, 0.55F, 2.0F, 10.0F, 6.0F, 5.1F, 10.5F, 4.6F), 2, false, false, EquipmentSlot.MAINHAND));

    /**
     * Weathered armor follows the same suffix-to-piece and type-to-slot pairing as the earlier
     * sets.
     */
    public static final DeferredItem<Item> COPPER_WEATHERED_HELMET = ITEMS.registerItem("weathered_copper_armor_3",
            props -> new OxidizedItems(props.humanoidArmor(ModArmorMaterial.COPPER_WEATHERED_ARMOR_MATERIAL, ArmorType.HELMET), 2, false, true, EquipmentSlot.HEAD));
    public static final DeferredItem<Item> COPPER_WEATHERED_CHESTPLATE = ITEMS.registerItem("weathered_copper_armor_2",
            props -> new OxidizedItems(props.humanoidArmor(ModArmorMaterial.COPPER_WEATHERED_ARMOR_MATERIAL, ArmorType.CHESTPLATE), 2, false, true, EquipmentSlot.CHEST));
    public static final DeferredItem<Item> COPPER_WEATHERED_LEGGINGS = ITEMS.registerItem("weathered_copper_armor_1",
            props -> new OxidizedItems(props.humanoidArmor(ModArmorMaterial.COPPER_WEATHERED_ARMOR_MATERIAL, ArmorType.LEGGINGS), 2, false, true, EquipmentSlot.LEGS));
    public static final DeferredItem<Item> COPPER_WEATHERED_BOOTS = ITEMS.registerItem("weathered_copper_armor_0",
            props -> new OxidizedItems(props.humanoidArmor(ModArmorMaterial.COPPER_WEATHERED_ARMOR_MATERIAL, ArmorType.BOOTS), 2, false, true, EquipmentSlot.FEET));
    public static final DeferredItem<Item> COPPER_WEATHERED_HORSE_ARMOR = ITEMS.registerItem("weathered_horse_armor",
            prop -> new OxidizedItems(prop.horseArmor(ModArmorMaterial.COPPER_WEATHERED_ARMOR_MATERIAL), 2, false, true, EquipmentSlot.BODY));
    public static final DeferredItem<Item> COPPER_WEATHERED_NAUTILUS_ARMOR = ITEMS.registerItem("weathered_nautilus_armor",
            prop -> new OxidizedItems(prop.nautilusArmor(ModArmorMaterial.COPPER_WEATHERED_ARMOR_MATERIAL), 2, false, true, EquipmentSlot.BODY));

    /**
     * Oxidized set, stage 3, the highest stage number passed anywhere in this class.
     */
    public static final DeferredItem<Item> COPPER_OXIDIZED_SWORD = ITEMS.registerItem("oxidized_sword",
            props -> new OxidizedItems(props.sword(ModToolTiers.COPPER_OXIDIZED, 3f, -2.4f), 3, false, false, EquipmentSlot.MAINHAND));
    /**
     * The oxidized axe has the lowest axe damage, 5; speed stays at -3.2.
     */
    public static final DeferredItem<Item> COPPER_OXIDIZED_AXE = ITEMS.registerItem("oxidized_axe",
            props -> new OxidizedAxeItem(ModToolTiers.COPPER_OXIDIZED, 5f, -3.2f, props, 3, false));
    public static final DeferredItem<Item> COPPER_OXIDIZED_PICKAXE = ITEMS.registerItem("oxidized_pickaxe",
            props -> new OxidizedItems(props.pickaxe(ModToolTiers.COPPER_OXIDIZED, 1f, -2.8f), 3, false, false, EquipmentSlot.MAINHAND));
    public static final DeferredItem<Item> COPPER_OXIDIZED_SHOVEL = ITEMS.registerItem("oxidized_shovel",
            props -> new OxidizedShovelItem(ModToolTiers.COPPER_OXIDIZED, 1.5f, -3f, props, 3, false));
    /**
     * The oxidized hoe is the only hoe with different numbers: -3 damage and a 0 speed modifier,
     * which leaves the base 4.0, so 4.0 attacks per second against 2.0 for the other hoes. The
     * waxed oxidized hoe repeats the same values.
     */
    public static final DeferredItem<Item> COPPER_OXIDIZED_HOE = ITEMS.registerItem("oxidized_hoe",
            props -> new OxidizedHoeItem(ModToolTiers.COPPER_OXIDIZED, -3f, 0F, props, 3, false));
    /**
     * Oxidized spear values. The third float falls to 0.4 here, from 0.65 at the unoxidized stage.
     */
    public static final DeferredItem<Item> COPPER_OXIDIZED_SPEAR = ITEMS.registerItem("oxidized_spear",
            props -> new OxidizedItems(props.spear(ModToolTiers.COPPER_OXIDIZED, 1.15F, 1.2F, 0.4F, 1.5F, 9.0F, 5.5F, 5.1F, 8.75F, 4.6F), 3, false, false, EquipmentSlot.MAINHAND));

    /**
     * Oxidized armor pieces pass stage 3 with COPPER_OXIDIZED_ARMOR_MATERIAL. Stage number and
     * material must be changed together.
     */
    public static final DeferredItem<Item> COPPER_OXIDIZED_HELMET = ITEMS.registerItem("oxidized_copper_armor_3",
            props -> new OxidizedItems(props.humanoidArmor(ModArmorMaterial.COPPER_OXIDIZED_ARMOR_MATERIAL, ArmorType.HELMET), 3, false, true, EquipmentSlot.HEAD));
    public static final DeferredItem<Item> COPPER_OXIDIZED_CHESTPLATE = ITEMS.registerItem("oxidized_copper_armor_2",
            props -> new OxidizedItems(props.humanoidArmor(ModArmorMaterial.COPPER_OXIDIZED_ARMOR_MATERIAL, ArmorType.CHESTPLATE), 3, false, true, EquipmentSlot.CHEST));
    public static final DeferredItem<Item> COPPER_OXIDIZED_LEGGINGS = ITEMS.registerItem("oxidized_copper_armor_1",
            props -> new OxidizedItems(props.humanoidArmor(ModArmorMaterial.COPPER_OXIDIZED_ARMOR_MATERIAL, ArmorType.LEGGINGS), 3, false, true, EquipmentSlot.LEGS));
    public static final DeferredItem<Item> COPPER_OXIDIZED_BOOTS = ITEMS.registerItem("oxidized_copper_armor_0",
            props -> new OxidizedItems(props.humanoidArmor(ModArmorMaterial.COPPER_OXIDIZED_ARMOR_MATERIAL, ArmorType.BOOTS), 3, false, true, EquipmentSlot.FEET));
    public static final DeferredItem<Item> COPPER_OXIDIZED_HORSE_ARMOR = ITEMS.registerItem("oxidized_horse_armor",
            prop -> new OxidizedItems(prop.horseArmor(ModArmorMaterial.COPPER_OXIDIZED_ARMOR_MATERIAL), 3, false, true, EquipmentSlot.BODY));
    public static final DeferredItem<Item> COPPER_OXIDIZED_NAUTILUS_ARMOR = ITEMS.registerItem("oxidized_nautilus_armor",
            prop -> new OxidizedItems(prop.nautilusArmor(ModArmorMaterial.COPPER_OXIDIZED_ARMOR_MATERIAL), 3, false, true, EquipmentSlot.BODY));

    /**
     * Waxed sets repeat every unwaxed entry with the same tier, material, stats and stage, and
     * pass true for the waxed flag. Registry names gain a waxed_ prefix. A stat change to an
     * unwaxed item must be copied to its waxed twin, or the two will drift apart.
     */
    public static final DeferredItem<Item> WAXED_COPPER_UNOXIDIZED_SWORD = ITEMS.registerItem("waxed_unoxidized_sword",
            props -> new OxidizedItems(props.sword(ModToolTiers.COPPER_UNOXIDIZED, 3f, -2.4f), 0, true, false, EquipmentSlot.MAINHAND));
    /**
     * Waxed unoxidized axe keeps damage 7 and speed -3.2, like the unwaxed axe.
     */
    public static final DeferredItem<Item> WAXED_COPPER_UNOXIDIZED_AXE = ITEMS.registerItem("waxed_unoxidized_axe",
            props -> new OxidizedAxeItem(ModToolTiers.COPPER_UNOXIDIZED, 7f, -3.2f, props, 0, true));
    public static final DeferredItem<Item> WAXED_COPPER_UNOXIDIZED_PICKAXE = ITEMS.registerItem("waxed_unoxidized_pickaxe",
            props -> new OxidizedItems(props.pickaxe(ModToolTiers.COPPER_UNOXIDIZED, 1f, -2.8f), 0, true, false, EquipmentSlot.MAINHAND));
    public static final DeferredItem<Item> WAXED_COPPER_UNOXIDIZED_SHOVEL = ITEMS.registerItem("waxed_unoxidized_shovel",
            props -> new OxidizedShovelItem(ModToolTiers.COPPER_UNOXIDIZED, 1.5f, -3f, props, 0, true));
    public static final DeferredItem<Item> WAXED_COPPER_UNOXIDIZED_HOE = ITEMS.registerItem("waxed_unoxidized_hoe",
            props -> new OxidizedHoeItem(ModToolTiers.COPPER_UNOXIDIZED, -1f, -2f, props, 0, true));
    /**
     * The waxed spear repeats the nine unoxidized spear floats in the same order.
     */
    public static final DeferredItem<Item> WAXED_COPPER_UNOXIDIZED_SPEAR = ITEMS.registerItem("waxed_unoxidized_spear",
            props -> new OxidizedItems(props.spear(ModToolTiers.COPPER_UNOXIDIZED, 0.85F, 0.82F, 0.65F, 4.0F, 12.0F, 8.25F, 5.1F, 12.5F, 4.6F), 0, true, false, EquipmentSlot.MAINHAND));

    /**
     * Waxed armor pieces pass true for both the waxed flag and the armor flag, and keep the
     * numeric suffixes, so waxed_unoxidized_copper_armor_3 is the helmet.
     */
    public static final DeferredItem<Item> WAXED_COPPER_UNOXIDIZED_HELMET = ITEMS.registerItem("waxed_unoxidized_copper_armor_3",
            prop -> new OxidizedItems(prop.humanoidArmor(ModArmorMaterial.COPPER_UNOXIDIZED_ARMOR_MATERIAL, ArmorType.HELMET), 0, true, true, EquipmentSlot.HEAD));
    public static final DeferredItem<Item> WAXED_COPPER_UNOXIDIZED_CHESTPLATE = ITEMS.registerItem("waxed_unoxidized_copper_armor_2",
            prop -> new OxidizedItems(prop.humanoidArmor(ModArmorMaterial.COPPER_UNOXIDIZED_ARMOR_MATERIAL, ArmorType.CHESTPLATE), 0, true, true, EquipmentSlot.CHEST));
    public static final DeferredItem<Item> WAXED_COPPER_UNOXIDIZED_LEGGINGS = ITEMS.registerItem("waxed_unoxidized_copper_armor_1",
            prop -> new OxidizedItems(prop.humanoidArmor(ModArmorMaterial.COPPER_UNOXIDIZED_ARMOR_MATERIAL, ArmorType.LEGGINGS), 0, true, true, EquipmentSlot.LEGS));
    public static final DeferredItem<Item> WAXED_COPPER_UNOXIDIZED_BOOTS = ITEMS.registerItem("waxed_unoxidized_copper_armor_0",
            prop -> new OxidizedItems(prop.humanoidArmor(ModArmorMaterial.COPPER_UNOXIDIZED_ARMOR_MATERIAL, ArmorType.BOOTS), 0, true, true, EquipmentSlot.FEET));
    public static final DeferredItem<Item> WAXED_COPPER_UNOXIDIZED_HORSE_ARMOR = ITEMS.registerItem("waxed_unoxidized_horse_armor",
            prop -> new OxidizedItems(prop.horseArmor(ModArmorMaterial.COPPER_UNOXIDIZED_ARMOR_MATERIAL), 0, true, true, EquipmentSlot.BODY));
    public static final DeferredItem<Item> WAXED_COPPER_UNOXIDIZED_NAUTILUS_ARMOR = ITEMS.registerItem("waxed_unoxidized_nautilus_armor",
            prop -> new OxidizedItems(prop.nautilusArmor(ModArmorMaterial.COPPER_UNOXIDIZED_ARMOR_MATERIAL), 0, true, true, EquipmentSlot.BODY));

    /**
     * Waxed exposed set: stage 1, waxed flag true, values identical to the exposed set.
     */
    public static final DeferredItem<Item> WAXED_COPPER_EXPOSED_SWORD = ITEMS.registerItem("waxed_exposed_sword",
            props -> new OxidizedItems(props.sword(ModToolTiers.COPPER_EXPOSED, 3f, -2.4f), 1, true, false, EquipmentSlot.MAINHAND));
    /**
     * Matches the exposed axe's damage of 6.
     */
    public static final DeferredItem<Item> WAXED_COPPER_EXPOSED_AXE = ITEMS.registerItem("waxed_exposed_axe",
            props -> new OxidizedAxeItem(ModToolTiers.COPPER_EXPOSED, 6f, -3.2f, props, 1, true));
    public static final DeferredItem<Item> WAXED_COPPER_EXPOSED_PICKAXE = ITEMS.registerItem("waxed_exposed_pickaxe",
            props -> new OxidizedItems(props.pickaxe(ModToolTiers.COPPER_EXPOSED, 1f, -2.8f), 1, true, false, EquipmentSlot.MAINHAND));
    public static final DeferredItem<Item> WAXED_COPPER_EXPOSED_SHOVEL = ITEMS.registerItem("waxed_exposed_shovel",
            props -> new OxidizedShovelItem(ModToolTiers.COPPER_EXPOSED, 1.5f, -3f, props, 1, true));
    public static final DeferredItem<Item> WAXED_COPPER_EXPOSED_HOE = ITEMS.registerItem("waxed_exposed_hoe",
            props -> new OxidizedHoeItem(ModToolTiers.COPPER_EXPOSED, -1f, -2f, props, 1, true));
    public static final DeferredItem<Item> WAXED_COPPER_EXPOSED_SPEAR = ITEMS.registerItem("waxed_exposed_spear",
            props -> new OxidizedItems(props.spear(ModToolTiers.COPPER_EXPOSED, 0.95F, 0.95F, 0.6F, 2.5F, 11.0F, 6.75F, 5.1F, 11.25F, 4.6F), 1, true, false, EquipmentSlot.MAINHAND));

    /**
     * Waxed exposed armor, using the exposed material and stage 1.
     */
    public static final DeferredItem<Item> WAXED_COPPER_EXPOSED_HELMET = ITEMS.registerItem("waxed_exposed_copper_armor_3",
            prop -> new OxidizedItems(prop.humanoidArmor(ModArmorMaterial.COPPER_EXPOSED_ARMOR_MATERIAL, ArmorType.HELMET), 1, true, true, EquipmentSlot.HEAD));
    public static final DeferredItem<Item> WAXED_COPPER_EXPOSED_CHESTPLATE = ITEMS.registerItem("waxed_exposed_copper_armor_2",
            prop -> new OxidizedItems(prop.humanoidArmor(ModArmorMaterial.COPPER_EXPOSED_ARMOR_MATERIAL, ArmorType.CHESTPLATE), 1, true, true, EquipmentSlot.CHEST));
    public static final DeferredItem<Item> WAXED_COPPER_EXPOSED_LEGGINGS = ITEMS.registerItem("waxed_exposed_copper_armor_1",
            prop -> new OxidizedItems(prop.humanoidArmor(ModArmorMaterial.COPPER_EXPOSED_ARMOR_MATERIAL, ArmorType.LEGGINGS), 1, true, true, EquipmentSlot.LEGS));
    public static final DeferredItem<Item> WAXED_COPPER_EXPOSED_BOOTS = ITEMS.registerItem("waxed_exposed_copper_armor_0",
            prop -> new OxidizedItems(prop.humanoidArmor(ModArmorMaterial.COPPER_EXPOSED_ARMOR_MATERIAL, ArmorType.BOOTS), 1, true, true, EquipmentSlot.FEET));
    public static final DeferredItem<Item> WAXED_COPPER_EXPOSED_HORSE_ARMOR = ITEMS.registerItem("waxed_exposed_horse_armor",
            prop -> new OxidizedItems(prop.horseArmor(ModArmorMaterial.COPPER_EXPOSED_ARMOR_MATERIAL), 1, true, true, EquipmentSlot.BODY));
    public static final DeferredItem<Item> WAXED_COPPER_EXPOSED_NAUTILUS_ARMOR = ITEMS.registerItem("waxed_exposed_nautilus_armor",
            prop -> new OxidizedItems(prop.nautilusArmor(ModArmorMaterial.COPPER_EXPOSED_ARMOR_MATERIAL), 1, true, true, EquipmentSlot.BODY));

    /**
     * Waxed weathered set: stage 2, waxed flag true.
     */
    public static final DeferredItem<Item> WAXED_COPPER_WEATHERED_SWORD = ITEMS.registerItem("waxed_weathered_sword",
            props -> new OxidizedItems(props.sword(ModToolTiers.COPPER_WEATHERED, 3f, -2.4f), 2, true, false, EquipmentSlot.MAINHAND));
    /**
     * Matches the weathered axe's damage of 5.5.
     */
    public static final DeferredItem<Item> WAXED_COPPER_WEATHERED_AXE = ITEMS.registerItem("waxed_weathered_axe",
            props -> new OxidizedAxeItem(ModToolTiers.COPPER_WEATHERED, 5.5f, -3.2f, props, 2, true));
    public static final DeferredItem<Item> WAXED_COPPER_WEATHERED_PICKAXE = ITEMS.registerItem("waxed_weathered_pickaxe",
            props -> new OxidizedItems(props.pickaxe(ModToolTiers.COPPER_WEATHERED, 1f, -2.8f), 2, true, false, EquipmentSlot.MAINHAND));
    public static final DeferredItem<Item> WAXED_COPPER_WEATHERED_SHOVEL = ITEMS.registerItem("waxed_weathered_shovel",
            props -> new OxidizedShovelItem(ModToolTiers.COPPER_WEATHERED, 1.5f, -3f, props, 2, true));
    public static final DeferredItem<Item> WAXED_COPPER_WEATHERED_HOE = ITEMS.registerItem("waxed_weathered_hoe",
            props -> new OxidizedHoeItem(ModToolTiers.COPPER_WEATHERED, -1f, -2f, props, 2, true));
    public static final DeferredItem<Item> WAXED_COPPER_WEATHERED_SPEAR = ITEMS.registerItem("waxed_weathered_spear",
            props -> new OxidizedItems(props.spear(ModToolTiers.COPPER_WEATHERED, 1.0F, 1.0F, 0.55F, 2.0F, 10.0F, 6.0F, 5.1F, 10.5F, 4.6F), 2, true, false, EquipmentSlot.MAINHAND));

    /**
     * Waxed weathered armor, using the weathered material and stage 2.
     */
    public static final DeferredItem<Item> WAXED_COPPER_WEATHERED_HELMET = ITEMS.registerItem("waxed_weathered_copper_armor_3",
            prop -> new OxidizedItems(prop.humanoidArmor(ModArmorMaterial.COPPER_WEATHERED_ARMOR_MATERIAL, ArmorType.HELMET), 2, true, true, EquipmentSlot.HEAD));
    public static final DeferredItem<Item> WAXED_COPPER_WEATHERED_CHESTPLATE = ITEMS.registerItem("waxed_weathered_copper_armor_2",
            prop -> new OxidizedItems(prop.humanoidArmor(ModArmorMaterial.COPPER_WEATHERED_ARMOR_MATERIAL, ArmorType.CHESTPLATE), 2, true, true, EquipmentSlot.CHEST));
    public static final DeferredItem<Item> WAXED_COPPER_WEATHERED_LEGGINGS = ITEMS.registerItem("waxed_weathered_copper_armor_1",
            prop -> new OxidizedItems(prop.humanoidArmor(ModArmorMaterial.COPPER_WEATHERED_ARMOR_MATERIAL, ArmorType.LEGGINGS), 2, true, true, EquipmentSlot.LEGS));
    public static final DeferredItem<Item> WAXED_COPPER_WEATHERED_BOOTS = ITEMS.registerItem("waxed_weathered_copper_armor_0",
            prop -> new OxidizedItems(prop.humanoidArmor(ModArmorMaterial.COPPER_WEATHERED_ARMOR_MATERIAL, ArmorType.BOOTS), 2, true, true, EquipmentSlot.FEET));
    public static final DeferredItem<Item> WAXED_COPPER_WEATHERED_HORSE_ARMOR = ITEMS.registerItem("waxed_weathered_horse_armor",
            prop -> new OxidizedItems(prop.horseArmor(ModArmorMaterial.COPPER_WEATHERED_ARMOR_MATERIAL), 2, true, true, EquipmentSlot.BODY));
    public static final DeferredItem<Item> WAXED_COPPER_WEATHERED_NAUTILUS_ARMOR = ITEMS.registerItem("waxed_weathered_nautilus_armor",
            prop -> new OxidizedItems(prop.nautilusArmor(ModArmorMaterial.COPPER_WEATHERED_ARMOR_MATERIAL), 2, true, true, EquipmentSlot.BODY));

    /**
     * Waxed oxidized set: stage 3, waxed flag true.
     */
    public static final DeferredItem<Item> WAXED_COPPER_OXIDIZED_SWORD = ITEMS.registerItem("waxed_oxidized_sword",
            props -> new OxidizedItems(props.sword(ModToolTiers.COPPER_OXIDIZED, 3f, -2.4f), 3, true, false, EquipmentSlot.MAINHAND));
    public static final DeferredItem<Item> WAXED_COPPER_OXIDIZED_AXE = ITEMS.registerItem("waxed_oxidized_axe",
            props -> new OxidizedAxeItem(ModToolTiers.COPPER_OXIDIZED, 5f, -3.2f, props, 3, true));
    public static final DeferredItem<Item> WAXED_COPPER_OXIDIZED_PICKAXE = ITEMS.registerItem("waxed_oxidized_pickaxe",
            props -> new OxidizedItems(props.pickaxe(ModToolTiers.COPPER_OXIDIZED, 1f, -2.8f), 3, true, false, EquipmentSlot.MAINHAND));
    public static final DeferredItem<Item> WAXED_COPPER_OXIDIZED_SHOVEL = ITEMS.registerItem("waxed_oxidized_shovel",
            props -> new OxidizedShovelItem(ModToolTiers.COPPER_OXIDIZED, 1.5f, -3f, props, 3, true));
    /**
     * Repeats the oxidized hoe's -3 damage and 0 speed, so it also swings 4.0 times per second.
     */
    public static final DeferredItem<Item> WAXED_COPPER_OXIDIZED_HOE = ITEMS.registerItem("waxed_oxidized_hoe",
            props -> new OxidizedHoeItem(ModToolTiers.COPPER_OXIDIZED, -3f, 0F, props, 3, true));
    public static final DeferredItem<Item> WAXED_COPPER_OXIDIZED_SPEAR = ITEMS.registerItem("waxed_oxidized_spear",
            props -> new OxidizedItems(props.spear(ModToolTiers.COPPER_OXIDIZED, 1.15F, 1.2F, 0.4F, 1.5F, 9.0F, 5.5F, 5.1F, 8.75F, 4.6F), 3, true, false, EquipmentSlot.MAINHAND));

    /**
     * Waxed oxidized armor, using the oxidized material and stage 3.
     */
    public static final DeferredItem<Item> WAXED_COPPER_OXIDIZED_HELMET = ITEMS.registerItem("waxed_oxidized_copper_armor_3",
            prop -> new OxidizedItems(prop.humanoidArmor(ModArmorMaterial.COPPER_OXIDIZED_ARMOR_MATERIAL, ArmorType.HELMET), 3, true, true, EquipmentSlot.HEAD));
    public static final DeferredItem<Item> WAXED_COPPER_OXIDIZED_CHESTPLATE = ITEMS.registerItem("waxed_oxidized_copper_armor_2",
            prop -> new OxidizedItems(prop.humanoidArmor(ModArmorMaterial.COPPER_OXIDIZED_ARMOR_MATERIAL, ArmorType.CHESTPLATE), 3, true, true, EquipmentSlot.CHEST));
    public static final DeferredItem<Item> WAXED_COPPER_OXIDIZED_LEGGINGS = ITEMS.registerItem("waxed_oxidized_copper_armor_1",
            prop -> new OxidizedItems(prop.humanoidArmor(ModArmorMaterial.COPPER_OXIDIZED_ARMOR_MATERIAL, ArmorType.LEGGINGS), 3, true, true, EquipmentSlot.LEGS));
    public static final DeferredItem<Item> WAXED_COPPER_OXIDIZED_BOOTS = ITEMS.registerItem("waxed_oxidized_copper_armor_0",
            prop -> new OxidizedItems(prop.humanoidArmor(ModArmorMaterial.COPPER_OXIDIZED_ARMOR_MATERIAL, ArmorType.BOOTS), 3, true, true, EquipmentSlot.FEET));
    public static final DeferredItem<Item> WAXED_COPPER_OXIDIZED_HORSE_ARMOR = ITEMS.registerItem("waxed_oxidized_horse_armor",
            prop -> new OxidizedItems(prop.horseArmor(ModArmorMaterial.COPPER_OXIDIZED_ARMOR_MATERIAL), 3, true, true, EquipmentSlot.BODY));
    public static final DeferredItem<Item> WAXED_COPPER_OXIDIZED_NAUTILUS_ARMOR = ITEMS.registerItem("waxed_oxidized_nautilus_armor",
            prop -> new OxidizedItems(prop.nautilusArmor(ModArmorMaterial.COPPER_OXIDIZED_ARMOR_MATERIAL), 3, true, true, EquipmentSlot.BODY));

    /**
     * A plain Item with no custom class. stacksTo(1) limits each inventory slot to a single coil.
     */
    public static final DeferredItem<Item> COPPER_COIL = ITEMS.registerItem("coil",
            props -> new Item(props.stacksTo(1)));

    /**
     * Also limited to stacks of one. The item's behaviour comes from EnchantedCoilItem, not from
     * these properties.
     */
    public static final DeferredItem<Item> ENCHANTED_COPPER_COIL = ITEMS.registerItem("enchanted_coil",
            props -> new EnchantedCoilItem(props.stacksTo(1)));

    /**
     * Attaches ITEMS to the given bus so that its queued entries are built when the item registry
     * event fires. Calling this also loads the class, which runs every field initializer above
     * first. It has to run once, during mod construction.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

}
