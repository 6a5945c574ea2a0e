/*
 * Exercises the lightning effect, lightning bulbs and lightning cut blocks on a test server level
 * after starting the host as a dedicated server. Entities are dressed through wearing, the effect
 * is added, and the level ticks them. The tests then read back health, damage taken, attribute
 * modifiers, bulb states, drops, tooltip lines, and light and comparator output. JUnit makes a new
 * instance per test, so each test has its own level; bulb tests reuse POS, replacing its block
 * each time.
 */
package net.telvodor.bettercoppermod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import host.ModHost;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.telvodor.bettercoppermod.block.ModBlocks;
import net.telvodor.bettercoppermod.block.custom.LightningCopperBulb;
import net.telvodor.bettercoppermod.effect.ModEffects;
import net.telvodor.bettercoppermod.item.ModItems;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The lightning effect, the lightning bulb and the lightning cut blocks. */
class LightningEffectTest {
    /**
     * A block placed at y 64 has its top at y 65, which is the height the cut-block test uses for
     * full-height tops.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * Ids of the modifiers the effect adds to movement speed and attack damage; the tests look
     * them up by these ids and expect them gone once the effect ends.
     */
    private static final Identifier SPEED = Identifier.fromNamespaceAndPath("bettercopper", "lightning_speed");
    private static final Identifier STRENGTH = Identifier.fromNamespaceAndPath("bettercopper", "lightning_strength");
    /**
     * Per test instance, so the recorded sounds and placed blocks start empty in each test.
     */
    private final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void load() {
        // The host must be started before any block, item or effect holder is read.
        ModHost.start(Dist.DEDICATED_SERVER);
    }

