// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.client.data.models;

import java.util.function.BiConsumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.client.data.models.model.ItemModelUtils;
import net.minecraft.client.data.models.model.ModelLocationUtils;
import net.minecraft.client.data.models.model.ModelTemplate;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.client.data.models.model.TextureMapping;
import net.minecraft.client.renderer.item.ItemModel;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.EquipmentAsset;

/** Makes item models and item definitions, handing them to the outputs the model provider collects. */
public class ItemModelGenerators {
    /**
     * Where each armor piece's trim overlay textures start. The stand-in writes no trim overlays,
     * so generateTrimmableItem takes these but does not read them.
     */
    public static final Identifier TRIM_PREFIX_HELMET = Identifier.withDefaultNamespace("trims/items/helmet_trim");
    public static final Identifier TRIM_PREFIX_CHESTPLATE = Identifier.withDefaultNamespace("trims/items/chestplate_trim");
    public static final Identifier TRIM_PREFIX_LEGGINGS = Identifier.withDefaultNamespace("trims/items/leggings_trim");
    public static final Identifier TRIM_PREFIX_BOOTS = Identifier.withDefaultNamespace("trims/items/boots_trim");

    public final BiConsumer<Item, ItemModel.Unbaked> itemModelOutput;
    public final BiConsumer<Identifier, JsonElement> modelOutput;

    public ItemModelGenerators(BiConsumer<Item, ItemModel.Unbaked> itemModelOutput, BiConsumer<Identifier, JsonElement> modelOutput) {
        this.itemModelOutput = itemModelOutput;
        this.modelOutput = modelOutput;
    }

    /** Writes item/<path> from the template with the item's own sprite; returns its id. */
    public Identifier createFlatItemModel(Item item, ModelTemplate template) {
        return template.create(ModelLocationUtils.getModelLocation(item), TextureMapping.layer0(item), modelOutput);
    }

    public void generateFlatItem(Item item, ModelTemplate template) {
        itemModelOutput.accept(item, ItemModelUtils.plainModel(createFlatItemModel(item, template)));
    }

    /** The stand-in draws a spear as a flat handheld sprite. */
    public void generateSpear(Item item) {
        generateFlatItem(item, ModelTemplates.FLAT_HANDHELD_ITEM);
    }

    /**
     * The armor piece's flat model and plain item definition. Trim overlays and dye tints are not
     * written by the stand-in, so a dyeable piece is refused rather than written wrong.
     */
    public void generateTrimmableItem(Item item, ResourceKey<EquipmentAsset> equipmentAsset, Identifier trimPrefix, boolean dyeable) {
        if (dyeable) throw new UnsupportedOperationException("The stand-in writes no dyeable item models: " + item);
        generateFlatItem(item, ModelTemplates.FLAT_ITEM);
    }

    /** The flat model in the GUI, on the ground and in item frames; the in-hand model everywhere else. */
    public static ItemModel.Unbaked createFlatModelDispatch(ItemModel.Unbaked flat, ItemModel.Unbaked inHand) {
        return () -> {
            JsonArray contexts = new JsonArray();
            contexts.add("gui");
            contexts.add("ground");
            contexts.add("fixed");
            JsonObject flatCase = new JsonObject();
            flatCase.add("when", contexts);
            flatCase.add("model", flat.toJson());
            JsonArray cases = new JsonArray();
            cases.add(flatCase);
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:select");
            json.addProperty("property", "minecraft:display_context");
            json.add("cases", cases);
            json.add("fallback", inHand.toJson());
            return json;
        };
    }
}
