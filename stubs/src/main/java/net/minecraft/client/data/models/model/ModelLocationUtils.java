// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.client.data.models.model;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/** Model ids of registered entries: <namespace>:block/<path><suffix> and <namespace>:item/<path><suffix>. */
public final class ModelLocationUtils {
    private ModelLocationUtils() {
    }

    public static Identifier getModelLocation(Block block, String suffix) {
        return blockId(block).withPrefix("block/").withSuffix(suffix);
    }

    public static Identifier getModelLocation(Block block) {
        return getModelLocation(block, "");
    }

    public static Identifier getModelLocation(Item item, String suffix) {
        return itemId(item).withPrefix("item/").withSuffix(suffix);
    }

    public static Identifier getModelLocation(Item item) {
        return getModelLocation(item, "");
    }

    /**
     * This stub throws for an unregistered block or item; in the game the block and item
     * registries are defaulted, so getKey gives air's id instead of null.
     */
    static Identifier blockId(Block block) {
        Identifier id = BuiltInRegistries.BLOCK.getKey(block);
        if (id == null) throw new IllegalStateException(block + " is not registered");
        return id;
    }

    static Identifier itemId(Item item) {
        Identifier id = BuiltInRegistries.ITEM.getKey(item);
        if (id == null) throw new IllegalStateException(item + " is not registered");
        return id;
    }
}
