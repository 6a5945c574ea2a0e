/*
 * Builds the four armor materials as static constants in declaration order. The equipment-asset
 * keys are created first because each material constructor reads its key. Each material then takes
 * a durability multiplier, a defense map, enchantability, the copper equip sound, toughness,
 * knockback resistance, a repair tag and its key. The two private helpers only shape those
 * arguments.
 */
package net.telvodor.bettercoppermod.item;

import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.EquipmentAssets;
import net.telvodor.bettercoppermod.tags.ModTags;

/**
 * One armor material per oxidation stage, with the same tiers as ModToolTiers: unoxidized like
 * chainmail, exposed and weathered like iron, oxidized like diamond. Each names the equipment
 * asset, bettercopper:copper_<stage>, whose layers ModEquipmentAssetProvider writes.
 */
public class ModArmorMaterial {
    /**
     * These keys must stay declared above the materials, because static fields initialise in order
     * and a material declared first would capture a null key.
     */
    public static final ResourceKey<EquipmentAsset> COPPER_UNOXIDIZED_KEY = createKey("copper_unoxidized");
    public static final ResourceKey<EquipmentAsset> COPPER_EXPOSED_KEY = createKey("copper_exposed");
    public static final ResourceKey<EquipmentAsset> COPPER_WEATHERED_KEY = createKey("copper_weathered");
    public static final ResourceKey<EquipmentAsset> COPPER_OXIDIZED_KEY = createKey("copper_oxidized");

    /**
     * Durability multiplier 15, defense boots 1, leggings 4, chestplate 5, helmet 2 and body 5,
     * enchantability 12, and no toughness or knockback resistance.
     */
    public static final ArmorMaterial COPPER_UNOXIDIZED_ARMOR_MATERIAL = new ArmorMaterial(15,
            defense(1, 4, 5, 2, 5), 12, SoundEvents.ARMOR_EQUIP_COPPER, 0.0f, 0.0f,
            ModTags.Items.COPPER_UNOXIDIZED_REPAIRABLE, COPPER_UNOXIDIZED_KEY);

    /**
     * Exposed and weathered share identical numbers and differ only in repair tag and asset key.
     */
    public static final ArmorMaterial COPPER_EXPOSED_ARMOR_MATERIAL = new ArmorMaterial(15,
            defense(2, 5, 6, 2, 5), 9, SoundEvents.ARMOR_EQUIP_COPPER, 0.0f, 0.0f,
            ModTags.Items.COPPER_EXPOSED_REPAIRABLE, COPPER_EXPOSED_KEY);

    public static final ArmorMaterial COPPER_WEATHERED_ARMOR_MATERIAL = new ArmorMaterial(15,
            defense(2, 5, 6, 2, 5), 9, SoundEvents.ARMOR_EQUIP_COPPER, 0.0f, 0.0f,
            ModTags.Items.COPPER_WEATHERED_REPAIRABLE, COPPER_WEATHERED_KEY);

    /**
     * Only the oxidized stage has toughness (2.0) and the higher multiplier of 33; its body armor
     * rises to 11.
     */
    public static final ArmorMaterial COPPER_OXIDIZED_ARMOR_MATERIAL = new ArmorMaterial(33,
            defense(3, 6, 8, 3, 11), 10, SoundEvents.ARMOR_EQUIP_COPPER, 2.0f, 0.0f,
            ModTags.Items.COPPER_OXIDIZED_REPAIRABLE, COPPER_OXIDIZED_KEY);

    /**
     * Every key lives under the bettercopper namespace in the equipment-asset registry, so the
     * name must match the file the asset provider writes.
     */
    private static ResourceKey<EquipmentAsset> createKey(String name) {
        return ResourceKey.create(EquipmentAssets.ROOT_ID, Identifier.fromNamespaceAndPath("bettercopper", name));
    }

    /**
     * Arguments run boots, leggings, chestplate, helmet, body, so defense(1, 4, 5, 2, 5) gives
     * helmets 2 and body armor 5. The returned map is immutable and holds these five types only.
     */
    private static Map<ArmorType, Integer> defense(int boots, int leggings, int chestplate, int helmet, int body) {
        return Map.of(ArmorType.BOOTS, boots, ArmorType.LEGGINGS, leggings, ArmorType.CHESTPLATE, chestplate,
                ArmorType.HELMET, helmet, ArmorType.BODY, body);
    }
}
