// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.server;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

/** Fills the built-in registries with the vanilla content, as the game does before anything else. */
public final class Bootstrap {
    private static boolean done;

    private Bootstrap() {
    }

    public static synchronized void bootStrap() {
        if (done) return;
        done = true;
        // Reading one constant of each class runs its registrations.
        List.of(SoundEvents.AXE_SCRAPE, Blocks.AIR, Items.AIR, DataComponents.CUSTOM_DATA);
    }
}