    /**
     * Fills slots in the order head, chest, legs, feet, body, one per argument, leaving later
     * slots untouched. The horse and nautilus cases pass four nulls first so that their armor
     * lands in the body slot.
     */
    private static <T extends LivingEntity> T wearing(T entity, Item... armor) {
        EquipmentSlot[] slots = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET, EquipmentSlot.BODY};
        for (int i = 0; i < armor.length; i++) entity.setItemSlot(slots[i], new ItemStack(armor[i]));
        return entity;
    }

    /**
     * Four pieces of mixed stages, one of them waxed, covering head, chest, legs and feet; the
     * expected results treat this as full copper, so stage and wax make no difference.
     */
    private static Item[] fullCopper() {
        return new Item[]{ModItems.COPPER_EXPOSED_HELMET.get(), ModItems.WAXED_COPPER_OXIDIZED_CHESTPLATE.get(),
                ModItems.COPPER_UNOXIDIZED_LEGGINGS.get(), ModItems.COPPER_WEATHERED_BOOTS.get()};
    }

    /**
     * Sets health, adds a 60-tick effect, ticks 60 times and requires the effect to have expired,
     * so the returned health reflects its full run. At once per second that is three applications.
     */
    private float healthAfterEffect(LivingEntity entity, float health, int amplifier) {
        entity.setHealth(health);
        entity.addEffect(new MobEffectInstance(ModEffects.LIGHTNING_EFFECT, 60, amplifier, false, false));
        for (int i = 0; i < 60; i++) level.tickEntity(entity);
        assertNull(entity.getEffect(ModEffects.LIGHTNING_EFFECT));
        return entity.getHealth();
    }

    @Test
    void effectHealsCopperWearersAndHurtsTheRestEverySecond() {
        // Full copper at amplifier 0 heals 1 per second, 10 to 13. No copper loses 1 per second,
        // 20 to 17. A single piece does neither and stays at 20.
        assertEquals(13, healthAfterEffect(wearing(new Player(level, "a"), fullCopper()), 10, 0));
        assertEquals(17, healthAfterEffect(new Player(level, "b"), 20, 0));
        assertEquals(20, healthAfterEffect(wearing(new Player(level, "c"), ModItems.COPPER_EXPOSED_HELMET.get()), 20, 0));
        // A copper-clad zombie at amplifier 1 gains 2 per second, 10 to 16. An unarmored zombie
        // loses 1 per second like a player.
        assertEquals(16, healthAfterEffect(wearing(EntityTypes.ZOMBIE.create(level), fullCopper()), 10, 1));
        assertEquals(17, healthAfterEffect(EntityTypes.ZOMBIE.create(level), 20, 0));
        // Without any armor, the copper golem heals 2 per second (10 to 16) and the iron golem
        // loses 2 (20 to 14).
        assertEquals(16, healthAfterEffect(EntityTypes.COPPER_GOLEM.create(level), 10, 0));
        assertEquals(14, healthAfterEffect(EntityTypes.IRON_GOLEM.create(level), 20, 0));
        Player sneaking = new Player(level, "d");
        // Sneaking keeps an unarmored player at 20, so it shields from the damage.
        sneaking.setShiftKeyDown(true);
        assertEquals(20, healthAfterEffect(sneaking, 20, 0));
    }

    /**
     * Adds a 100-tick effect, deals 10 generic damage and returns the loss measured from 20, the
     * health each new entity is assumed to start at.
     */
    private static float damageTaken(LivingEntity entity, int amplifier) {
        entity.addEffect(new MobEffectInstance(ModEffects.LIGHTNING_EFFECT, 100, amplifier, false, false));
        entity.hurt(entity.damageSources().generic(), 10);
        return 20 - entity.getHealth();
    }

    @Test
    void topAmplifierScalesIncomingDamageByCopper() {
        // At amplifier 3, copper wearers, the copper golem and the horse and nautilus with body
        // armor take 6 of 10, i.e. 0.6 times. An unarmored player takes 14, 1.4 times. One piece
        // or amplifier 2 leaves the damage at 10.
        assertEquals(6, damageTaken(wearing(new Player(level, "a"), fullCopper()), 3), 1e-4);
        assertEquals(6, damageTaken(EntityTypes.COPPER_GOLEM.create(level), 3), 1e-4);
        assertEquals(6, damageTaken(wearing(EntityTypes.HORSE.create(level), null, null, null, null, ModItems.COPPER_OXIDIZED_HORSE_ARMOR.get()), 3), 1e-4);
        assertEquals(6, damageTaken(wearing(EntityTypes.NAUTILUS.create(level), null, null, null, null, ModItems.WAXED_COPPER_EXPOSED_NAUTILUS_ARMOR.get()), 3), 1e-4);
        assertEquals(14, damageTaken(new Player(level, "b"), 3), 1e-4);
        assertEquals(10, damageTaken(wearing(EntityTypes.ZOMBIE.create(level), ModItems.COPPER_EXPOSED_HELMET.get()), 3), 1e-4);
        assertEquals(10, damageTaken(wearing(new Player(level, "c"), fullCopper()), 2), 1e-4);
    }

    /**
     * Ticks once after adding the effect and returns both modifier amounts. Even a partial copper
     * wearer must get both modifiers, at amount 0, or getModifier returns null and the test fails.
     */
    private double[] modifiersAfterTick(LivingEntity entity, int amplifier) {
        entity.addEffect(new MobEffectInstance(ModEffects.LIGHTNING_EFFECT, 100, amplifier, false, false));
        level.tickEntity(entity);
        return new double[]{entity.getAttribute(Attributes.MOVEMENT_SPEED).getModifier(SPEED).amount(),
                entity.getAttribute(Attributes.ATTACK_DAMAGE).getModifier(STRENGTH).amount()};
    }

    @Test
    void speedAndAttackFollowTheAmplifierTablesUntilTheEffectEnds() {
        // Rows are for amplifiers 0 to 3, giving speed and attack amounts. Full copper gets the
        // row as it stands, no copper gets its negation, and one piece gets 0.
        double[][] positive = {{0.1, 1.0}, {0.3, 1.5}, {0.6, 2.5}, {1.0, 4.0}};
        for (int amplifier = 0; amplifier < 4; amplifier++) {
            double[] full = modifiersAfterTick(wearing(new Player(level, "a"), fullCopper()), amplifier);
            double[] none = modifiersAfterTick(EntityTypes.ZOMBIE.create(level), amplifier);
            double[] some = modifiersAfterTick(wearing(new Player(level, "b"), ModItems.COPPER_EXPOSED_HELMET.get()), amplifier);
            for (int i = 0; i < 2; i++) {
                assertEquals(positive[amplifier][i], full[i], 1e-9);
                assertEquals(-positive[amplifier][i], none[i], 1e-9);
                assertEquals(0.0, some[i], 1e-9);
            }
        }
        // A 2-tick effect at amplifier 3. After one tick, speed is 0.2: the player's base of 0.1
        // plus 1.0 times that base. After the second tick the effect has ended, both modifiers are
        // removed and speed is back to 0.1.
        Player player = wearing(new Player(level, "c"), fullCopper());
        player.addEffect(new MobEffectInstance(ModEffects.LIGHTNING_EFFECT, 2, 3, false, false));
        level.tickEntity(player);
        AttributeInstance speed = player.getAttribute(Attributes.MOVEMENT_SPEED);
        assertEquals(0.2, speed.getValue(), 1e-9);
        level.tickEntity(player);
        assertNull(speed.getModifier(SPEED));
        assertNull(player.getAttribute(Attributes.ATTACK_DAMAGE).getModifier(STRENGTH));
        assertEquals(0.1, speed.getValue(), 1e-9);
    }

    /**
     * Places the bulb with the given charge at POS, replacing whatever was there, and returns the
     * state so the test can call it directly.
     */
    private BlockState bulb(Block block, int charge) {
        BlockState state = block.defaultBlockState().setValue(LightningCopperBulb.CHARGE, charge);
        level.setBlockAndUpdate(POS, state);
        return state;
    }

    /**
     * A waxed exposed bulb at charge 8 gives amplifier 3 for 400 ticks. Using it turns the block
     * into the matching vanilla waxed exposed bulb and plays exactly one deplete sound.
     */
    @Test
    void usingAFullBulbGivesTheEffectAndLeavesTheVanillaBulb() {
        Player player = new Player(level, "a");
        BlockState state = bulb(ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_BULB.get(), 8);
        assertEquals(InteractionResult.SUCCESS_SERVER, state.useWithoutItem(level, player, new BlockHitResult(Vec3.atCenterOf(POS), Direction.UP, POS, false)));
        MobEffectInstance effect = player.getEffect(ModEffects.LIGHTNING_EFFECT);
        assertEquals(3, effect.getAmplifier());
        assertEquals(400, effect.getDuration());
        assertEquals(Blocks.COPPER_BULB.waxed().exposed().defaultBlockState(), level.getBlockState(POS));
        assertEquals(List.of(SoundEvents.RESPAWN_ANCHOR_DEPLETE), level.getPlayedSounds());
    }

    @Test
    void chargeSetsTheEffectAmplifierAndDuration() {
        // Duration does not simply follow charge: charge 1 gives 600 ticks and charge 2 gives 700
        // at amplifier 0, while charges 5 and 7 give 400 and 300 at amplifiers 2 and 3.
        int[][] chargeAmplifierDuration = {{1, 0, 600}, {2, 0, 700}, {5, 2, 400}, {7, 3, 300}};
        for (int[] expected : chargeAmplifierDuration) {
            // A fresh player per row, so each reading sees only the effect from that row's bulb.
            Player player = new Player(level, "a");
            bulb(ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_BULB.get(), expected[0]).useWithoutItem(level, player, new BlockHitResult(Vec3.atCenterOf(POS), Direction.UP, POS, false));
            MobEffectInstance effect = player.getEffect(ModEffects.LIGHTNING_EFFECT);
            assertEquals(expected[1], effect.getAmplifier(), "charge " + expected[0]);
            assertEquals(expected[2], effect.getDuration(), "charge " + expected[0]);
        }
    }

    /**
     * Stores the charge as an int under the key charge in custom data, or adds no custom data when
     * charge is null.
     */
    private static ItemStack bulbItem(Block block, Integer charge) {
        ItemStack stack = new ItemStack(block);
        if (charge != null) {
            CompoundTag tag = new CompoundTag();
            tag.putInt("charge", charge);
            stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
        }
        return stack;
    }

    @Test
    void placingAndBreakingCarryTheChargeOnTheItem() {
        Block lightningBulb = ModBlocks.LIGHTNING_COPPER_OXIDIZED_BULB.get();
        Player player = new Player(level, "a");
        BlockPos floor = new BlockPos(5, 63, 5);
        // A stone floor gives the item a top face to be used on, so the bulb lands at
        // floor.above().
        level.setBlockAndUpdate(floor, Blocks.STONE.defaultBlockState());
        BlockHitResult top = new BlockHitResult(Vec3.atCenterOf(floor), Direction.UP, floor, false);

        player.setItemInHand(InteractionHand.MAIN_HAND, bulbItem(lightningBulb, 5));
        player.getMainHandItem().getItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, top));
        BlockState placed = level.getBlockState(floor.above());
        assertSame(lightningBulb, placed.getBlock());
        // The charge 5 carried on the item becomes the block's charge, and the placed state shows
        // lightning level 1.
        assertEquals(5, placed.getValue(LightningCopperBulb.CHARGE));
        assertEquals(1, placed.getValue(LightningCopperBulb.LIGHTNING_LEVEL));

        // Cleared so that the second placement lands in the same spot.
        level.setBlockAndUpdate(floor.above(), Blocks.AIR.defaultBlockState());
        player.setItemInHand(InteractionHand.MAIN_HAND, bulbItem(lightningBulb, null));
        // An item with no charge places the plain vanilla oxidized bulb instead of the lightning
        // one.
        player.getMainHandItem().getItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, top));
        assertSame(Blocks.COPPER_BULB.weathering().oxidized(), level.getBlockState(floor.above()).getBlock());

        // A bulb broken at charge 3 drops one lightning bulb item carrying charge 3 in custom
        // data. At charge 0 it drops the vanilla oxidized bulb item.
        List<ItemStack> charged = bulb(lightningBulb, 3).getDrops(new LootParams.Builder(level));
        assertEquals(1, charged.size());
        assertSame(lightningBulb.asItem(), charged.getFirst().getItem());
        assertEquals(3, charged.getFirst().get(DataComponents.CUSTOM_DATA).copyTag().getIntOr("charge", 0));
        List<ItemStack> empty = bulb(lightningBulb, 0).getDrops(new LootParams.Builder(level));
        assertSame(Blocks.COPPER_BULB.weathering().oxidized().asItem(), empty.getFirst().getItem());
    }

    @Test
    void tooltipShowsTheChargeInsteadOfThePlaceholder() {
        Item item = ModBlocks.LIGHTNING_COPPER_EXPOSED_BULB.get().asItem();
        List<Component> charged = new ArrayList<>();
        // A charged item adds one gray line showing the charge, 5 here.
        item.appendHoverText(bulbItem(ModBlocks.LIGHTNING_COPPER_EXPOSED_BULB.get(), 5), Item.TooltipContext.EMPTY, TooltipDisplay.DEFAULT, charged::add, TooltipFlag.NORMAL);
        assertEquals(List.of(Component.translatable("tooltip.bettercopper.bulb.charge", 5).withStyle(ChatFormatting.GRAY)), charged);
        List<Component> uncharged = new ArrayList<>();
        // Without custom data the item adds one fixed line rather than a charge line.
        item.appendHoverText(new ItemStack(item), Item.TooltipContext.EMPTY, TooltipDisplay.DEFAULT, uncharged::add, TooltipFlag.NORMAL);
        assertEquals(List.of(Component.translatable("")), uncharged);
    }

    @Test
    void lightAndComparatorFollowTheCharge() {
        // Charge 1 gives 1, 4 gives 7 and 8 gives 15, and light and comparator output must agree
        // at each of these charges.
        int[][] chargeOutput = {{1, 1}, {4, 7}, {8, 15}};
        for (int[] expected : chargeOutput) {
            BlockState state = bulb(ModBlocks.LIGHTNING_COPPER_WEATHERED_BULB.get(), expected[0]);
            assertEquals(expected[1], state.getLightEmission(level, POS));
            assertEquals(expected[1], state.getAnalogOutputSignal(level, POS, Direction.NORTH));
        }
    }

    /**
     * Each block state is tried with six entities placed at its top. Only the copper and iron
     * golems standing on it get amplifier 3 for 50 ticks. Sneaking, standing 0.25 above the top,
     * being a player or being a cow each keep the effect off.
     */
    @Test
    void golemsStandingOnLightningCutBlocksGetTheEffect() {
        BlockState slab = ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_CUT_SLAB.get().defaultBlockState();
        BlockState stairs = ModBlocks.LIGHTNING_COPPER_OXIDIZED_CUT_STAIRS.get().defaultBlockState();
        // Each state with the height of a top it can be stood on: a bottom slab and a bottom stair's lower step are half high.
        for (Map.Entry<BlockState, Double> top : List.of(Map.entry(ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CUT_BLOCK.get().defaultBlockState(), 65.0),
                Map.entry(slab, 64.5), Map.entry(slab.setValue(SlabBlock.TYPE, SlabType.DOUBLE), 65.0), Map.entry(stairs, 64.5), Map.entry(stairs, 65.0),
                Map.entry(stairs.setValue(StairBlock.HALF, Half.TOP), 65.0))) {
            LivingEntity copperGolem = EntityTypes.COPPER_GOLEM.create(level);
            LivingEntity ironGolem = EntityTypes.IRON_GOLEM.create(level);
            LivingEntity sneakingGolem = EntityTypes.COPPER_GOLEM.create(level);
            sneakingGolem.setShiftKeyDown(true);
            LivingEntity jumpingGolem = EntityTypes.IRON_GOLEM.create(level);
            LivingEntity player = new Player(level, "a");
            LivingEntity cow = EntityTypes.COW.create(level);
            for (LivingEntity entity : List.of(copperGolem, ironGolem, sneakingGolem, jumpingGolem, player, cow)) {
                // All entities stand over the block's centre; the jumping golem is raised 0.25 so
                // that it is not touching the top.
                entity.setPos(0.5, top.getValue() + (entity == jumpingGolem ? 0.25 : 0), 0.5);
                // stepOn is called directly with the entity's position already set, so the outcome
                // depends only on the block's own checks of entity type, sneaking and height, not
                // on collision.
                top.getKey().getBlock().stepOn(level, POS, top.getKey(), entity);
            }
            for (LivingEntity golem : List.of(copperGolem, ironGolem)) {
                assertEquals(3, golem.getEffect(ModEffects.LIGHTNING_EFFECT).getAmplifier());
                assertEquals(50, golem.getEffect(ModEffects.LIGHTNING_EFFECT).getDuration());
            }
            // Each of these must have no effect at all, not merely a weaker one.
            for (LivingEntity entity : List.of(sneakingGolem, jumpingGolem, player, cow)) assertNull(entity.getEffect(ModEffects.LIGHTNING_EFFECT));
        }
    }
}
