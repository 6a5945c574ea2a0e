// Stand-in for NeoForge 21.11 (the loader): only what the mod calls.
package net.neoforged.neoforge.common.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Writes each modifier that start adds to data/<modid>/loot_modifiers/<name>.json, as its codec
 * encodes it plus "type" (its serializer's registry id) and "neoforge:conditions", then lists them
 * all in data/neoforge/loot_modifiers/global_loot_modifiers.json.
 */
public abstract class GlobalLootModifierProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final String modid;
    private final Map<String, JsonObject> toSerialize = new LinkedHashMap<>();

    public GlobalLootModifierProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, String modid) {
        this.output = output;
        this.registries = registries;
        this.modid = modid;
    }

    protected abstract void start();

    /** Adds a modifier under the name; a name may be added once. */
    protected void add(String modifierPath, IGlobalLootModifier instance, List<ICondition> conditions) {
        JsonObject json = new JsonObject();
        json.addProperty("type", serializerId(instance).toString());
        encode(instance.codec(), instance, json);
        if (!conditions.isEmpty()) {
            JsonArray array = new JsonArray();
            for (ICondition condition : conditions) {
                JsonObject conditionJson = new JsonObject();
                conditionJson.addProperty("type", condition.type().toString());
                encode(condition.codec(), condition, conditionJson);
                array.add(conditionJson);
            }
            json.add("neoforge:conditions", array);
        }
        // A repeated name throws in this stub, unlike NeoForge, whose add quietly keeps the later
        // modifier under that name.
        if (toSerialize.putIfAbsent(modifierPath, json) != null) {
            throw new IllegalStateException("Duplicate global loot modifier " + modid + ":" + modifierPath);
        }
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        return registries.thenCompose(provider -> {
            toSerialize.clear();
            start();
            PackOutput.PathProvider pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "loot_modifiers");
            List<CompletableFuture<?>> saves = new ArrayList<>();
            JsonArray entries = new JsonArray();
            toSerialize.forEach((name, json) -> {
                Identifier id = Identifier.fromNamespaceAndPath(modid, name);
                saves.add(DataProvider.saveStable(cache, json, pathProvider.json(id)));
                entries.add(id.toString());
            });
            JsonObject list = new JsonObject();
            // This is always false in this stub, whereas NeoForge lets a provider call replacing()
            // so that true is written here.
            list.addProperty("replace", false);
            list.add("entries", entries);
            saves.add(DataProvider.saveStable(cache, list,
                    pathProvider.json(Identifier.fromNamespaceAndPath("neoforge", "global_loot_modifiers"))));
            return CompletableFuture.allOf(saves.toArray(CompletableFuture[]::new));
        });
    }

    @Override
    public String getName() {
        return "Global Loot Modifiers : " + modid;
    }

    private static Identifier serializerId(IGlobalLootModifier modifier) {
        Identifier id = NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getKey(modifier.codec());
        if (id == null) throw new IllegalStateException("The codec of " + modifier + " is not a registered global loot modifier serializer");
        return id;
    }

    @SuppressWarnings("unchecked")
    private static <T> void encode(MapCodec<? extends T> codec, T value, JsonObject into) {
        ((MapCodec<T>) codec).encode(value, into);
    }
}
