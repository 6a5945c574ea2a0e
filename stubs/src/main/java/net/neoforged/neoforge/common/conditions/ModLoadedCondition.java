// Stand-in for NeoForge 21.11 (the loader): only what the mod calls.
package net.neoforged.neoforge.common.conditions;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.resources.Identifier;

/** Met while a mod with the given id is loaded. */
public record ModLoadedCondition(String modid) implements ICondition {
    public static final Identifier TYPE = Identifier.fromNamespaceAndPath("neoforge", "mod_loaded");
    public static final MapCodec<ModLoadedCondition> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            Codec.STRING.fieldOf("modid").forGetter(ModLoadedCondition::modid)).apply(instance, ModLoadedCondition::new));

    @Override
    public Identifier type() {
        return TYPE;
    }

    @Override
    public MapCodec<? extends ICondition> codec() {
        return CODEC;
    }
}
