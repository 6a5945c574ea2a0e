// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantments;

/** The registries a running server holds: the built-in ones and those loaded from data. */
public final class RegistryAccess implements HolderLookup.Provider {
    public static final RegistryAccess SERVER = new RegistryAccess();
    private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

    private RegistryAccess() {
        for (Registry<?> registry : new Registry<?>[]{BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.MOB_EFFECT,
                BuiltInRegistries.SOUND_EVENT, BuiltInRegistries.DATA_COMPONENT_TYPE, Enchantments.bootstrap()}) {
            registries.put(registry.key(), registry);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
        Registry<?> registry = registries.get(key);
        // Only the six registries listed above are held, so any other key throws here, whereas a
        // game server holds every registry.
        if (registry == null) throw new IllegalStateException("Missing registry: " + key);
        return (HolderLookup.RegistryLookup<T>) registry;
    }
}
