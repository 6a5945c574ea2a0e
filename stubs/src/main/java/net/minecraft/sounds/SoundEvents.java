// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

/** The vanilla sounds the mod plays, registered under their ids. */
public final class SoundEvents {
    /**
     * Only these sounds are registered in this stub; the game's SoundEvents registers every
     * vanilla sound.
     */
    public static final SoundEvent AMETHYST_BLOCK_CHIME = register("block.amethyst_block.chime");
    public static final SoundEvent AMETHYST_BLOCK_PLACE = register("block.amethyst_block.place");
    public static final SoundEvent RESPAWN_ANCHOR_CHARGE = register("block.respawn_anchor.charge");
    public static final SoundEvent RESPAWN_ANCHOR_DEPLETE = register("block.respawn_anchor.deplete");
    public static final SoundEvent COPPER_GOLEM_BECOME_STATUE = register("entity.copper_golem.become_statue");
    public static final SoundEvent COPPER_GOLEM_SPAWN = register("entity.copper_golem.spawn");
    public static final SoundEvent AXE_WAX_OFF = register("item.axe.wax_off");
    public static final SoundEvent AXE_SCRAPE = register("item.axe.scrape");
    public static final SoundEvent HONEYCOMB_WAX_ON = register("item.honeycomb.wax_on");
    public static final Holder<SoundEvent> ARMOR_EQUIP_COPPER = BuiltInRegistries.SOUND_EVENT.wrapAsHolder(register("item.armor.equip_copper"));

    private SoundEvents() {
    }

    private static SoundEvent register(String name) {
        Identifier id = Identifier.withDefaultNamespace(name);
        return Registry.register(BuiltInRegistries.SOUND_EVENT, id, new SoundEvent(id));
    }
}
