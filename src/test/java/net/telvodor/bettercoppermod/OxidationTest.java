/*
 * Tests how the mod's copper gear oxidizes on living entities, how a sneaking use on a grindstone
 * scrapes it, the slowness oxidized armor carries, and how vanilla copper gear is swapped for the
 * mod's. Oxidation is driven by ticking entities on a fresh ServerLevel and reading each item and
 * its OXIDATION_DATA counter. Scraping calls Item.useOn directly, and swaps come from login and
 * player tick events posted on the NeoForge bus. The level records the sounds played, so tests
 * also assert which sounds fired, if any.
 */
package net.telvodor.bettercoppermod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import host.ModHost;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.telvodor.bettercoppermod.data.ModDataComponents;
import net.telvodor.bettercoppermod.data.OxidationData;
import net.telvodor.bettercoppermod.item.ModItems;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Copper gear oxidizes, is scraped on a grindstone, slows its wearer and replaces vanilla gear. */
class OxidationTest {
    private final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void load() {
        ModHost.start(Dist.DEDICATED_SERVER);
    }

    private static ItemStack gear(ItemLike item, int count, Integer ticks) {
        ItemStack stack = new ItemStack(item, count);
        // A null ticks leaves the component off, so the item starts as gear that has never had a
        // counter.
        if (ticks != null) stack.set(ModDataComponents.OXIDATION_DATA, new OxidationData(ticks));
        return stack;
    }

    private void tick(LivingEntity entity, int times) {
        // Each tickEntity call is one game tick for that entity.
        for (int i = 0; i < times; i++) level.tickEntity(entity);
    }

    @Test
    void swordAdvancesAtTheCheckThatEmptiesItsCounter() {
        Player player = new Player(level, "Steve");
        // A counter of 20 with two items in the stack, plus a name and damage, shows what the
        // stage swap keeps.
        ItemStack sword = gear(ModItems.COPPER_UNOXIDIZED_SWORD, 2, 20);
        sword.set(DataComponents.CUSTOM_NAME, Component.literal("Zap"));
        sword.set(DataComponents.DAMAGE, 150);
        player.setItemSlot(EquipmentSlot.MAINHAND, sword);
        player.setItemSlot(EquipmentSlot.HEAD, gear(ModItems.COPPER_UNOXIDIZED_HELMET, 1, 40));

        // 19 ticks bring no check, so the sword stays unoxidized and no sound plays.
        tick(player, 19);
        assertSame(ModItems.COPPER_UNOXIDIZED_SWORD.get(), player.getMainHandItem().getItem());
        assertTrue(level.getPlayedSounds().isEmpty());
        tick(player, 1);
        ItemStack exposed = player.getMainHandItem();
        assertSame(ModItems.COPPER_EXPOSED_SWORD.get(), exposed.getItem());
        // The swap keeps the stack count, the custom name and the damage.
        assertEquals(2, exposed.getCount());
        assertEquals(Component.literal("Zap"), exposed.get(DataComponents.CUSTOM_NAME));
        assertEquals(150, exposed.getDamageValue());
        // The spent counter stays behind, or the next check would step the sword on again.
        assertNull(exposed.get(ModDataComponents.OXIDATION_DATA));
        assertEquals(List.of(SoundEvents.COPPER_GOLEM_BECOME_STATUE), level.getPlayedSounds());
        // 40 ticks take two checks.
        assertEquals(20, player.getItemBySlot(EquipmentSlot.HEAD).get(ModDataComponents.OXIDATION_DATA).ticks());
        // Twenty more ticks bring the helmet's second check, which empties its counter and steps
        // it to exposed.
        tick(player, 20);
        assertSame(ModItems.COPPER_EXPOSED_HELMET.get(), player.getItemBySlot(EquipmentSlot.HEAD).getItem());
    }

