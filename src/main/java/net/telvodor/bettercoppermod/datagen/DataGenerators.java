/*
 * Reacts to the data-generation event by taking the generator, its pack output and the registry
 * lookup future from the event and registering six providers, each with the run flag true. The
 * model, equipment asset and tag providers write directly to the output. Block loot tables go
 * through a vanilla LootTableProvider that wraps the mod's block sub-provider, and the global loot
 * modifier provider is registered last.
 */
package net.telvodor.bettercoppermod.datagen;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/** Adds the mod's six data providers to a data run. */
@EventBusSubscriber(modid = "bettercopper")
public class DataGenerators {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        // This is a future rather than a resolved lookup, so the tag, loot table and loot modifier
        // providers receive registries only when they actually run.
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        generator.addProvider(true, new ModModelProvider(output));
        generator.addProvider(true, new ModEquipmentAssetProvider(output));
        generator.addProvider(true, new ModBlockTagsProvider(output, lookupProvider));
        generator.addProvider(true, new ModItemTagsProvider(output, lookupProvider));
        // The empty set means no loot table is required to exist, and the single sub-provider runs
        // with the block loot context parameters.
        generator.addProvider(true, new LootTableProvider(output, Set.of(), List.of(
                new LootTableProvider.SubProviderEntry(ModBlockLootTableProvider::new, LootContextParamSets.BLOCK)), lookupProvider));
        generator.addProvider(true, new MdGlobalLootModifierProvider(output, lookupProvider));
    }
}
