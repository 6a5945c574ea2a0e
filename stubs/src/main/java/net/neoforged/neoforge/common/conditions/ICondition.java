// Stand-in for NeoForge 21.11 (the loader): only what the mod calls.
package net.neoforged.neoforge.common.conditions;

import com.mojang.serialization.MapCodec;

import net.minecraft.resources.Identifier;

/** A condition a data file entry must meet to be loaded, written as {"type": type(), ...its codec's fields}. */
public interface ICondition {
    Identifier type();

    MapCodec<? extends ICondition> codec();
}
