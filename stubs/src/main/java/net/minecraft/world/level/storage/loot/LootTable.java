// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.Identifier;

/** Pools of loot, written as {"type": param set, "pools": [...]}. */
public final class LootTable {
    private final Identifier paramSet;
    private final List<LootPool> pools;

    private LootTable(Identifier paramSet, List<LootPool> pools) {
        this.paramSet = paramSet;
        this.pools = List.copyOf(pools);
    }

    public static Builder lootTable() {
        return new Builder();
    }

    /**
     * The game's loot table has no toJson and is written through its codec.
     */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (paramSet != null) json.addProperty("type", paramSet.toString());
        JsonArray array = new JsonArray();
        pools.forEach(pool -> array.add(pool.toJson()));
        json.add("pools", array);
        return json;
    }

    public static final class Builder {
        private final List<LootPool.Builder> pools = new ArrayList<>();
        private Identifier paramSet;

        private Builder() {
        }

        public Builder withPool(LootPool.Builder pool) {
            pools.add(pool);
            return this;
        }

        public Builder setParamSet(Identifier paramSet) {
            this.paramSet = paramSet;
            return this;
        }

        public LootTable build() {
            return new LootTable(paramSet, pools.stream().map(LootPool.Builder::build).toList());
        }
    }
}
