// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.data.tags;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

/**
 * Writes the tags of one registry that addTags builds, each to
 * data/<tag namespace>/tags/<registry>/<tag path>.json as {"values": [...], "remove": [...]}.
 * Every tag touched is written; an element the registry lacks fails the run.
 */
public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final String modId;
    private final Map<TagKey<T>, TagAppender<T>> builders = new LinkedHashMap<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey,
                           CompletableFuture<HolderLookup.Provider> lookupProvider, String modId) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "tags/" + registryKey.location().getPath());
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
        this.modId = modId;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    /** The builder of the tag, made on first use. */
    protected TagAppender<T> tag(TagKey<T> tag) {
        return builders.computeIfAbsent(tag, key -> new TagAppender<>(registryKey));
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        return lookupProvider.thenCompose(provider -> {
            builders.clear();
            addTags(provider);
            HolderLookup.RegistryLookup<T> registry = provider.lookupOrThrow(registryKey);
            return CompletableFuture.allOf(builders.entrySet().stream().map(entry -> {
                TagKey<T> tag = entry.getKey();
                TagAppender<T> appender = entry.getValue();
                for (ResourceKey<T> element : appender.elements) {
                    try {
                        registry.getOrThrow(element);
                    } catch (IllegalStateException e) {
                        throw new IllegalStateException("Tag " + tag.location() + " names " + element.location() + ", which is not registered", e);
                    }
                }
                return DataProvider.saveStable(output, appender.toJson(), pathProvider.json(tag.location()));
            }).toArray(CompletableFuture[]::new));
        });
    }

    @Override
    public String getName() {
        return "Tags for " + registryKey.location() + " mod id " + modId;
    }

    /** Adds elements and tags to one tag, or names tags to take out of it; each call returns it. */
    public static final class TagAppender<T> {
        private final ResourceKey<? extends Registry<T>> registryKey;
        private final List<ResourceKey<T>> elements = new ArrayList<>();
        private final JsonArray values = new JsonArray();
        private final JsonArray remove = new JsonArray();

        TagAppender(ResourceKey<? extends Registry<T>> registryKey) {
            this.registryKey = registryKey;
        }

        @SafeVarargs
        public final TagAppender<T> add(ResourceKey<T>... keys) {
            for (ResourceKey<T> key : keys) {
                if (!key.isFor(registryKey)) throw new IllegalArgumentException(key + " is not in registry " + registryKey.location());
                elements.add(key);
                values.add(key.location().toString());
            }
            return this;
        }

        /**
         * Nothing checks that the named tag exists when the run writes the file, unlike the game,
         * which fails a tag that names one that is neither loaded nor built.
         */
        public TagAppender<T> addTag(TagKey<T> tag) {
            values.add("#" + tag.location());
            return this;
        }

        public TagAppender<T> remove(TagKey<T> tag) {
            remove.add("#" + tag.location());
            return this;
        }

        private JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.add("values", values.deepCopy());
            if (!remove.isEmpty()) json.add("remove", remove.deepCopy());
            return json;
        }
    }
}
