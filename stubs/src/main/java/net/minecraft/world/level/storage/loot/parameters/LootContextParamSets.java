// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.Identifier;

/** The kinds of roll a loot table is made for, by the name its "type" field carries. */
public final class LootContextParamSets {
    public static final Identifier BLOCK = Identifier.withDefaultNamespace("block");

    private LootContextParamSets() {
    }
}