    @Test
    void newGearGetsItsCounterWhileWaxedAndOxidizedGearNeverChanges() {
        Player player = new Player(level, "Steve");
        // Boots without a counter receive one; waxed and oxidized gear with an empty counter must
        // not change stage or play a sound.
        player.setItemSlot(EquipmentSlot.FEET, gear(ModItems.COPPER_UNOXIDIZED_BOOTS, 1, null));
        player.setItemSlot(EquipmentSlot.MAINHAND, gear(ModItems.WAXED_COPPER_EXPOSED_SWORD, 1, 0));
        player.setItemSlot(EquipmentSlot.OFFHAND, gear(ModItems.COPPER_OXIDIZED_AXE, 1, 0));
        tick(player, 40);

        int ticks = player.getItemBySlot(EquipmentSlot.FEET).get(ModDataComponents.OXIDATION_DATA).ticks();
        // The range allows any starting counter from 24000 to 25999, less the 40 ticks already
        // run.
        assertTrue(ticks >= 24000 - 40 && ticks <= 25999 - 40, "ticks " + ticks);
        assertSame(ModItems.WAXED_COPPER_EXPOSED_SWORD.get(), player.getMainHandItem().getItem());
        assertSame(ModItems.COPPER_OXIDIZED_AXE.get(), player.getOffhandItem().getItem());
        assertTrue(level.getPlayedSounds().isEmpty());
    }

    @Test
    void underWaterTheCheckComesEveryTenTicks() {
        Player player = new Player(level, "Steve");
        player.setPos(0.5, 64, 0.5);
        player.setItemSlot(EquipmentSlot.MAINHAND, gear(ModItems.COPPER_WEATHERED_SWORD, 1, 20));
        // Ten ticks on land bring no check, so the sword with counter 20 stays weathered.
        tick(player, 10);
        assertSame(ModItems.COPPER_WEATHERED_SWORD.get(), player.getMainHandItem().getItem());

        // With water in the block above the player's feet, ten more ticks are enough to step the
        // sword to oxidized.
        level.setBlockAndUpdate(new BlockPos(0, 65, 0), Blocks.WATER.defaultBlockState());
        tick(player, 10);
        assertSame(ModItems.COPPER_OXIDIZED_SWORD.get(), player.getMainHandItem().getItem());
    }

    @Test
    void monstersHorsesAndNautilusesOxidizeToo() {
        LivingEntity zombie = EntityTypes.ZOMBIE.create(level);
        zombie.setItemSlot(EquipmentSlot.MAINHAND, gear(ModItems.COPPER_UNOXIDIZED_AXE, 1, 20));
        zombie.setItemSlot(EquipmentSlot.CHEST, gear(ModItems.COPPER_EXPOSED_CHESTPLATE, 1, 20));
        LivingEntity horse = EntityTypes.HORSE.create(level);
        horse.setItemSlot(EquipmentSlot.BODY, gear(ModItems.COPPER_UNOXIDIZED_HORSE_ARMOR, 1, 20));
        LivingEntity nautilus = EntityTypes.NAUTILUS.create(level);
        nautilus.setItemSlot(EquipmentSlot.BODY, gear(ModItems.COPPER_WEATHERED_NAUTILUS_ARMOR, 1, 20));
        // Each entity is ticked 20 times, so every counter of 20 is emptied and each piece steps
        // one stage.
        for (LivingEntity entity : List.of(zombie, horse, nautilus)) tick(entity, 20);

        assertSame(ModItems.COPPER_EXPOSED_AXE.get(), zombie.getMainHandItem().getItem());
        assertSame(ModItems.COPPER_WEATHERED_CHESTPLATE.get(), zombie.getItemBySlot(EquipmentSlot.CHEST).getItem());
        assertSame(ModItems.COPPER_EXPOSED_HORSE_ARMOR.get(), horse.getItemBySlot(EquipmentSlot.BODY).getItem());
        // The horse armor stays in BODY; nothing moves into the chest slot.
        assertTrue(horse.getItemBySlot(EquipmentSlot.CHEST).isEmpty());
        assertSame(ModItems.COPPER_OXIDIZED_NAUTILUS_ARMOR.get(), nautilus.getItemBySlot(EquipmentSlot.BODY).getItem());
    }

