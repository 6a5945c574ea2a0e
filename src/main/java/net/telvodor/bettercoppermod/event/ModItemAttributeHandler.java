/*
 * Adds a movement-speed penalty to oxidized copper armor whenever the game gathers an item's
 * attribute modifiers. The penalty is bound to the item's own equipment slot, so it applies only
 * while the piece is worn there. Items that aren't armor, or whose slowness is zero, get nothing.
 */
package net.telvodor.bettercoppermod.event;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.ItemAttributeModifierEvent;
import net.telvodor.bettercoppermod.item.custom.oxidized.OxidizedItems;

@EventBusSubscriber(modid = "bettercopper")
public class ModItemAttributeHandler {
    @SubscribeEvent
    public static void onItemAttributeModifiers(ItemAttributeModifierEvent event) {
        ItemStack stack = event.getItemStack();

        // The zero test skips a modifier that would scale speed by exactly 1.
        if (stack.getItem() instanceof OxidizedItems oxidized &&
                oxidized.isArmor() &&
                oxidized.getSlowness() != 0f) {

            // With ADD_MULTIPLIED_TOTAL, total speed is scaled by (1 + slowness); for example,
            // -0.05 gives ×0.95. The id names the slot, so pieces worn in several slots add up.
            event.addModifier(
                    Attributes.MOVEMENT_SPEED,
                    new AttributeModifier(
                            Identifier.fromNamespaceAndPath("bettercopper", "oxidized_slowness_" + oxidized.getSlot().getName()),
                            oxidized.getSlowness(),
                            AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
                    ),
                    EquipmentSlotGroup.bySlot(oxidized.getSlot())
            );
        }
    }
}
