// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.client.data.models.blockstates;

import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.client.data.models.MultiVariant;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

/** A block's blockstate file: {"variants": {key: variant}}; key "" matches every state. */
public final class MultiVariantGenerator {
    private final Block block;
    private final Map<String, MultiVariant> variants;

    private MultiVariantGenerator(Block block, Map<String, MultiVariant> variants) {
        this.block = block;
        this.variants = variants;
    }

    /** A generator to give its variants through with. */
    public static MultiVariantGenerator dispatch(Block block) {
        return new MultiVariantGenerator(block, Map.of());
    }

    /** The same variant for every state. */
    public static MultiVariantGenerator dispatch(Block block, MultiVariant variant) {
        return new MultiVariantGenerator(block, Map.of("", variant));
    }

    /** Takes its variants from the dispatch, whose properties must all be the block's. */
    public MultiVariantGenerator with(PropertyDispatch dispatch) {
        if (!variants.isEmpty()) throw new IllegalStateException("Blockstate of " + block + " already has its variants");
        for (Property<?> property : dispatch.properties()) {
            if (!block.getStateDefinition().getProperties().contains(property)) {
                throw new IllegalArgumentException(block + " has no property " + property.getName());
            }
        }
        return new MultiVariantGenerator(block, dispatch.entries());
    }

    public Block block() {
        return block;
    }

    public JsonObject toJson() {
        if (variants.isEmpty()) throw new IllegalStateException("Blockstate of " + block + " has no variants");
        JsonObject entries = new JsonObject();
        variants.forEach((key, variant) -> entries.add(key, variant.toJson()));
        JsonObject json = new JsonObject();
        json.add("variants", entries);
        return json;
    }
}
