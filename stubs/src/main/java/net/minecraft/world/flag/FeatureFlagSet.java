// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.world.flag;

import java.util.Set;

import net.minecraft.resources.Identifier;

/** A set of enabled feature flags, by name. */
public final class FeatureFlagSet {
    private final Set<Identifier> flags;

    FeatureFlagSet(Set<Identifier> flags) {
        this.flags = Set.copyOf(flags);
    }

    @Override
    public String toString() {
        return "FeatureFlagSet" + flags;
    }
}
