/*
 * Lets an anvil combine an item with an enchanted coil. The coil's description is read as an
 * enchantment name in the default namespace, applied to a copy of the left item, and offered as
 * the output for an experience cost. The handler is an instance method, so an instance must be
 * registered on the event bus.
 */
package net.telvodor.bettercoppermod.event;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.AnvilUpdateEvent;
import net.telvodor.bettercoppermod.item.custom.EnchantedCoilItem;

public class AnvilEnchantHandler {
    @SubscribeEvent
    public void onAnvilUpdate(AnvilUpdateEvent event){
        ItemStack left = event.getLeft();
        ItemStack right = event.getRight();

        if (!(right.getItem() instanceof EnchantedCoilItem coil)) return;

        // A coil without a description returns before any output or cost is set.
        if (coil.getDescription(right) == null) return;

        ResourceKey<Enchantment> key = ResourceKey.create(Registries.ENCHANTMENT, Identifier.withDefaultNamespace(coil.getDescription(right)));
        // Both lookups throw if the enchantment registry or the named enchantment cannot be found.
        Holder<Enchantment> enchantment = event.getPlayer().registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(key);

        ItemStack result = left.copy();
        coil.applyEnchantment(result, enchantment, right);

        // The cost starts at 8, adds one per existing enchantment, and adds 8 more if the item is
        // already enchanted: a sword with 2 enchantments costs 8 + 2 + 8 = 18, a plain one costs
        // 8.
        int cost = 8;

        ItemEnchantments existingEnchants = left.getEnchantments();

        if (!existingEnchants.isEmpty()) {
            cost += existingEnchants.size();
        }

        if (left.isEnchanted()) {
            cost += 8;
        }

        event.setOutput(result);
        event.setXpCost(cost);
        // One coil is taken from the right slot per use.
        event.setMaterialCost(1);
    }
}
