// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

/**
 * Declares only the item tag keys the mod uses; the game's ItemTags declares many more.
 */
public final class ItemTags {
    public static final TagKey<Item> SWORDS = vanilla("swords");
    public static final TagKey<Item> AXES = vanilla("axes");
    public static final TagKey<Item> PICKAXES = vanilla("pickaxes");
    public static final TagKey<Item> SHOVELS = vanilla("shovels");
    public static final TagKey<Item> HOES = vanilla("hoes");
    public static final TagKey<Item> SPEARS = vanilla("spears");
    public static final TagKey<Item> HEAD_ARMOR = vanilla("head_armor");
    public static final TagKey<Item> CHEST_ARMOR = vanilla("chest_armor");
    public static final TagKey<Item> LEG_ARMOR = vanilla("leg_armor");
    public static final TagKey<Item> FOOT_ARMOR = vanilla("foot_armor");

    private ItemTags() {
    }

    public static TagKey<Item> create(Identifier id) {
        return TagKey.create(Registries.ITEM, id);
    }

    private static TagKey<Item> vanilla(String path) {
        return create(Identifier.withDefaultNamespace(path));
    }
}
