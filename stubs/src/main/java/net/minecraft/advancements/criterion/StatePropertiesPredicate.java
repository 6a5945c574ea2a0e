// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonObject;

import net.minecraft.world.level.block.state.properties.Property;

/** Block state property values that a state must have. */
public final class StatePropertiesPredicate {
    private StatePropertiesPredicate() {
    }

    public static final class Builder {
        private final JsonObject properties = new JsonObject();

        private Builder() {
        }

        public static Builder properties() {
            return new Builder();
        }

        public <T extends Comparable<T>> Builder hasProperty(Property<T> property, T value) {
            properties.addProperty(property.getName(), property.getName(value));
            return this;
        }

        /** The values as loot table files write them: name to value. */
        public JsonObject toJson() {
            return properties.deepCopy();
        }
    }
}
