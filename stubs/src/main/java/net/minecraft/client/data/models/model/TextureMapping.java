// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.client.data.models.model;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/** The texture each slot of a model gets. */
public class TextureMapping {
    private final Map<TextureSlot, Identifier> slots = new LinkedHashMap<>();

    public TextureMapping put(TextureSlot slot, Identifier texture) {
        slots.put(slot, texture);
        return this;
    }

    public Identifier get(TextureSlot slot) {
        Identifier texture = slots.get(slot);
        if (texture == null) throw new IllegalStateException("No texture for slot " + slot + " in " + slots);
        return texture;
    }

    /** One texture on all six faces: the block's own. */
    public static TextureMapping cube(Block block) {
        return new TextureMapping().put(TextureSlot.ALL, getBlockTexture(block));
    }

    /** A flat item sprite: the item's own. */
    public static TextureMapping layer0(Item item) {
        return new TextureMapping().put(TextureSlot.LAYER0, getItemTexture(item));
    }

    /** <namespace>:block/<path><suffix> */
    public static Identifier getBlockTexture(Block block, String suffix) {
        return ModelLocationUtils.blockId(block).withPrefix("block/").withSuffix(suffix);
    }

    public static Identifier getBlockTexture(Block block) {
        return getBlockTexture(block, "");
    }

    /** <namespace>:item/<path> */
    public static Identifier getItemTexture(Item item) {
        return ModelLocationUtils.itemId(item).withPrefix("item/");
    }
}
