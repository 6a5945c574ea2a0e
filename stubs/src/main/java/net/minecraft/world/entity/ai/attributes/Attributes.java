// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class Attributes {
    public static final Holder<Attribute> MAX_HEALTH = register("max_health", new Attribute("attribute.name.max_health", 20.0, 1.0, 1024.0));
    public static final Holder<Attribute> MOVEMENT_SPEED = register("movement_speed", new Attribute("attribute.name.movement_speed", 0.7, 0.0, 1024.0));
    public static final Holder<Attribute> ATTACK_DAMAGE = register("attack_damage", new Attribute("attribute.name.attack_damage", 2.0, 0.0, 2048.0));

    private Attributes() {
    }

    /**
     * Builds each holder directly instead of registering the attribute in the attribute registry,
     * as the game does.
     */
    private static Holder<Attribute> register(String name, Attribute attribute) {
        return new Holder.Reference<>(ResourceKey.create(ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("attribute")),
                Identifier.withDefaultNamespace(name)), attribute);
    }
}
