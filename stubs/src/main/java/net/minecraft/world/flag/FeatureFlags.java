// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.world.flag;

import java.util.Set;

import net.minecraft.resources.Identifier;

/** The stand-in has one flag, which all of its content needs. */
public final class FeatureFlags {
    public static final FeatureFlagRegistry REGISTRY = new FeatureFlagRegistry(Set.of(Identifier.withDefaultNamespace("vanilla")));

    private FeatureFlags() {
    }
}
