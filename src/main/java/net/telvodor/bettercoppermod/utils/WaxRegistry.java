/*
 * Builds two static lookup tables between copper tool and armor item variants, plus a reverse
 * lookup over one of them. WAX_MAP sends each waxed item to its unwaxed counterpart at the same
 * oxidation stage, wrapped in an UnwaxResult. OXIDATION_MAP sends each oxidized stage to the stage
 * one step less oxidized. Both maps are filled once, in the static initializer, when the class is
 * first initialized, so the first read of either field or the first call to getWaxedVersion fills
 * them. getWaxedVersion scans WAX_MAP's values to go from an unwaxed item back to its waxed key.
 */
package net.telvodor.bettercoppermod.utils;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.telvodor.bettercoppermod.item.ModItems;

/**
 * All state is static; nothing here needs an instance of WaxRegistry.
 */
public class WaxRegistry {
    /**
     * Keyed by waxed item. After initialization it holds 48 entries: one per stage (unoxidized,
     * exposed, weathered, oxidized) for each of 12 item kinds. The map is a public HashMap, so
     * entries put by other code would also be seen by getWaxedVersion.
     */
    public static final Map<Item, UnwaxResult> WAX_MAP = new HashMap<>();
    /**
     * Keyed by an oxidized-stage item, with the item one stage lower as the value. It holds 36
     * entries, three per item kind, because the unoxidized stage has no lower stage and is never a
     * key. Waxed items are not keys, so looking one up returns null. Stepping fully down from
     * oxidized takes three lookups: oxidized sword to weathered, weathered to exposed, exposed to
     * unoxidized.
     */
    public static final Map<Item, Item> OXIDATION_MAP = new HashMap<>();

    static {
        // WAXED_COPPER_UNOXIDIZED_SWORD
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_UNOXIDIZED_SWORD.get(), ModItems.COPPER_UNOXIDIZED_SWORD.get());