    private InteractionResult useOn(Player player, InteractionHand hand, Block block) {
        BlockPos pos = new BlockPos(3, 64, 3);
        level.setBlockAndUpdate(pos, block.defaultBlockState());
        BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false);
        // Places block at a fixed spot and calls useOn on the held item directly, hitting its top
        // face; the result and the hand's stack show what the use did.
        return player.getItemInHand(hand).getItem().useOn(new UseOnContext(player, hand, hit));
    }

    @Test
    void sneakingOnAGrindstoneTakesOffWaxOrOneStage() {
        Player player = new Player(level, "Steve");
        // Sneaking stays on for the rest of this test.
        player.setShiftKeyDown(true);
        player.setItemInHand(InteractionHand.OFF_HAND, gear(ModItems.WAXED_COPPER_WEATHERED_AXE, 3, null));
        assertEquals(InteractionResult.SUCCESS, useOn(player, InteractionHand.OFF_HAND, Blocks.GRINDSTONE));
        // A waxed weathered axe stack of three loses only its wax, keeping its stage and count.
        assertSame(ModItems.COPPER_WEATHERED_AXE.get(), player.getOffhandItem().getItem());
        assertEquals(3, player.getOffhandItem().getCount());

        // An unwaxed exposed sword with counter 700 is scraped one stage back to unoxidized,
        // keeping its damage but dropping its counter.
        ItemStack worn = gear(ModItems.COPPER_EXPOSED_SWORD, 1, 700);
        worn.set(DataComponents.DAMAGE, 150);
        player.setItemInHand(InteractionHand.MAIN_HAND, worn);
        assertEquals(InteractionResult.SUCCESS, useOn(player, InteractionHand.MAIN_HAND, Blocks.GRINDSTONE));
        assertSame(ModItems.COPPER_UNOXIDIZED_SWORD.get(), player.getMainHandItem().getItem());
        assertEquals(150, player.getMainHandItem().getDamageValue());
        assertNull(player.getMainHandItem().get(ModDataComponents.OXIDATION_DATA));
        // Sounds build up over the test: wax-off from the axe, then the scrape from the sword.
        assertEquals(List.of(SoundEvents.AXE_WAX_OFF, SoundEvents.AXE_SCRAPE), level.getPlayedSounds());

        // Taking wax off a sword or a tool keeps its counter.
        for (ItemLike waxed : List.of(ModItems.WAXED_COPPER_EXPOSED_SWORD, ModItems.WAXED_COPPER_EXPOSED_AXE,
                ModItems.WAXED_COPPER_EXPOSED_HOE, ModItems.WAXED_COPPER_EXPOSED_SHOVEL)) {
            player.setItemInHand(InteractionHand.MAIN_HAND, gear(waxed, 1, 500));
            useOn(player, InteractionHand.MAIN_HAND, Blocks.GRINDSTONE);
            assertEquals(500, player.getMainHandItem().get(ModDataComponents.OXIDATION_DATA).ticks());
        }
    }

    @Test
    void otherUsesKeepTheItem() {
        Player player = new Player(level, "Steve");
        player.setItemInHand(InteractionHand.MAIN_HAND, gear(ModItems.COPPER_OXIDIZED_HOE, 1, null));
        // Without sneaking the grindstone use passes, and a sneaking use on stone passes too.
        assertEquals(InteractionResult.PASS, useOn(player, InteractionHand.MAIN_HAND, Blocks.GRINDSTONE));
        player.setShiftKeyDown(true);
        assertEquals(InteractionResult.PASS, useOn(player, InteractionHand.MAIN_HAND, Blocks.STONE));
        assertSame(ModItems.COPPER_OXIDIZED_HOE.get(), player.getMainHandItem().getItem());

        player.setItemInHand(InteractionHand.MAIN_HAND, gear(ModItems.COPPER_UNOXIDIZED_SHOVEL, 1, null));
        // Sneaking is still on, yet an unwaxed unoxidized shovel has nothing to scrape, so the use
        // passes and no sound plays.
        assertEquals(InteractionResult.PASS, useOn(player, InteractionHand.MAIN_HAND, Blocks.GRINDSTONE));
        assertSame(ModItems.COPPER_UNOXIDIZED_SHOVEL.get(), player.getMainHandItem().getItem());
        assertTrue(level.getPlayedSounds().isEmpty());
    }

    @Test
    void oxidizedArmorSlowsItsWearerInItsOwnSlot() {
        // Slowness grows 0.05 per stage (exposed -0.05, weathered -0.1, oxidized -0.15), and wax
        // does not remove it.
        assertSlowness(ModItems.COPPER_EXPOSED_HELMET.get(), -0.05, EquipmentSlotGroup.HEAD);
        assertSlowness(ModItems.WAXED_COPPER_WEATHERED_LEGGINGS.get(), -0.1, EquipmentSlotGroup.LEGS);
        assertSlowness(ModItems.COPPER_OXIDIZED_HORSE_ARMOR.get(), -0.15, EquipmentSlotGroup.BODY);
        // Unoxidized armor carries no modifiers, and an oxidized sword carries none either.
        assertEquals(List.of(), new ItemStack(ModItems.COPPER_UNOXIDIZED_CHESTPLATE).getAttributeModifiers().modifiers());
        assertEquals(List.of(), new ItemStack(ModItems.COPPER_OXIDIZED_SWORD).getAttributeModifiers().modifiers());
    }

    private static void assertSlowness(Item armor, double amount, EquipmentSlotGroup slot) {
        List<ItemAttributeModifiers.Entry> modifiers = new ItemStack(armor).getAttributeModifiers().modifiers();
        assertEquals(1, modifiers.size());
        ItemAttributeModifiers.Entry entry = modifiers.getFirst();
        assertEquals(Attributes.MOVEMENT_SPEED, entry.attribute());
        // Each slot has its own id, so pieces in several slots add up.
        assertEquals("bettercopper:oxidized_slowness_" + slot.name().toLowerCase(), entry.modifier().id().toString());
        assertEquals(AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL, entry.modifier().operation());
        // Compares with a tolerance because the amounts are doubles.
        assertEquals(amount, entry.modifier().amount(), 1e-6);
        assertEquals(slot, entry.slot());
    }

    @Test
    void vanillaCopperGearIsSwappedAtLoginAndEveryMinute() {
        Player player = new Player(level, "Steve");
        ItemStack sword = new ItemStack(Items.COPPER_SWORD, 1);
        sword.set(DataComponents.CUSTOM_NAME, Component.literal("Old"));
        // Login swaps the vanilla copper sword in slot 3 for the mod's unoxidized sword, keeping
        // its name, and leaves the nuggets in slot 5 untouched.
        player.getInventory().setItem(3, sword);
        player.getInventory().setItem(5, new ItemStack(Items.COPPER_NUGGET, 5));
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        assertSame(ModItems.COPPER_UNOXIDIZED_SWORD.get(), player.getInventory().getItem(3).getItem());
        assertEquals(Component.literal("Old"), player.getInventory().getItem(3).get(DataComponents.CUSTOM_NAME));
        assertSame(Items.COPPER_NUGGET, player.getInventory().getItem(5).getItem());
        assertEquals(5, player.getInventory().getItem(5).getCount());

        player.getInventory().setItem(7, new ItemStack(Items.COPPER_BOOTS, 2));
        // At tickCount 1199 the post-tick event swaps nothing; at 1200 the vanilla boots become
        // the mod's unoxidized boots and keep their count of 2.
        player.tickCount = 1199;
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
        assertSame(Items.COPPER_BOOTS, player.getInventory().getItem(7).getItem());
        player.tickCount = 1200;
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
        assertSame(ModItems.COPPER_UNOXIDIZED_BOOTS.get(), player.getInventory().getItem(7).getItem());
        assertEquals(2, player.getInventory().getItem(7).getCount());
    }
}
