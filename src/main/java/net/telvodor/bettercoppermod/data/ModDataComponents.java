package net.telvodor.bettercoppermod.data;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Data the mod keeps on item stacks: the oxidation counter of copper gear and the enchantment an
 * enchanted coil stores. Both are saved with their codecs.
 */
public class ModDataComponents {
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENT_TYPES =
            DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "bettercopper");

    public static final DeferredHolder<DataComponentType<?>, DataComponentType<OxidationData>> OXIDATION_DATA =
            DATA_COMPONENT_TYPES.register("oxidation_data",
                    () -> DataComponentType.<OxidationData>builder().persistent(OxidationData.CODEC).build());

    public static final DeferredHolder<DataComponentType<?>, DataComponentType<StoredEnchant>> STORED_ENCHANT =
            DATA_COMPONENT_TYPES.register("stored_enchant",
                    () -> DataComponentType.<StoredEnchant>builder().persistent(StoredEnchant.CODEC).build());

    /**
     * Must be given the mod event bus during mod construction, like the other registers.
     */
    public static void register(IEventBus eventBus) {
        DATA_COMPONENT_TYPES.register(eventBus);
    }
}
