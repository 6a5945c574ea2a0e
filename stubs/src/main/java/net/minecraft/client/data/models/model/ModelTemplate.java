// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.client.data.models.model;

import java.util.List;
import java.util.function.BiConsumer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

/**
 * A model file with a parent and the texture slots it needs: creating one writes
 * {"parent": ..., "textures": {slot: texture}} under the model's id to the output.
 */
public final class ModelTemplate {
    private final Identifier parent;
    private final List<TextureSlot> requiredSlots;

    public ModelTemplate(Identifier parent, TextureSlot... requiredSlots) {
        this.parent = parent;
        this.requiredSlots = List.of(requiredSlots);
    }

    public Identifier create(Identifier modelId, TextureMapping textures, BiConsumer<Identifier, JsonElement> output) {
        JsonObject textureJson = new JsonObject();
        requiredSlots.forEach(slot -> textureJson.addProperty(slot.getId(), textures.get(slot).toString()));
        JsonObject json = new JsonObject();
        json.addProperty("parent", parent.toString());
        json.add("textures", textureJson);
        output.accept(modelId, json);
        return modelId;
    }

    public Identifier create(Block block, TextureMapping textures, BiConsumer<Identifier, JsonElement> output) {
        return create(ModelLocationUtils.getModelLocation(block), textures, output);
    }

    /** Writes the model as block/<block path><suffix>. */
    public Identifier createWithSuffix(Block block, String suffix, TextureMapping textures, BiConsumer<Identifier, JsonElement> output) {
        return create(ModelLocationUtils.getModelLocation(block, suffix), textures, output);
    }
}
