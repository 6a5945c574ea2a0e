// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.world.flag;

import java.util.Set;

import net.minecraft.resources.Identifier;

/** The feature flags the game knows. */
public final class FeatureFlagRegistry {
    private final FeatureFlagSet allFlags;

    FeatureFlagRegistry(Set<Identifier> flags) {
        this.allFlags = new FeatureFlagSet(flags);
    }

    public FeatureFlagSet allFlags() {
        return allFlags;
    }
}
