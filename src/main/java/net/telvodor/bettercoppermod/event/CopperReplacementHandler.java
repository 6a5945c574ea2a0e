/*
 * Swaps inventory items for replacement stacks listed in RecipeRegistry, matched by the item's
 * description id. The swap runs when a player logs in and again every 1200 ticks of that player.
 * Each replacement keeps the original count and receives the components that
 * CopyComponents.copyPlayerComponents carries over, then goes back into the same slot.
 */
package net.telvodor.bettercoppermod.event;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.LevelEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.telvodor.bettercoppermod.event.utils.CopyComponents;
import net.telvodor.bettercoppermod.utils.RecipeRegistry;

/**
 * The annotation registers these static handlers automatically for the bettercopper mod id, so no
 * instance is created.
 */
@EventBusSubscriber(modid = "bettercopper")
public class CopperReplacementHandler {
    @SubscribeEvent
    public static void onWorldLoad(LevelEvent.Load event) {
    }

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        replaceCopperItemsInInventory(event.getEntity());
    }

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        // 1200 ticks is one minute at the normal 20 ticks per second, counted per player from its
        // own tickCount.
        if (event.getEntity().tickCount % 1200 == 0) {
            replaceCopperItemsInInventory(event.getEntity());
        }
    }

    private static void replaceCopperItemsInInventory(Player player) {
        boolean changed = false;
        for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
            ItemStack stack = player.getInventory().getItem(i);
            if (!stack.isEmpty()) {
                String itemId = stack.getItem().getDescriptionId();
                // The lookup uses the translation key from getDescriptionId, not the registry id,
                // so REPLACEMENT_MAP must be keyed the same way.
                ItemStack replacement = RecipeRegistry.REPLACEMENT_MAP.get(itemId);
                if (replacement != null) {
                    // Copying leaves the template stored in the map unchanged; setting the count
                    // then keeps a stack of 16 at 16 instead of taking the template's count.
                    ItemStack newStack = replacement.copy();
                    newStack.setCount(stack.getCount());

                    CopyComponents.copyPlayerComponents(stack, newStack);
                    player.getInventory().setItem(i, newStack);
                    changed = true;
                }
            }
        }
        // The inventory is marked changed once after the loop, and only if at least one slot was
        // replaced.
        if (changed) {
            player.getInventory().setChanged();
        }
    }
}
