/*
 * Ages equipped copper gear on the server. Each check looks at the held and worn items of players,
 * monsters, horses and nautiluses and takes a tick count from the item's
 * getAndDecrementOxidationTicks. When that count reaches zero or below, the stack is replaced with
 * the next stage from OxidationRegistry. Stacks get an OxidationData component the first time they
 * are checked, while waxed items and items at level 3 never advance. Checks run every 20 ticks, or
 * every 10 underwater, so entities in water are checked twice as often.
 */
package net.telvodor.bettercoppermod.event;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.equine.Horse;
import net.minecraft.world.entity.animal.nautilus.Nautilus;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.telvodor.bettercoppermod.data.ModDataComponents;
import net.telvodor.bettercoppermod.data.OxidationData;
import net.telvodor.bettercoppermod.event.utils.CopyComponents;
import net.telvodor.bettercoppermod.item.custom.oxidized.OxidizedAxeItem;
import net.telvodor.bettercoppermod.item.custom.oxidized.OxidizedHoeItem;
import net.telvodor.bettercoppermod.item.custom.oxidized.OxidizedItems;
import net.telvodor.bettercoppermod.item.custom.oxidized.OxidizedShovelItem;
import net.telvodor.bettercoppermod.utils.OxidationRegistry;

public class ItemOxidationHandler {
    private static final int CHECK_INTERVAL = 20;

    @SubscribeEvent
    public void onEntityTick(EntityTickEvent.Pre event) {
        Entity entity = event.getEntity();

        // Client copies of entities return here, so only the server-side entity decrements counts
        // and swaps stacks.
        if (entity.level().isClientSide()) return;

        int checkInterval = entity.isUnderWater() ? CHECK_INTERVAL / 2 : CHECK_INTERVAL;
        // Example: at tickCount 30 an underwater entity is checked (30 % 10 == 0) but one on land
        // is not (30 % 20 == 10); each entity uses its own tickCount, so entities are not all
        // checked on the same tick.
        if (entity.tickCount % checkInterval != 0) return;

        switch (entity) {
            case Player player -> processPlayer(player);
            case Monster monster -> processMonster(monster);
            case Horse horse -> processHorse(horse);
            case Nautilus nautilus -> processNautilus(nautilus);
            default -> {}
        }
    }

    private void processPlayer(Player player) {
        ItemStack mainHand = player.getMainHandItem();
        if (!mainHand.isEmpty()) {
            processItemStack(mainHand, player, EquipmentSlot.MAINHAND);
        }

        ItemStack offHand = player.getOffhandItem();
        if (!offHand.isEmpty()) {
            processItemStack(offHand, player, EquipmentSlot.OFFHAND);
        }

        processArmorSlots(player);
    }

    /**
     * Monsters have only the main hand checked, along with the four armor slots.
     */
    private void processMonster(Monster monster) {
        ItemStack mainHand = monster.getMainHandItem();
        if (!mainHand.isEmpty()) {
            processItemStack(mainHand, monster, EquipmentSlot.MAINHAND);
        }

        processArmorSlots(monster);
    }

    private void processArmorSlots(LivingEntity entity) {
        ItemStack helmet = entity.getItemBySlot(EquipmentSlot.HEAD);
        if (!helmet.isEmpty()) {
            processItemStack(helmet, entity, EquipmentSlot.HEAD);
        }

        ItemStack chestplate = entity.getItemBySlot(EquipmentSlot.CHEST);
        if (!chestplate.isEmpty()) {
            processItemStack(chestplate, entity, EquipmentSlot.CHEST);
        }

        ItemStack leggings = entity.getItemBySlot(EquipmentSlot.LEGS);
        if (!leggings.isEmpty()) {
            processItemStack(leggings, entity, EquipmentSlot.LEGS);
        }

        ItemStack boots = entity.getItemBySlot(EquipmentSlot.FEET);
        if (!boots.isEmpty()) {
            processItemStack(boots, entity, EquipmentSlot.FEET);
        }
    }

    /**
     * Horse armor is read with getBodyArmorItem and written back through the BODY slot in
     * processItemStack.
     */
    private void processHorse(Horse horse) {
        ItemStack armor = horse.getBodyArmorItem();
        if (!armor.isEmpty()) {
            processItemStack(armor, horse, EquipmentSlot.BODY);
        }
    }

    private void processNautilus(Nautilus nautilus) {
        ItemStack armor = nautilus.getItemBySlot(EquipmentSlot.BODY);
        if (!armor.isEmpty()) {
            processItemStack(armor, nautilus, EquipmentSlot.BODY);
        }
    }

