/*
 * Generates client equipment-asset JSON for four copper armor stages, one file per key from
 * ModArmorMaterial. bootstrap pushes each stage's definition into a sink, and run supplies a sink
 * that gathers them into a map and rejects a key seen twice. The whole map is then serialized with
 * the equipment codec into the resource pack's equipment folder. Each definition uses one texture
 * id for its humanoid, horse-body and nautilus-body layers.
 */
package net.telvodor.bettercoppermod.datagen;

import java.util.HashMap;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.telvodor.bettercoppermod.item.ModArmorMaterial;

public class ModEquipmentAssetProvider implements DataProvider {
    /**
     * The path provider is built once in the constructor and maps each asset key to a .json path
     * under the resource pack's equipment directory.
     */
    private final PackOutput.PathProvider pathProvider;

    public ModEquipmentAssetProvider(PackOutput packOutput) {
        pathProvider = packOutput.createPathProvider(PackOutput.Target.RESOURCE_PACK, "equipment");
    }

    /**
     * bootstrap only emits key/definition pairs to the sink it is given. It keeps no state, so the
     * order of the accept calls has no effect on the output.
     */
    private static void bootstrap(final BiConsumer<ResourceKey<EquipmentAsset>, EquipmentClientInfo> output) {

        // The false passed with the humanoid layers marks them as not dyeable. The same id is
        // reused for the horse and nautilus layers, so a texture under that one name is expected
        // for each layer type.
        output.accept(
                ModArmorMaterial.COPPER_UNOXIDIZED_KEY,
                EquipmentClientInfo.builder()
                        .addHumanoidLayers(
                                Identifier.fromNamespaceAndPath("bettercopper", "copper_unoxidized"), false)
                        .addLayers(
                                EquipmentClientInfo.LayerType.HORSE_BODY,
                                new EquipmentClientInfo.Layer(Identifier.fromNamespaceAndPath("bettercopper", "copper_unoxidized"))
                        )
                        .addLayers(
                                EquipmentClientInfo.LayerType.NAUTILUS_BODY,
                                new EquipmentClientInfo.Layer(Identifier.fromNamespaceAndPath("bettercopper", "copper_unoxidized"))
                        )
                        .build()
        );

        // The oxidized stage is built the same way as the others and differs only in its key and
        // texture id.
        output.accept(
                ModArmorMaterial.COPPER_OXIDIZED_KEY,
                EquipmentClientInfo.builder()
                        .addHumanoidLayers(
                                Identifier.fromNamespaceAndPath("bettercopper", "copper_oxidized"), false)
                        .addLayers(
                                EquipmentClientInfo.LayerType.HORSE_BODY,
                                new EquipmentClientInfo.Layer(Identifier.fromNamespaceAndPath("bettercopper", "copper_oxidized"))
                        )
                        .addLayers(
                                EquipmentClientInfo.LayerType.NAUTILUS_BODY,
                                new EquipmentClientInfo.Layer(Identifier.fromNamespaceAndPath("bettercopper", "copper_oxidized"))
                        )
                        .build()
        );

        output.accept(
                ModArmorMaterial.COPPER_EXPOSED_KEY,
                EquipmentClientInfo.builder()
                        .addHumanoidLayers(
                                Identifier.fromNamespaceAndPath("bettercopper", "copper_exposed"), false)
                        .addLayers(
                                EquipmentClientInfo.LayerType.HORSE_BODY,
                                new EquipmentClientInfo.Layer(Identifier.fromNamespaceAndPath("bettercopper", "copper_exposed"))
                        )
                        .addLayers(
                                EquipmentClientInfo.LayerType.NAUTILUS_BODY,
                                new EquipmentClientInfo.Layer(Identifier.fromNamespaceAndPath("bettercopper", "copper_exposed"))
                        )
                        .build()

        );

        output.accept(
                ModArmorMaterial.COPPER_WEATHERED_KEY,
                EquipmentClientInfo.builder()
                        .addHumanoidLayers(
                                Identifier.fromNamespaceAndPath("bettercopper", "copper_weathered"), false)
                        .addLayers(
                                EquipmentClientInfo.LayerType.HORSE_BODY,
                                new EquipmentClientInfo.Layer(Identifier.fromNamespaceAndPath("bettercopper", "copper_weathered"))
                        )
                        .addLayers(
                                EquipmentClientInfo.LayerType.NAUTILUS_BODY,
                                new EquipmentClientInfo.Layer(Identifier.fromNamespaceAndPath("bettercopper", "copper_weathered"))
                        )
                        .build()

        );

    }

    @Override
    public CompletableFuture<?> run(final CachedOutput cache) {
        // The map is local to one run, so entries never carry over between generator runs.
        final var map = new HashMap<ResourceKey<EquipmentAsset>, EquipmentClientInfo>();
        bootstrap((key, definition) -> {
            // putIfAbsent keeps the first definition for a key and returns it on a repeat. A
            // second accept with, say, COPPER_OXIDIZED_KEY returns the earlier definition, which
            // is non-null, and the run then throws before anything is written.
            final var prev = map.putIfAbsent(key, definition);
            if (prev != null) {
                throw new IllegalStateException("Tried to register equipment asset twice for id: " + key);
            }
        });
        // saveAll encodes each map value with the equipment codec, writes it to the path built
        // from its key, and returns a future that completes once all the files are written.
        return DataProvider.saveAll(cache, EquipmentClientInfo.CODEC, pathProvider::json, map);
    }

    /**
     * The data generator uses this name to identify this provider.
     */
    public String getName() {
        return "BetterCopper Equipment Definitions";
    }
}
