/*
 * Registers the mod's one mob effect, the lightning effect, through a deferred register in the
 * bettercopper namespace. The LIGHTNING_EFFECT holder resolves only after register has attached
 * that deferred register to the event bus it is given, which must happen during mod setup.
 */
package net.telvodor.bettercoppermod.effect;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.telvodor.bettercoppermod.effect.custom.LightningEffect;

public class ModEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS =
            DeferredRegister.create(Registries.MOB_EFFECT, "bettercopper");

    public static final DeferredHolder<MobEffect, MobEffect> LIGHTNING_EFFECT = MOB_EFFECTS.register(
            "lightning_effect",
            properties -> new LightningEffect(MobEffectCategory.NEUTRAL, 16777215)
    );

    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }
}
