// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.world.item.enchantment;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;

/** The enchantments on an item and their levels, by enchantment key. */
public final class ItemEnchantments {
    public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of());
    /**
     * Levels are kept by the holder's resource key, where the game's map is keyed by the holder
     * itself.
     */
    private final Map<ResourceKey<Enchantment>, Integer> levels;

    private ItemEnchantments(Map<ResourceKey<Enchantment>, Integer> levels) {
        this.levels = Collections.unmodifiableMap(levels);
    }

    public ItemEnchantments with(Holder<Enchantment> enchantment, int level) {
        Map<ResourceKey<Enchantment>, Integer> changed = new LinkedHashMap<>(levels);
        changed.put(enchantment.getKey(), level);
        return new ItemEnchantments(changed);
    }

    public int getLevel(Holder<Enchantment> enchantment) {
        return levels.getOrDefault(enchantment.getKey(), 0);
    }

    public int size() {
        return levels.size();
    }

    public boolean isEmpty() {
        return levels.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ItemEnchantments other && levels.equals(other.levels);
    }

    @Override
    public int hashCode() {
        return levels.hashCode();
    }

    @Override
    public String toString() {
        return levels.toString();
    }
}
