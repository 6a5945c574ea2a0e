// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.function.Predicate;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import net.minecraft.world.level.storage.loot.LootContext;

/** A test on a loot roll. No condition types are loaded in the stand-in, so the codec reads none. */
public interface LootItemCondition extends Predicate<LootContext> {
    Codec<LootItemCondition> DIRECT_CODEC = Codec.of(condition -> {
        throw new IllegalArgumentException("No loot condition types are loaded: " + condition);
    }, json -> {
        throw new IllegalArgumentException("No loot condition types are loaded: " + json);
    });

    /** A condition as loot table files write it. */
    interface Builder {
        JsonObject toJson();
    }
}