        // WAXED_COPPER_EXPOSED_SWORD
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_EXPOSED_SWORD.get(), ModItems.COPPER_EXPOSED_SWORD.get());

        // WAXED_COPPER_WEATHERED_SWORD
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_WEATHERED_SWORD.get(), ModItems.COPPER_WEATHERED_SWORD.get());

        // WAXED_COPPER_OXIDIZED_SWORD
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_OXIDIZED_SWORD.get(), ModItems.COPPER_OXIDIZED_SWORD.get());

        // WAXED_COPPER_UNOXIDIZED_AXE
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_UNOXIDIZED_AXE.get(), ModItems.COPPER_UNOXIDIZED_AXE.get());

        // WAXED_COPPER_EXPOSED_AXE
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_EXPOSED_AXE.get(), ModItems.COPPER_EXPOSED_AXE.get());

        // WAXED_COPPER_WEATHERED_AXE
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_WEATHERED_AXE.get(), ModItems.COPPER_WEATHERED_AXE.get());

        // WAXED_COPPER_OXIDIZED_AXE
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_OXIDIZED_AXE.get(), ModItems.COPPER_OXIDIZED_AXE.get());

        // WAXED_COPPER_UNOXIDIZED_PICKAXE
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_UNOXIDIZED_PICKAXE.get(), ModItems.COPPER_UNOXIDIZED_PICKAXE.get());

        // WAXED_COPPER_EXPOSED_PICKAXE
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_EXPOSED_PICKAXE.get(), ModItems.COPPER_EXPOSED_PICKAXE.get());

        // WAXED_COPPER_WEATHERED_PICKAXE
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_WEATHERED_PICKAXE.get(), ModItems.COPPER_WEATHERED_PICKAXE.get());

        // WAXED_COPPER_OXIDIZED_PICKAXE
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_OXIDIZED_PICKAXE.get(), ModItems.COPPER_OXIDIZED_PICKAXE.get());

        // WAXED_COPPER_UNOXIDIZED_SHOVEL
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_UNOXIDIZED_SHOVEL.get(), ModItems.COPPER_UNOXIDIZED_SHOVEL.get());

        // WAXED_COPPER_EXPOSED_SHOVEL
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_EXPOSED_SHOVEL.get(), ModItems.COPPER_EXPOSED_SHOVEL.get());

        // WAXED_COPPER_WEATHERED_SHOVEL
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_WEATHERED_SHOVEL.get(), ModItems.COPPER_WEATHERED_SHOVEL.get());

        // WAXED_COPPER_OXIDIZED_SHOVEL
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_OXIDIZED_SHOVEL.get(), ModItems.COPPER_OXIDIZED_SHOVEL.get());

        // WAXED_COPPER_UNOXIDIZED_HOE
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_UNOXIDIZED_HOE.get(), ModItems.COPPER_UNOXIDIZED_HOE.get());

        // WAXED_COPPER_EXPOSED_HOE
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_EXPOSED_HOE.get(), ModItems.COPPER_EXPOSED_HOE.get());

        // WAXED_COPPER_WEATHERED_HOE
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_WEATHERED_HOE.get(), ModItems.COPPER_WEATHERED_HOE.get());

        // WAXED_COPPER_OXIDIZED_HOE
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_OXIDIZED_HOE.get(), ModItems.COPPER_OXIDIZED_HOE.get());

        // WAXED_COPPER_UNOXIDIZED_SPEAR
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_UNOXIDIZED_SPEAR.get(), ModItems.COPPER_UNOXIDIZED_SPEAR.get());

        // WAXED_COPPER_EXPOSED_SPEAR
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_EXPOSED_SPEAR.get(), ModItems.COPPER_EXPOSED_SPEAR.get());

        // WAXED_COPPER_WEATHERED_SPEAR
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_WEATHERED_SPEAR.get(), ModItems.COPPER_WEATHERED_SPEAR.get());

        // WAXED_COPPER_OXIDIZED_SPEAR
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_OXIDIZED_SPEAR.get(), ModItems.COPPER_OXIDIZED_SPEAR.get());

        // WAXED_COPPER_UNOXIDIZED_HELMET
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_UNOXIDIZED_HELMET.get(), ModItems.COPPER_UNOXIDIZED_HELMET.get());

        // WAXED_COPPER_EXPOSED_HELMET
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_EXPOSED_HELMET.get(), ModItems.COPPER_EXPOSED_HELMET.get());

        // WAXED_COPPER_WEATHERED_HELMET
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_WEATHERED_HELMET.get(), ModItems.COPPER_WEATHERED_HELMET.get());

        // WAXED_COPPER_OXIDIZED_HELMET
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_OXIDIZED_HELMET.get(), ModItems.COPPER_OXIDIZED_HELMET.get());

        // WAXED_COPPER_UNOXIDIZED_CHESTPLATE
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_UNOXIDIZED_CHESTPLATE.get(), ModItems.COPPER_UNOXIDIZED_CHESTPLATE.get());

        // WAXED_COPPER_EXPOSED_CHESTPLATE
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_EXPOSED_CHESTPLATE.get(), ModItems.COPPER_EXPOSED_CHESTPLATE.get());

        // WAXED_COPPER_WEATHERED_CHESTPLATE
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_WEATHERED_CHESTPLATE.get(), ModItems.COPPER_WEATHERED_CHESTPLATE.get());

        // WAXED_COPPER_OXIDIZED_CHESTPLATE
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_OXIDIZED_CHESTPLATE.get(), ModItems.COPPER_OXIDIZED_CHESTPLATE.get());

        // WAXED_COPPER_UNOXIDIZED_LEGGINGS
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_UNOXIDIZED_LEGGINGS.get(), ModItems.COPPER_UNOXIDIZED_LEGGINGS.get());

        // WAXED_COPPER_EXPOSED_LEGGINGS
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_EXPOSED_LEGGINGS.get(), ModItems.COPPER_EXPOSED_LEGGINGS.get());

        // WAXED_COPPER_WEATHERED_LEGGINGS
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_WEATHERED_LEGGINGS.get(), ModItems.COPPER_WEATHERED_LEGGINGS.get());

        // WAXED_COPPER_OXIDIZED_LEGGINGS
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_OXIDIZED_LEGGINGS.get(), ModItems.COPPER_OXIDIZED_LEGGINGS.get());

        // WAXED_COPPER_UNOXIDIZED_BOOTS
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_UNOXIDIZED_BOOTS.get(), ModItems.COPPER_UNOXIDIZED_BOOTS.get());

        // WAXED_COPPER_EXPOSED_BOOTS
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_EXPOSED_BOOTS.get(), ModItems.COPPER_EXPOSED_BOOTS.get());

        // WAXED_COPPER_WEATHERED_BOOTS
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_WEATHERED_BOOTS.get(), ModItems.COPPER_WEATHERED_BOOTS.get());

        // WAXED_COPPER_OXIDIZED_BOOTS
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_OXIDIZED_BOOTS.get(), ModItems.COPPER_OXIDIZED_BOOTS.get());

        // WAXED_COPPER_UNOXIDIZED_HORSE_ARMOR
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_UNOXIDIZED_HORSE_ARMOR.get(), ModItems.COPPER_UNOXIDIZED_HORSE_ARMOR.get());

        // WAXED_COPPER_EXPOSED_HORSE_ARMOR
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_EXPOSED_HORSE_ARMOR.get(), ModItems.COPPER_EXPOSED_HORSE_ARMOR.get());

        // WAXED_COPPER_WEATHERED_HORSE_ARMOR
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_WEATHERED_HORSE_ARMOR.get(), ModItems.COPPER_WEATHERED_HORSE_ARMOR.get());

        // WAXED_COPPER_OXIDIZED_HORSE_ARMOR
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_OXIDIZED_HORSE_ARMOR.get(), ModItems.COPPER_OXIDIZED_HORSE_ARMOR.get());

        // WAXED_COPPER_UNOXIDIZED_NAUTILUS_ARMOR
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_UNOXIDIZED_NAUTILUS_ARMOR.get(), ModItems.COPPER_UNOXIDIZED_NAUTILUS_ARMOR.get());

        // WAXED_COPPER_EXPOSED_NAUTILUS_ARMOR
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_EXPOSED_NAUTILUS_ARMOR.get(), ModItems.COPPER_EXPOSED_NAUTILUS_ARMOR.get());

        // WAXED_COPPER_WEATHERED_NAUTILUS_ARMOR
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_WEATHERED_NAUTILUS_ARMOR.get(), ModItems.COPPER_WEATHERED_NAUTILUS_ARMOR.get());

        // WAXED_COPPER_OXIDIZED_NAUTILUS_ARMOR
        addWaxRemoval(WAX_MAP, ModItems.WAXED_COPPER_OXIDIZED_NAUTILUS_ARMOR.get(), ModItems.COPPER_OXIDIZED_NAUTILUS_ARMOR.get());

        // Exposed to unoxidized, one line per item kind, in the same kind order as the wax
        // entries. Like those, each get() runs during class initialization, so the maps store
        // whatever Item references ModItems yields at that moment.
        addOxidationRemoval(OXIDATION_MAP, ModItems.COPPER_EXPOSED_SWORD.get(), ModItems.COPPER_UNOXIDIZED_SWORD.get());
        addOxidationRemoval(OXIDATION_MAP, ModItems.COPPER_EXPOSED_AXE.get(), ModItems.COPPER_UNOXIDIZED_AXE.get());
        addOxidationRemoval(OXIDATION_MAP, ModItems.COPPER_EXPOSED_PICKAXE.get(), ModItems.COPPER_UNOXIDIZED_PICKAXE.get());
        addOxidationRemoval(OXIDATION_MAP, ModItems.COPPER_EXPOSED_SHOVEL.get(), ModItems.COPPER_UNOXIDIZED_SHOVEL.get());
        addOxidationRemoval(OXIDATION_MAP, ModItems.COPPER_EXPOSED_HOE.get(), ModItems.COPPER_UNOXIDIZED_HOE.get());
        addOxidationRemoval(OXIDATION_MAP, ModItems.COPPER_EXPOSED_SPEAR.get(), ModItems.COPPER_UNOXIDIZED_SPEAR.get());
        addOxidationRemoval(OXIDATION_MAP, ModItems.COPPER_EXPOSED_HELMET.get(), ModItems.COPPER_UNOXIDIZED_HELMET.get());
        addOxidationRemoval(OXIDATION_MAP, ModItems.COPPER_EXPOSED_CHESTPLATE.get(), ModItems.COPPER_UNOXIDIZED_CHESTPLATE.get());
        addOxidationRemoval(OXIDATION_MAP, ModItems.COPPER_EXPOSED_LEGGINGS.get(), ModItems.COPPER_UNOXIDIZED_LEGGINGS.get());
        addOxidationRemoval(OXIDATION_MAP, ModItems.COPPER_EXPOSED_BOOTS.get(), ModItems.COPPER_UNOXIDIZED_BOOTS.get());
        addOxidationRemoval(OXIDATION_MAP, ModItems.COPPER_EXPOSED_HORSE_ARMOR.get(), ModItems.COPPER_UNOXIDIZED_HORSE_ARMOR.get());
        addOxidationRemoval(OXIDATION_MAP, ModItems.COPPER_EXPOSED_NAUTILUS_ARMOR.get(), ModItems.COPPER_UNOXIDIZED_NAUTILUS_ARMOR.get());

        // Weathered to exposed, the middle step of the chain. These keys differ from the exposed
        // keys above, so no put replaces an earlier mapping; a repeated key would silently
        // overwrite the first one.
        addOxidationRemoval(OXIDATION_MAP, ModItems.COPPER_WEATHERED_SWORD.get(), ModItems.COPPER_EXPOSED_SWORD.get());
        addOxidationRemoval(OXIDATION_MAP, ModItems.COPPER_WEATHERED_AXE.get(), ModItems.COPPER_EXPOSED_AXE.get());
        addOxidationRemoval(OXIDATION_MAP, ModItems.COPPER_WEATHERED_PICKAXE.get(), ModItems.COPPER_EXPOSED_PICKAXE.get());
        addOxidationRemoval(OXIDATION_MAP, ModItems.COPPER_WEATHERED_SHOVEL.get(), ModItems.COPPER_EXPOSED_SHOVEL.get());
        addOxidationRemoval(OXIDATION_MAP, ModItems.COPPER_WEATHERED_HOE.get(), ModItems.COPPER_EXPOSED_HOE.get());
        addOxidationRemoval(OXIDATION_MAP, ModItems.COPPER_WEATHERED_SPEAR.get(), ModItems.COPPER_EXPOSED_SPEAR.get());
        addOxidationRemoval(OXIDATION_MAP, ModItems.COPPER_WEATHERED_HELMET.get(), ModItems.COPPER_EXPOSED_HELMET.get());
        addOxidationRemoval(OXIDATION_MAP, ModItems.COPPER_WEATHERED_CHESTPLATE.get(), ModItems.COPPER_EXPOSED_CHESTPLATE.get());
        addOxidationRemoval(OXIDATION_MAP, ModItems.COPPER_WEATHERED_LEGGINGS.get(), ModItems.COPPER_EXPOSED_LEGGINGS.get());
        addOxidationRemoval(OXIDATION_MAP, ModItems.COPPER_WEATHERED_BOOTS.get(), ModItems.COPPER_EXPOSED_BOOTS.get());
        addOxidationRemoval(OXIDATION_MAP, ModItems.COPPER_WEATHERED_HORSE_ARMOR.get(), ModItems.COPPER_EXPOSED_HORSE_ARMOR.get());
        addOxidationRemoval(OXIDATION_MAP, ModItems.COPPER_WEATHERED_NAUTILUS_ARMOR.get(), ModItems.COPPER_EXPOSED_NAUTILUS_ARMOR.get());

        // Oxidized to weathered, the most oxidized stage. After this group, each non-waxed stage
        // except unoxidized has exactly one lower target. Repeated lookups from any key therefore
        // reach an unoxidized item within three steps, and the next lookup returns null.
        addOxidationRemoval(OXIDATION_MAP, ModItems.COPPER_OXIDIZED_SWORD.get(), ModItems.COPPER_WEATHERED_SWORD.get());
        addOxidationRemoval(OXIDATION_MAP, ModItems.COPPER_OXIDIZED_AXE.get(), ModItems.COPPER_WEATHERED_AXE.get());
        addOxidationRemoval(OXIDATION_MAP, ModItems.COPPER_OXIDIZED_PICKAXE.get(), ModItems.COPPER_WEATHERED_PICKAXE.get());
        addOxidationRemoval(OXIDATION_MAP, ModItems.COPPER_OXIDIZED_SHOVEL.get(), ModItems.COPPER_WEATHERED_SHOVEL.get());
        addOxidationRemoval(OXIDATION_MAP, ModItems.COPPER_OXIDIZED_HOE.get(), ModItems.COPPER_WEATHERED_HOE.get());
        addOxidationRemoval(OXIDATION_MAP, ModItems.COPPER_OXIDIZED_SPEAR.get(), ModItems.COPPER_WEATHERED_SPEAR.get());
        addOxidationRemoval(OXIDATION_MAP, ModItems.COPPER_OXIDIZED_HELMET.get(), ModItems.COPPER_WEATHERED_HELMET.get());
        addOxidationRemoval(OXIDATION_MAP, ModItems.COPPER_OXIDIZED_CHESTPLATE.get(), ModItems.COPPER_WEATHERED_CHESTPLATE.get());
        addOxidationRemoval(OXIDATION_MAP, ModItems.COPPER_OXIDIZED_LEGGINGS.get(), ModItems.COPPER_WEATHERED_LEGGINGS.get());
        addOxidationRemoval(OXIDATION_MAP, ModItems.COPPER_OXIDIZED_BOOTS.get(), ModItems.COPPER_WEATHERED_BOOTS.get());
        addOxidationRemoval(OXIDATION_MAP, ModItems.COPPER_OXIDIZED_HORSE_ARMOR.get(), ModItems.COPPER_WEATHERED_HORSE_ARMOR.get());
        // Last write in this class; after initialization the class only reads WAX_MAP, in
        // getWaxedVersion.
        addOxidationRemoval(OXIDATION_MAP, ModItems.COPPER_OXIDIZED_NAUTILUS_ARMOR.get(), ModItems.COPPER_WEATHERED_NAUTILUS_ARMOR.get());
    }

    /**
     * Wraps the unwaxed item in an UnwaxResult with isWax set to true. Every WAX_MAP entry added
     * in this class goes through here, so each one carries true. Uses put, so a second call with
     * the same waxed key replaces the earlier result.
     */
    private static void addWaxRemoval(Map<Item, UnwaxResult> map, Item waxed, Item unwaxed) {
        map.put(waxed, new UnwaxResult(unwaxed, true));
    }

    /**
     * Records one downward oxidation step; each call in this class passes OXIDATION_MAP. A
     * repeated oxidized key overwrites its earlier mapping, just as in addWaxRemoval.
     */
    private static void addOxidationRemoval(Map<Item, Item> map, Item oxidized, Item lower) {
        map.put(oxidized, lower);
    }

    /**
     * Value type of WAX_MAP. It holds the item a waxed key turns into, plus a flag that
     * getWaxedVersion requires to be true before it counts the entry as a match. Both fields are
     * final and set only by the constructor.
     */
    public static class UnwaxResult {
        public final Item result;
        /**
         * Only true is passed in this class. An entry put with false would stay in WAX_MAP but
         * never be returned by getWaxedVersion.
         */
        public final boolean isWax;

        public UnwaxResult(Item result, boolean isWax) {
            this.result = result;
            this.isWax = isWax;
        }
    }
    /**
     * Reverse lookup of WAX_MAP: returns the waxed key whose result is the given item, or null
     * when nothing matches. Example: passing the unwaxed exposed axe returns the waxed exposed
     * axe. Passing the waxed exposed axe returns null, because waxed items appear only as keys,
     * never as results.
     */
    public static Item getWaxedVersion(Item item) {
        // Linear scan over every entry, so a call makes up to 48 comparisons. HashMap gives no
        // iteration order, so if two keys shared one result, which key is returned would be
        // unspecified. In the entries added here, each unwaxed item is the result of exactly one
        // key.
        for (Map.Entry<Item, UnwaxResult> entry : WAX_MAP.entrySet()) {
            // Compares by reference (==), not equals, so the argument must be the same Item
            // instance that was stored during initialization.
            if (entry.getValue().result == item && entry.getValue().isWax) {
                return entry.getKey();
            }
        }
        // Reached when the scan finds no match; callers must handle a null return.
        return null;
    }

}
