// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.client.resources.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import net.minecraft.resources.Identifier;

/** The layers worn equipment is drawn with, by what wears it: {"layers": {"humanoid": [...], ...}}. */
public record EquipmentClientInfo(Map<LayerType, List<Layer>> layers) {
    public static final Codec<EquipmentClientInfo> CODEC = Codec.of(EquipmentClientInfo::encode, EquipmentClientInfo::decode);

    public static Builder builder() {
        return new Builder();
    }

    private static JsonElement encode(EquipmentClientInfo info) {
        JsonObject layers = new JsonObject();
        info.layers.forEach((type, list) -> {
            JsonArray array = new JsonArray();
            for (Layer layer : list) {
                JsonObject json = new JsonObject();
                json.addProperty("texture", layer.textureId().toString());
                if (layer.dyeable()) json.add("dyeable", new JsonObject());
                array.add(json);
            }
            layers.add(type.getSerializedName(), array);
        });
        JsonObject json = new JsonObject();
        json.add("layers", layers);
        return json;
    }

    private static EquipmentClientInfo decode(JsonElement json) {
        Map<LayerType, List<Layer>> layers = new EnumMap<>(LayerType.class);
        json.getAsJsonObject().getAsJsonObject("layers").entrySet().forEach(entry -> {
            List<Layer> list = new ArrayList<>();
            entry.getValue().getAsJsonArray().forEach(element -> {
                JsonObject layer = element.getAsJsonObject();
                // Only texture and whether dyeable is present are read; in the game a layer also
                // has use_player_texture, and dyeable may hold color_when_undyed, which this stub
                // drops.
                list.add(new Layer(Identifier.parse(layer.get("texture").getAsString()), layer.has("dyeable")));
            });
            layers.put(LayerType.valueOf(entry.getKey().toUpperCase(Locale.ROOT)), List.copyOf(list));
        });
        return new EquipmentClientInfo(Collections.unmodifiableMap(layers));
    }

    /**
     * The game has more layer types, such as wings and wolf_body; in this stub, decode throws from
     * valueOf on any key not listed here.
     */
    public enum LayerType {
        HUMANOID,
        HUMANOID_LEGGINGS,
        HORSE_BODY,
        NAUTILUS_BODY;

        public String getSerializedName() {
            return name().toLowerCase(Locale.ROOT);
        }
    }

    /** One texture; a dyeable layer is tinted with the item's dye color. */
    public record Layer(Identifier textureId, boolean dyeable) {
        public Layer(Identifier textureId) {
            this(textureId, false);
        }
    }

    public static final class Builder {
        private final Map<LayerType, List<Layer>> layers = new EnumMap<>(LayerType.class);

        private Builder() {
        }

        /** The texture for both humanoid layers: the body and the leggings. */
        public Builder addHumanoidLayers(Identifier textureId, boolean dyeable) {
            Layer layer = new Layer(textureId, dyeable);
            return addLayers(LayerType.HUMANOID, layer).addLayers(LayerType.HUMANOID_LEGGINGS, layer);
        }

        public Builder addLayers(LayerType type, Layer... added) {
            layers.computeIfAbsent(type, t -> new ArrayList<>()).addAll(List.of(added));
            return this;
        }

        public EquipmentClientInfo build() {
            Map<LayerType, List<Layer>> copy = new EnumMap<>(LayerType.class);
            layers.forEach((type, list) -> copy.put(type, List.copyOf(list)));
            return new EquipmentClientInfo(Collections.unmodifiableMap(copy));
        }
    }
}
