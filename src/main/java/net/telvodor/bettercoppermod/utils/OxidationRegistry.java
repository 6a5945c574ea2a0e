/*
 * Records, for each copper tool and armor item, which item it turns into at the next oxidation
 * stage, which item came before it, and its stage from 0 to 3. The static initializer fills the
 * forward and stage maps through register, then builds the backward map by inverting every
 * non-null forward link. All three maps are complete before any public method runs. getNextStage
 * and getPrevStage return null both when there is no neighbour and when the item is unknown;
 * isOxidizable and getOxidationLevel tell those two cases apart.
 */
package net.telvodor.bettercoppermod.utils;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.telvodor.bettercoppermod.item.ModItems;

public class OxidationRegistry {

    /**
     * Forward links from each registered item to its next stage; final-stage and waxed items are
     * keys with a null value, so a null from get does not mean the item is unregistered.
     */
    private static final Map<Item, Item> NEXT_STAGE_MAP = new HashMap<>();
    /**
     * Backward links, filled only by the inversion loop in the static block and never by register;
     * stage-0 items and waxed items are not keys here.
     */
    private static final Map<Item, Item> PREV_STAGE_MAP = new HashMap<>();
    /**
     * Stage of every registered item; isOxidizable and getOxidationLevel read only this map.
     */
    private static final Map<Item, Integer> OXIDATION_LEVEL_MAP = new HashMap<>();

    /**
     * Registering the same item twice overwrites both its link and its stage; the previous-stage
     * map is not touched here.
     */
    private static void register(Item current, Item next, int level) {
        NEXT_STAGE_MAP.put(current, next);
        OXIDATION_LEVEL_MAP.put(current, level);
    }

