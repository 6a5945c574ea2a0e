// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.client.data.models;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.client.data.models.blockstates.MultiVariantGenerator;
import net.minecraft.client.data.models.model.ItemModelUtils;
import net.minecraft.client.data.models.model.ModelLocationUtils;
import net.minecraft.client.renderer.item.ItemModel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * Writes blockstates, item definitions and models to assets/. A second blockstate, item
 * definition or model for the same id fails the run. Block items of the mod's namespace without
 * an item definition get one showing their block's model; then every block and item of the
 * namespace must have its file, or the run fails.
 */
public abstract class ModelProvider implements DataProvider {
    private final PackOutput.PathProvider blockStatePathProvider;
    private final PackOutput.PathProvider itemInfoPathProvider;
    private final PackOutput.PathProvider modelPathProvider;
    private final String modId;

    public ModelProvider(PackOutput output, String modId) {
        this.blockStatePathProvider = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "blockstates");
        this.itemInfoPathProvider = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "items");
        this.modelPathProvider = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models");
        this.modId = modId;
    }

    protected abstract void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels);

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        Map<Block, MultiVariantGenerator> blockStates = new LinkedHashMap<>();
        Map<Item, ItemModel.Unbaked> itemInfos = new LinkedHashMap<>();
        Map<Identifier, JsonElement> models = new LinkedHashMap<>();
        registerModels(
                new BlockModelGenerators(generator -> {
                    if (blockStates.putIfAbsent(generator.block(), generator) != null) {
                        throw new IllegalStateException("Duplicate blockstate definition for " + generator.block());
                    }
                }, (id, model) -> addModel(models, id, model)),
                new ItemModelGenerators((item, model) -> {
                    if (itemInfos.putIfAbsent(item, model) != null) throw new IllegalStateException("Duplicate item model definition for " + item);
                }, (id, model) -> addModel(models, id, model)));

        List<Identifier> missingBlockStates = new ArrayList<>();
        for (Identifier id : BuiltInRegistries.BLOCK.keySet()) {
            if (id.getNamespace().equals(modId) && !blockStates.containsKey(BuiltInRegistries.BLOCK.getValue(id))) missingBlockStates.add(id);
        }
        if (!missingBlockStates.isEmpty()) throw new IllegalStateException("Missing blockstate definitions for: " + missingBlockStates);
        List<Identifier> missingItemInfos = new ArrayList<>();
        for (Identifier id : BuiltInRegistries.ITEM.keySet()) {
            if (!id.getNamespace().equals(modId)) continue;
            Item item = BuiltInRegistries.ITEM.getValue(id);
            if (item instanceof BlockItem blockItem && !itemInfos.containsKey(item)) {
                itemInfos.put(item, ItemModelUtils.plainModel(ModelLocationUtils.getModelLocation(blockItem.getBlock())));
            }
            if (!itemInfos.containsKey(item)) missingItemInfos.add(id);
        }
        if (!missingItemInfos.isEmpty()) throw new IllegalStateException("Missing item model definitions for: " + missingItemInfos);

        List<CompletableFuture<?>> saves = new ArrayList<>();
        blockStates.forEach((block, generator) -> saves.add(DataProvider.saveStable(output, generator.toJson(),
                blockStatePathProvider.json(BuiltInRegistries.BLOCK.getKey(block)))));
        itemInfos.forEach((item, model) -> {
            JsonObject json = new JsonObject();
            json.add("model", model.toJson());
            saves.add(DataProvider.saveStable(output, json, itemInfoPathProvider.json(BuiltInRegistries.ITEM.getKey(item))));
        });
        models.forEach((id, model) -> saves.add(DataProvider.saveStable(output, model, modelPathProvider.json(id))));
        return CompletableFuture.allOf(saves.toArray(CompletableFuture[]::new));
    }

    @Override
    public String getName() {
        return "Model Definitions";
    }

    private static void addModel(Map<Identifier, JsonElement> models, Identifier id, JsonElement model) {
        if (models.putIfAbsent(id, model) != null) throw new IllegalStateException("Duplicate model definition for " + id);
    }
}
