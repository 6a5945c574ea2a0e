// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.client.data.models;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.resources.Identifier;

/** The model choices for one blockstate entry: a single variant object, or an array to pick from. */
public record MultiVariant(List<Variant> variants) {
    public MultiVariant {
        if (variants.isEmpty()) throw new IllegalArgumentException("A blockstate entry needs at least one variant");
        variants = List.copyOf(variants);
    }

    public static MultiVariant of(Variant variant) {
        return new MultiVariant(List.of(variant));
    }

    public JsonElement toJson() {
        if (variants.size() == 1) return variants.getFirst().toJson();
        JsonArray array = new JsonArray();
        variants.forEach(variant -> array.add(variant.toJson()));
        return array;
    }

    /** A model, turned x then y degrees (multiples of 90); uvLock keeps textures unturned. */
    public record Variant(Identifier model, int x, int y, boolean uvLock) {
        public Variant(Identifier model) {
            this(model, 0, 0, false);
        }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("model", model.toString());
            if (x != 0) json.addProperty("x", x);
            if (y != 0) json.addProperty("y", y);
            if (uvLock) json.addProperty("uvlock", true);
            return json;
        }
    }
}
