// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/** Vanilla enchantments, which a server loads from data into its enchantment registry. */
public final class Enchantments {
    public static final ResourceKey<Enchantment> SHARPNESS = key("sharpness");
    public static final ResourceKey<Enchantment> EFFICIENCY = key("efficiency");
    public static final ResourceKey<Enchantment> UNBREAKING = key("unbreaking");
    public static final ResourceKey<Enchantment> PROTECTION = key("protection");
    public static final ResourceKey<Enchantment> MENDING = key("mending");
    public static final ResourceKey<Enchantment> FORTUNE = key("fortune");

    private Enchantments() {
    }

    private static ResourceKey<Enchantment> key(String name) {
        return ResourceKey.create(Registries.ENCHANTMENT, Identifier.withDefaultNamespace(name));
    }

    /**
     * Only these six enchantments are registered, each holding nothing but a max level; the game
     * fills its enchantment registry from data with many more.
     */
    public static Registry<Enchantment> bootstrap() {
        Registry<Enchantment> registry = new Registry<>(Registries.ENCHANTMENT);
        registry.register(SHARPNESS, new Enchantment(5));
        registry.register(EFFICIENCY, new Enchantment(5));
        registry.register(UNBREAKING, new Enchantment(3));
        registry.register(PROTECTION, new Enchantment(4));
        registry.register(MENDING, new Enchantment(1));
        registry.register(FORTUNE, new Enchantment(3));
        return registry;
    }
}
