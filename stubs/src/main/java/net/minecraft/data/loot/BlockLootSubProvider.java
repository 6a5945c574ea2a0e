// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.data.loot;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;

/**
 * Block loot tables, each under <block namespace>:blocks/<block path>. Every block of
 * getKnownBlocks needs exactly one table, and no table may be for any other block.
 */
public abstract class BlockLootSubProvider implements LootTableSubProvider {
    private static final ResourceKey<Registry<LootTable>> LOOT_TABLE = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("loot_table"));
    protected final Set<Item> explosionResistant;
    protected final FeatureFlagSet enabledFeatures;
    protected final HolderLookup.Provider registries;
    private final Map<ResourceKey<LootTable>, LootTable.Builder> map = new LinkedHashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) {
        this.explosionResistant = explosionResistant;
        this.enabledFeatures = enabledFeatures;
        this.registries = registries;
    }

    protected abstract void generate();

    @Override
    public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
        map.clear();
        generate();
        Set<ResourceKey<LootTable>> known = new HashSet<>();
        // Every known block needs a table here; the game skips blocks that enabledFeatures
        // disables or that are built without a loot table.
        for (Block block : getKnownBlocks()) {
            ResourceKey<LootTable> key = lootTableKey(block);
            known.add(key);
            LootTable.Builder table = map.get(key);
            if (table == null) throw new IllegalStateException("Missing loot table '" + key.location() + "' for '" + blockId(block) + "'");
            output.accept(key, table);
        }
        Set<ResourceKey<LootTable>> extra = new HashSet<>(map.keySet());
        extra.removeAll(known);
        if (!extra.isEmpty()) throw new IllegalStateException("Created block loot tables for unknown blocks: " + extra);
    }

    /** The blocks that need a table: by default every registered block. */
    protected Iterable<Block> getKnownBlocks() {
        return BuiltInRegistries.BLOCK;
    }

    protected void add(Block block, LootTable.Builder builder) {
        // A second table for the same block throws here, whereas the game's add replaces the
        // first.
        if (map.putIfAbsent(lootTableKey(block), builder) != null) {
            throw new IllegalStateException("Loot table for '" + blockId(block) + "' added twice");
        }
    }

    protected void add(Block block, Function<Block, LootTable.Builder> factory) {
        add(block, factory.apply(block));
    }

    private static ResourceKey<LootTable> lootTableKey(Block block) {
        // The key is always blocks/<block id> here; the game uses the key that the block's
        // properties give.
        return ResourceKey.create(LOOT_TABLE, blockId(block).withPrefix("blocks/"));
    }

    private static Identifier blockId(Block block) {
        Identifier id = BuiltInRegistries.BLOCK.getKey(block);
        if (id == null) throw new IllegalStateException(block + " is not registered");
        return id;
    }
}
