// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.data;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;

/** One kind of generated file, written when the data run runs it. */
public interface DataProvider {
    Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    CompletableFuture<?> run(CachedOutput output);

    String getName();

    /** Writes the JSON pretty-printed, with a trailing newline. */
    static CompletableFuture<?> saveStable(CachedOutput output, JsonElement json, Path path) {
        try {
            output.writeIfNeeded(path, (GSON.toJson(json) + "\n").getBytes(StandardCharsets.UTF_8));
            return CompletableFuture.completedFuture(null);
        } catch (IOException e) {
            return CompletableFuture.failedFuture(e);
        }
    }

    /** Writes each entry, encoded with the codec, to the path its key gives. */
    static <T, K> CompletableFuture<?> saveAll(CachedOutput output, Codec<T> codec, Function<K, Path> pathGetter, Map<K, T> entries) {
        return CompletableFuture.allOf(entries.entrySet().stream()
                .map(entry -> saveStable(output, codec.encode(entry.getValue()), pathGetter.apply(entry.getKey())))
                .toArray(CompletableFuture[]::new));
    }
}
