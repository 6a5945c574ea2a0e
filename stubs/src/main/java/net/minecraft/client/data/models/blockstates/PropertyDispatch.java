// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.client.data.models.blockstates;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.data.models.MultiVariant;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

/** Blockstate entries keyed by property values, like "facing=north,half=bottom", one per combination. */
public final class PropertyDispatch {
    private final List<Property<?>> properties;
    private final Map<String, MultiVariant> entries;

    private PropertyDispatch(List<Property<?>> properties, Map<String, MultiVariant> entries) {
        this.properties = List.copyOf(properties);
        this.entries = entries;
    }

    public static <T extends Comparable<T>> C1<T> initial(Property<T> property) {
        return new C1<>(property);
    }

    /** One entry for each combination of values of all the block's properties. */
    public static PropertyDispatch allStates(Block block, Function<BlockState, MultiVariant> generator) {
        List<Property<?>> properties = List.copyOf(block.getStateDefinition().getProperties());
        List<Map<Property<?>, Comparable<?>>> states = new ArrayList<>();
        states.add(new LinkedHashMap<>());
        for (Property<?> property : properties) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> state : states) {
                for (Comparable<?> value : property.getPossibleValues()) {
                    Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>(state);
                    values.put(property, value);
                    next.add(values);
                }
            }
            states = next;
        }
        Map<String, MultiVariant> entries = new LinkedHashMap<>();
        for (Map<Property<?>, Comparable<?>> values : states) {
            List<String> key = new ArrayList<>();
            values.forEach((property, value) -> key.add(entryKey(property, value)));
            entries.put(String.join(",", key), generator.apply(new BlockState(block, values)));
        }
        return new PropertyDispatch(properties, entries);
    }

    public List<Property<?>> properties() {
        return properties;
    }

    public Map<String, MultiVariant> entries() {
        return entries;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> String entryKey(Property<T> property, Comparable<?> value) {
        return property.getName() + "=" + property.getName((T) value);
    }

    /** A dispatch on one property. */
    public static final class C1<T extends Comparable<T>> {
        private final Property<T> property;

        private C1(Property<T> property) {
            this.property = property;
        }

        /** One entry for each value of the property. */
        public PropertyDispatch generate(Function<T, MultiVariant> generator) {
            Map<String, MultiVariant> entries = new LinkedHashMap<>();
            for (T value : property.getPossibleValues()) entries.put(entryKey(property, value), generator.apply(value));
            return new PropertyDispatch(List.of(property), entries);
        }
    }
}