    private void processItemStack(ItemStack stack, LivingEntity entity, EquipmentSlot slot) {
        Item item = stack.getItem();

        // There are two gates: the item must be one of the four oxidized types, and
        // OxidationRegistry must also accept it; the type check also keeps the helper methods
        // below from reaching their fallback values.
        if (!isOxidizableItem(item)) return;

        if (!OxidationRegistry.isOxidizable(item)) return;

        // The component is attached before the level and wax checks, so fully oxidized and waxed
        // stacks also get OxidationData the first time they are checked.
        ensureOxidationDataExists(stack, item);

        int currentLevel = getOxidationLevel(item);
        // Level 3 counts as the last stage, so such stacks keep their item and are not
        // decremented.
        if (currentLevel >= 3) return;

        if (getWaxed(item)) return;

        int ticks = getAndDecrementOxidationTicks(stack);

        // A count of zero or below means the stage is due; a stack with no next stage in the
        // registry stays as it is and is decremented again on later checks.
        if (ticks <= 0) {
            Item nextStage = OxidationRegistry.getNextStage(item);
            if (nextStage != null) {
                // The new stack of the next item keeps the original count and takes the copied
                // components before it replaces the slot.
                ItemStack newStack = new ItemStack(nextStage, stack.getCount());
                CopyComponents.copyPlayerComponents(stack, newStack);
                entity.setItemSlot(slot, newStack);
                playOxidationSound(entity);
            }
        }
    }

    private void ensureOxidationDataExists(ItemStack stack, Item item) {
        if (!stack.has(ModDataComponents.OXIDATION_DATA)) {
            int level = getOxidationLevel(item);
            boolean isWaxed = getWaxed(item);
            OxidationData newData = OxidationData.createDefault(level, isWaxed);
            stack.set(ModDataComponents.OXIDATION_DATA, newData);
        }
    }

    private void playOxidationSound(LivingEntity entity) {
        // A null player sends the sound to all nearby listeners; the pitch is 1.0 plus an offset
        // in [-0.1, 0.1), so it ranges from 0.9 to just under 1.1.
        entity.level().playSound(null, entity.blockPosition(),
                SoundEvents.COPPER_GOLEM_BECOME_STATUE,
                SoundSource.BLOCKS,
                0.5F,
                1.0F + (entity.getRandom().nextFloat() - 0.5F) * 0.2F);
    }

    private boolean isOxidizableItem(Item item) {
        return item instanceof OxidizedItems ||
                item instanceof OxidizedAxeItem ||
                item instanceof OxidizedShovelItem ||
                item instanceof OxidizedHoeItem;
    }

    /**
     * Returns -1 for any other item, which processItemStack never passes here because the type
     * check runs first.
     */
    private int getOxidationLevel(Item item) {
        if (item instanceof OxidizedItems) {
            return ((OxidizedItems) item).getOxidationLevel();
        } else if (item instanceof OxidizedAxeItem) {
            return ((OxidizedAxeItem) item).getOxidationLevel();
        } else if (item instanceof OxidizedShovelItem) {
            return ((OxidizedShovelItem) item).getOxidationLevel();
        } else if (item instanceof OxidizedHoeItem) {
            return ((OxidizedHoeItem) item).getOxidationLevel();
        }
        return -1;
    }

    private boolean getWaxed(Item item) {
        if (item instanceof OxidizedItems) {
            return ((OxidizedItems) item).isWaxed();
        } else if (item instanceof OxidizedAxeItem) {
            return ((OxidizedAxeItem) item).isWaxed();
        } else if (item instanceof OxidizedShovelItem) {
            return ((OxidizedShovelItem) item).isWaxed();
        } else if (item instanceof OxidizedHoeItem) {
            return ((OxidizedHoeItem) item).isWaxed();
        }
        return false;
    }

    /**
     * The fallback of 0 would read as a count that has run out, but processItemStack only calls
     * this for the four oxidized types.
     */
    private int getAndDecrementOxidationTicks(ItemStack stack) {
        return switch (stack.getItem()) {
            case OxidizedItems oxidizedItems -> oxidizedItems.getAndDecrementOxidationTicks(stack);
            case OxidizedAxeItem oxidizedAxe -> oxidizedAxe.getAndDecrementOxidationTicks(stack);
            case OxidizedShovelItem oxidizedShovel -> oxidizedShovel.getAndDecrementOxidationTicks(stack);
            case OxidizedHoeItem oxidizedHoe -> oxidizedHoe.getAndDecrementOxidationTicks(stack);
            default -> 0;
        };
    }
}
