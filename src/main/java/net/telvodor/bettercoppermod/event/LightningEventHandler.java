/*
 * Reacts to a lightning strike on the server. It passes the bolt's position to LightningEngine,
 * rolls held and worn oxidized copper items back one oxidation stage, and gives a living target
 * the lightning effect at amplifier 3. Players have both hands checked, other living entities only
 * the main hand, and both have their armor handled through reduceArmorOxidation. Handlers here are
 * instance methods with no subscriber annotation, so they run only once an instance is registered
 * on an event bus.
 */
package net.telvodor.bettercoppermod.event;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.EntityStruckByLightningEvent;
import net.telvodor.bettercoppermod.effect.ModEffects;
import net.telvodor.bettercoppermod.event.utils.CopyComponents;
import net.telvodor.bettercoppermod.item.custom.oxidized.OxidizedAxeItem;
import net.telvodor.bettercoppermod.item.custom.oxidized.OxidizedHoeItem;
import net.telvodor.bettercoppermod.item.custom.oxidized.OxidizedItems;
import net.telvodor.bettercoppermod.item.custom.oxidized.OxidizedShovelItem;
import net.telvodor.bettercoppermod.lightning.LightningEngine;
import net.telvodor.bettercoppermod.utils.OxidationRegistry;

public class LightningEventHandler {
    /**
     * Amplifier 3 is the level at which LightningEffectEvents gives its strongest speed and attack
     * values and its only change to incoming damage.
     */
    private static final int EFFECT_LEVEL = 3;
    /**
     * Duration in ticks: 50 ticks is 2.5 seconds at the normal 20 ticks per second, and each new
     * strike applies the effect again.
     */
    private static final int EFFECT_DURATION = 50;

    @SubscribeEvent
    public void onLightningStrike(EntityStruckByLightningEvent event) {

        Entity entity = event.getEntity();
        // Returning on the client keeps the engine call, the item swaps and the effect on the
        // server side.
        if (entity.level().isClientSide()) return;

        LightningBolt lightning = event.getLightning();
        BlockPos pos = lightning.blockPosition();

        LightningEngine.handleThunder(entity.level(), pos);

        if (entity instanceof LivingEntity living) {
            // reduceOxidationOnPlayer already covers a player's hands and armor, once.
            if (living instanceof Player player) {
                reduceOxidationOnPlayer(player);
            } else {
                reduceOxidationOnEntity(living);
            }

            // The two false flags make the effect non-ambient and hide its particles.
            living.addEffect(new MobEffectInstance(
                    ModEffects.LIGHTNING_EFFECT,
                    EFFECT_DURATION,
                    EFFECT_LEVEL,
                    false,
                    false
            ));
        }
    }

    private void reduceOxidationOnPlayer(Player player) {
        ItemStack mainHand = player.getMainHandItem();
        if (!mainHand.isEmpty()) {
            ItemStack newStack = reduceOxidation(mainHand);
            // reduceOxidation returns the very same object when nothing changes, so the identity
            // test skips needless slot writes.
            if (newStack != mainHand) {
                player.setItemInHand(InteractionHand.MAIN_HAND, newStack);
            }
        }

        ItemStack offHand = player.getOffhandItem();
        if (!offHand.isEmpty()) {
            ItemStack newStack = reduceOxidation(offHand);
            if (newStack != offHand) {
                player.setItemInHand(InteractionHand.OFF_HAND, newStack);
            }
        }

        reduceArmorOxidation(player);
    }

    private void reduceOxidationOnEntity(LivingEntity entity) {
        ItemStack mainHand = entity.getMainHandItem();
        if (!mainHand.isEmpty()) {
            ItemStack newStack = reduceOxidation(mainHand);
            if (newStack != mainHand) {
                entity.setItemSlot(EquipmentSlot.MAINHAND, newStack);
            }
        }

        reduceArmorOxidation(entity);
    }

    private void reduceArmorOxidation(LivingEntity entity) {
        // Walks every equipment slot but acts only on those that isArmor accepts.
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            if (!slot.isArmor()) continue;

            ItemStack stack = entity.getItemBySlot(slot);
            if (stack.isEmpty()) continue;

            ItemStack newStack = reduceOxidation(stack);
            if (newStack != stack) {
                entity.setItemSlot(slot, newStack);
            }
        }
    }

    private ItemStack reduceOxidation(ItemStack stack) {
        Item item = stack.getItem();
        if (!isOxidizableItem(item)) return stack;

        Item prevStage = OxidationRegistry.getPrevStage(item);
        // Items at the first stage, or with no registered earlier stage, come back unchanged.
        if (prevStage == null || OxidationRegistry.isUnoxidized(item)) return stack;

        // The replacement keeps the stack size (a stack of 1 stays 1), and CopyComponents carries
        // data over from the old stack.
        ItemStack newStack = new ItemStack(prevStage, stack.getCount());
        CopyComponents.copyPlayerComponents(stack, newStack);
        return newStack;
    }

    private boolean isOxidizableItem(Item item) {
        return item instanceof OxidizedItems
                || item instanceof OxidizedAxeItem
                || item instanceof OxidizedShovelItem
                || item instanceof OxidizedHoeItem;
    }
}
