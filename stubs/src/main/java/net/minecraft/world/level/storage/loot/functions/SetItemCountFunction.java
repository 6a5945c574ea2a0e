// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.world.level.storage.loot.functions;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

/** Sets the dropped stack's count, when all of its conditions hold. */
public final class SetItemCountFunction {
    private SetItemCountFunction() {
    }

    public static Builder setCount(ConstantValue count) {
        return new Builder(count);
    }

    public static final class Builder implements LootItemFunction.Builder {
        private final ConstantValue count;
        private final List<LootItemCondition.Builder> conditions = new ArrayList<>();

        private Builder(ConstantValue count) {
            this.count = count;
        }

        public Builder when(LootItemCondition.Builder condition) {
            conditions.add(condition);
            return this;
        }

        @Override
        public LootItemFunction build() {
            JsonObject json = new JsonObject();
            json.addProperty("function", "minecraft:set_count");
            json.add("count", count.toJson());
            json.addProperty("add", false);
            if (!conditions.isEmpty()) {
                JsonArray array = new JsonArray();
                conditions.forEach(condition -> array.add(condition.toJson()));
                json.add("conditions", array);
            }
            return json::deepCopy;
        }
    }
}