    static {
        // Each item kind forms a chain of four entries at stages 0 to 3, e.g. unoxidized sword to
        // exposed, exposed to weathered, weathered to oxidized. The get calls run once, when the
        // first call to any method here initializes the class.
        register(ModItems.COPPER_UNOXIDIZED_SWORD.get(), ModItems.COPPER_EXPOSED_SWORD.get(), 0);
        register(ModItems.COPPER_EXPOSED_SWORD.get(), ModItems.COPPER_WEATHERED_SWORD.get(), 1);
        register(ModItems.COPPER_WEATHERED_SWORD.get(), ModItems.COPPER_OXIDIZED_SWORD.get(), 2);
        // The last stage has a null next item, so it still counts as oxidizable at level 3 while
        // getNextStage returns null.
        register(ModItems.COPPER_OXIDIZED_SWORD.get(), null, 3);

        register(ModItems.COPPER_UNOXIDIZED_AXE.get(), ModItems.COPPER_EXPOSED_AXE.get(), 0);
        register(ModItems.COPPER_EXPOSED_AXE.get(), ModItems.COPPER_WEATHERED_AXE.get(), 1);
        register(ModItems.COPPER_WEATHERED_AXE.get(), ModItems.COPPER_OXIDIZED_AXE.get(), 2);
        register(ModItems.COPPER_OXIDIZED_AXE.get(), null, 3);

        register(ModItems.COPPER_UNOXIDIZED_PICKAXE.get(), ModItems.COPPER_EXPOSED_PICKAXE.get(), 0);
        register(ModItems.COPPER_EXPOSED_PICKAXE.get(), ModItems.COPPER_WEATHERED_PICKAXE.get(), 1);
        register(ModItems.COPPER_WEATHERED_PICKAXE.get(), ModItems.COPPER_OXIDIZED_PICKAXE.get(), 2);
        register(ModItems.COPPER_OXIDIZED_PICKAXE.get(), null, 3);

        register(ModItems.COPPER_UNOXIDIZED_SHOVEL.get(), ModItems.COPPER_EXPOSED_SHOVEL.get(), 0);
        register(ModItems.COPPER_EXPOSED_SHOVEL.get(), ModItems.COPPER_WEATHERED_SHOVEL.get(), 1);
        register(ModItems.COPPER_WEATHERED_SHOVEL.get(), ModItems.COPPER_OXIDIZED_SHOVEL.get(), 2);
        register(ModItems.COPPER_OXIDIZED_SHOVEL.get(), null, 3);

        register(ModItems.COPPER_UNOXIDIZED_HOE.get(), ModItems.COPPER_EXPOSED_HOE.get(), 0);
        register(ModItems.COPPER_EXPOSED_HOE.get(), ModItems.COPPER_WEATHERED_HOE.get(), 1);
        register(ModItems.COPPER_WEATHERED_HOE.get(), ModItems.COPPER_OXIDIZED_HOE.get(), 2);
        register(ModItems.COPPER_OXIDIZED_HOE.get(), null, 3);

        register(ModItems.COPPER_UNOXIDIZED_SPEAR.get(), ModItems.COPPER_EXPOSED_SPEAR.get(), 0);
        register(ModItems.COPPER_EXPOSED_SPEAR.get(), ModItems.COPPER_WEATHERED_SPEAR.get(), 1);
        register(ModItems.COPPER_WEATHERED_SPEAR.get(), ModItems.COPPER_OXIDIZED_SPEAR.get(), 2);
        register(ModItems.COPPER_OXIDIZED_SPEAR.get(), null, 3);

        register(ModItems.COPPER_UNOXIDIZED_HELMET.get(), ModItems.COPPER_EXPOSED_HELMET.get(), 0);
        register(ModItems.COPPER_EXPOSED_HELMET.get(), ModItems.COPPER_WEATHERED_HELMET.get(), 1);
        register(ModItems.COPPER_WEATHERED_HELMET.get(), ModItems.COPPER_OXIDIZED_HELMET.get(), 2);
        register(ModItems.COPPER_OXIDIZED_HELMET.get(), null, 3);

        register(ModItems.COPPER_UNOXIDIZED_CHESTPLATE.get(), ModItems.COPPER_EXPOSED_CHESTPLATE.get(), 0);
        register(ModItems.COPPER_EXPOSED_CHESTPLATE.get(), ModItems.COPPER_WEATHERED_CHESTPLATE.get(), 1);
        register(ModItems.COPPER_WEATHERED_CHESTPLATE.get(), ModItems.COPPER_OXIDIZED_CHESTPLATE.get(), 2);
        register(ModItems.COPPER_OXIDIZED_CHESTPLATE.get(), null, 3);

        register(ModItems.COPPER_UNOXIDIZED_LEGGINGS.get(), ModItems.COPPER_EXPOSED_LEGGINGS.get(), 0);
        register(ModItems.COPPER_EXPOSED_LEGGINGS.get(), ModItems.COPPER_WEATHERED_LEGGINGS.get(), 1);
        register(ModItems.COPPER_WEATHERED_LEGGINGS.get(), ModItems.COPPER_OXIDIZED_LEGGINGS.get(), 2);
        register(ModItems.COPPER_OXIDIZED_LEGGINGS.get(), null, 3);

        register(ModItems.COPPER_UNOXIDIZED_BOOTS.get(), ModItems.COPPER_EXPOSED_BOOTS.get(), 0);
        register(ModItems.COPPER_EXPOSED_BOOTS.get(), ModItems.COPPER_WEATHERED_BOOTS.get(), 1);
        register(ModItems.COPPER_WEATHERED_BOOTS.get(), ModItems.COPPER_OXIDIZED_BOOTS.get(), 2);
        register(ModItems.COPPER_OXIDIZED_BOOTS.get(), null, 3);

        register(ModItems.COPPER_UNOXIDIZED_HORSE_ARMOR.get(), ModItems.COPPER_EXPOSED_HORSE_ARMOR.get(), 0);
        register(ModItems.COPPER_EXPOSED_HORSE_ARMOR.get(), ModItems.COPPER_WEATHERED_HORSE_ARMOR.get(), 1);
        register(ModItems.COPPER_WEATHERED_HORSE_ARMOR.get(), ModItems.COPPER_OXIDIZED_HORSE_ARMOR.get(), 2);
        register(ModItems.COPPER_OXIDIZED_HORSE_ARMOR.get(), null, 3);

        register(ModItems.COPPER_UNOXIDIZED_NAUTILUS_ARMOR.get(), ModItems.COPPER_EXPOSED_NAUTILUS_ARMOR.get(), 0);
        register(ModItems.COPPER_EXPOSED_NAUTILUS_ARMOR.get(), ModItems.COPPER_WEATHERED_NAUTILUS_ARMOR.get(), 1);
        register(ModItems.COPPER_WEATHERED_NAUTILUS_ARMOR.get(), ModItems.COPPER_OXIDIZED_NAUTILUS_ARMOR.get(), 2);
        register(ModItems.COPPER_OXIDIZED_NAUTILUS_ARMOR.get(), null, 3);

        // Waxed oxidized items are at level 3 with no next stage, and they are never any item's
        // next stage, so getPrevStage returns null for them too.
        register(ModItems.WAXED_COPPER_OXIDIZED_SWORD.get(), null, 3);
        register(ModItems.WAXED_COPPER_OXIDIZED_AXE.get(), null, 3);
        register(ModItems.WAXED_COPPER_OXIDIZED_PICKAXE.get(), null, 3);
        register(ModItems.WAXED_COPPER_OXIDIZED_SHOVEL.get(), null, 3);
        register(ModItems.WAXED_COPPER_OXIDIZED_HOE.get(), null, 3);
        register(ModItems.WAXED_COPPER_OXIDIZED_SPEAR.get(), null, 3);
        register(ModItems.WAXED_COPPER_OXIDIZED_HELMET.get(), null, 3);
        register(ModItems.WAXED_COPPER_OXIDIZED_CHESTPLATE.get(), null, 3);
        register(ModItems.WAXED_COPPER_OXIDIZED_LEGGINGS.get(), null, 3);
        register(ModItems.WAXED_COPPER_OXIDIZED_BOOTS.get(), null, 3);
        register(ModItems.WAXED_COPPER_OXIDIZED_HORSE_ARMOR.get(), null, 3);
        register(ModItems.WAXED_COPPER_OXIDIZED_NAUTILUS_ARMOR.get(), null, 3);

        // Must run after every register call above, or later links would be left out of the
        // previous-stage map. If two items ever shared one next stage, which one is kept would
        // depend on HashMap iteration order.
        for (Map.Entry<Item, Item> entry : NEXT_STAGE_MAP.entrySet()) {
            Item current = entry.getKey();
            Item next = entry.getValue();
            // Skipping null values keeps a null key out of the previous-stage map.
            if (next != null) {
                PREV_STAGE_MAP.put(next, current);
            }
        }
    }

    public static Item getNextStage(Item item) {
        return NEXT_STAGE_MAP.get(item);
    }

    public static Item getPrevStage(Item item) {
        return PREV_STAGE_MAP.get(item);
    }

    /**
     * Unregistered items, e.g. vanilla ones, give -1, which lies outside the stage range 0 to 3.
     */
    public static int getOxidationLevel(Item item) {
        return OXIDATION_LEVEL_MAP.getOrDefault(item, -1);
    }

    public static boolean isOxidizable(Item item) {
        return OXIDATION_LEVEL_MAP.containsKey(item);
    }

    /**
     * True only for the twelve stage-0 items; an unregistered item gives -1 and fails the first
     * test.
     */
    public static boolean isUnoxidized(Item item) {
        return getOxidationLevel(item) == 0 && isOxidizable(item);
    }
}
