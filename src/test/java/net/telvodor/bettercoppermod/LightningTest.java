/*
 * Tests the mod's lightning handling by posting EntityStruckByLightningEvent on the NeoForge bus
 * against a fresh ServerLevel and checking the world and the struck entity afterwards. Most tests
 * build a small copper layout, usually chiseled copper under a rod via rodOnChiseled, then call
 * strike. They then assert which blocks became the mod's lightning copper blocks, which kept their
 * vanilla state, and how struck gear and effects changed. Before each server-level strike, strike
 * moves the static clock on by 1000 ticks. A test that sets game time by hand must therefore leave
 * clock at or past its own last time.
 */
package net.telvodor.bettercoppermod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import host.ModHost;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.animal.golem.CopperGolem;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CopperGolemStatueBlock;
import net.minecraft.world.level.block.LightningRodBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityStruckByLightningEvent;
import net.telvodor.bettercoppermod.block.ModBlocks;
import net.telvodor.bettercoppermod.block.custom.LightningCopperBulb;
import net.telvodor.bettercoppermod.block.custom.LightningCopperChiseled;
import net.telvodor.bettercoppermod.data.ModDataComponents;
import net.telvodor.bettercoppermod.effect.ModEffects;
import net.telvodor.bettercoppermod.item.ModItems;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** A strike steps struck gear back and spreads through copper from a rod. */
class LightningTest {
    /**
     * Most layouts hang off this spot: the start rod sits directly on it, and copper lines run
     * east, north or west from its neighbours.
     */
    private static final BlockPos CHISELED = new BlockPos(0, 64, 0);
    private static final BlockPos ROD = CHISELED.above();
    /** The engine keeps its last strike time across levels, so each level starts later than the last. */
    private static long clock;
    /**
     * JUnit builds a new LightningTest for each test method, so every test gets an empty level;
     * only the static clock carries over.
     */
    private final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void load() {
        // Starts the mod host as a dedicated server once for the class, before any test reads the
        // mod's blocks, items or effects.
        ModHost.start(Dist.DEDICATED_SERVER);
    }

    private void set(BlockPos pos, Block block) {
        // Places the default state with neighbour updates; tests that need facing, half or slab
        // type build the state themselves.
        level.setBlockAndUpdate(pos, block.defaultBlockState());
    }

    private Block block(BlockPos pos) {
        return level.getBlockState(pos).getBlock();
    }

    /** Chiseled copper with a rod on top, the usual start. */
    private void rodOnChiseled() {
        set(CHISELED, Blocks.CHISELED_COPPER.weathering().unaffected());
        set(ROD, Blocks.LIGHTNING_ROD.weathering().unaffected());
    }

    /**
     * Fills length blocks starting at from itself. For example, line(CHISELED.east(), EAST, 2, b)
     * sets x 1 and x 2 at y 64, z 0.
     */
    private void line(BlockPos from, Direction direction, int length, Block block) {
        for (int i = 0; i < length; i++) set(from.relative(direction, i), block);
    }

    private void strike(Level world, Entity struck, BlockPos at) {
        // Only strikes on the test's server level move the clock, so each lands 1000 ticks after
        // the last, far outside the 200-tick window checked below; a strike posted for another
        // level leaves time alone.
        if (world == level) level.setGameTime(clock += 1000);
        LightningBolt bolt = EntityTypes.LIGHTNING_BOLT.create(world);
        // Centres the bolt on the block's x and z but keeps y at the block's bottom, so
        // strike(ROD) puts the bolt inside the rod.
        bolt.setPos(at.getX() + 0.5, at.getY(), at.getZ() + 0.5);
        // The bolt is created but not added to the level; the event alone hands the struck entity
        // and the bolt to the listeners.
        NeoForge.EVENT_BUS.post(new EntityStruckByLightningEvent(struck, bolt));
    }

    private void strike(BlockPos at) {
        // The struck entity is an empty ItemEntity, so only the spread through copper around at is
        // exercised; the second test shows such a target sets off the spread and nothing else.
        strike(level, new ItemEntity(level, 0, 0, 0, ItemStack.EMPTY), at);
    }

    @Test
    void struckPlayerGearStepsBackAndGetsTheEffect() {
        // No copper blocks are placed, so only the struck player's gear and effects can change:
        // each copper piece steps one stage back and the custom name survives the swap.
        Player player = new Player(level, "Steve");
        ItemStack sword = new ItemStack(ModItems.COPPER_EXPOSED_SWORD, 1);
        sword.set(DataComponents.CUSTOM_NAME, Component.literal("Zap"));
        player.setItemSlot(EquipmentSlot.MAINHAND, sword);
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ModItems.COPPER_WEATHERED_HELMET));
        strike(level, player, new BlockPos(50, 64, 50));

        assertSame(ModItems.COPPER_UNOXIDIZED_SWORD.get(), player.getMainHandItem().getItem());
        assertEquals(Component.literal("Zap"), player.getMainHandItem().get(DataComponents.CUSTOM_NAME));
        assertSame(ModItems.COPPER_EXPOSED_HELMET.get(), player.getItemBySlot(EquipmentSlot.HEAD).getItem());
        // The effect is expected at amplifier 3 lasting 50 ticks right after one strike.
        MobEffectInstance effect = player.getEffect(ModEffects.LIGHTNING_EFFECT);
        assertEquals(3, effect.getAmplifier());
        assertEquals(50, effect.getDuration());
    }

    @Test
    void struckItemOnlySpreadsAndAClientLevelDoesNothing() {
        rodOnChiseled();
        line(CHISELED.east(), Direction.EAST, 2, Blocks.COPPER_BLOCK.weathering().unaffected());
        // A strike posted for a ClientLevel must leave the sword at its stage and add no effect,
        // even with a rod and copper in the server level.
        ClientLevel client = new ClientLevel();
        Player player = new Player(client, "Steve");
        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.COPPER_EXPOSED_SWORD));
        strike(client, player, ROD);
        assertSame(ModItems.COPPER_EXPOSED_SWORD.get(), player.getMainHandItem().getItem());
        assertNull(player.getEffect(ModEffects.LIGHTNING_EFFECT));

        // The same layout struck on the server level still converts the copper beside the chiseled
        // block, which shows the client strike changed nothing because of its level.
        strike(ROD);
        assertSame(ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_BLOCK.get(), block(CHISELED.east()));
    }

    @Test
    void aLineOfCopperTurnsIntoLightningCopperForSevenBlocks() {
        rodOnChiseled();
        // Two nine-block lines start beside the chiseled block. Indices 0 to 6 convert and index
        // 7, the eighth block, stays vanilla, and the chiseled block itself is not converted.
        line(CHISELED.east(), Direction.EAST, 9, Blocks.COPPER_BLOCK.weathering().exposed());
        line(CHISELED.north(), Direction.NORTH, 9, Blocks.COPPER_BLOCK.waxed().oxidized());
        // The bolt lands one block above the rod, not in it, and still reaches the copper.
        strike(ROD.above());

        for (int i = 0; i < 7; i++) {
            assertSame(ModBlocks.LIGHTNING_COPPER_EXPOSED_BLOCK.get(), block(CHISELED.east().relative(Direction.EAST, i)));
            // Stage and waxing carry over: exposed becomes the exposed lightning block, and waxed
            // oxidized becomes the waxed oxidized one.
            assertSame(ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_BLOCK.get(), block(CHISELED.north().relative(Direction.NORTH, i)));
        }
        assertSame(Blocks.COPPER_BLOCK.weathering().exposed(), block(CHISELED.east().relative(Direction.EAST, 7)));
        assertSame(Blocks.COPPER_BLOCK.waxed().oxidized(), block(CHISELED.north().relative(Direction.NORTH, 7)));
        assertSame(Blocks.CHISELED_COPPER.weathering().unaffected(), block(CHISELED));
    }

    @Test
    void cutCopperStairsAndSlabsBecomeTheirTwinsAndWakeAStatue() {
        rodOnChiseled();
        BlockPos cut = CHISELED.west();
        set(cut, Blocks.CUT_COPPER.weathering().weathered());
        // The stairs' facing and half and the slab's type are set away from their defaults so the
        // asserts can show that conversion keeps these properties.
        level.setBlockAndUpdate(cut.west(), Blocks.CUT_COPPER_STAIRS.waxed().exposed().defaultBlockState()
                .setValue(StairBlock.FACING, Direction.EAST).setValue(StairBlock.HALF, Half.TOP));
        level.setBlockAndUpdate(cut.west().west(), Blocks.CUT_COPPER_SLAB.weathering().unaffected().defaultBlockState()
                .setValue(SlabBlock.TYPE, SlabType.TOP));
        // A statue sits on the cut copper; its stage and facing should reappear on the golem it
        // turns into.
        level.setBlockAndUpdate(cut.above(), Blocks.COPPER_GOLEM_STATUE.weathering().oxidized().defaultBlockState()
                .setValue(CopperGolemStatueBlock.FACING, Direction.WEST));
        strike(ROD);

        assertSame(ModBlocks.LIGHTNING_COPPER_WEATHERED_CUT_BLOCK.get(), block(cut));
        BlockState stairs = level.getBlockState(cut.west());
        assertSame(ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_CUT_STAIRS.get(), stairs.getBlock());
        assertEquals(Direction.EAST, stairs.getValue(StairBlock.FACING));
        assertEquals(Half.TOP, stairs.getValue(StairBlock.HALF));
        BlockState slab = level.getBlockState(cut.west().west());
        assertSame(ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CUT_SLAB.get(), slab.getBlock());
        assertEquals(SlabType.TOP, slab.getValue(SlabBlock.TYPE));

        // The statue block is removed and a copper golem takes its place at the statue's y, with
        // facing turned into yaw; getFirst relies on the golem being the only entity in the level.
        assertTrue(level.getBlockState(cut.above()).isAir());
        CopperGolem golem = (CopperGolem) level.getAllEntities().getFirst();
        assertEquals(WeatheringCopper.WeatherState.OXIDIZED, golem.getWeatherState());
        assertEquals(Direction.WEST.toYRot(), golem.getYRot());
        assertEquals(cut.getY() + 1, golem.getY());
    }

    /** Chiseled copper with four trapdoors around it; the rod stands east of it, pointing east. */
    private void plug(BlockPos center, Block top, Block bottom) {
        set(center, Blocks.CHISELED_COPPER.weathering().unaffected());
        // The rod lies on its side east of the chiseled block, and the plug tests strike that rod
        // at center.east().
        level.setBlockAndUpdate(center.east(), Blocks.LIGHTNING_ROD.weathering().unaffected().defaultBlockState()
                .setValue(LightningRodBlock.FACING, Direction.EAST));
        // Three trapdoors plus the top and bottom blocks close every other face of the chiseled
        // block.
        for (BlockPos pos : List.of(center.north(), center.south(), center.west())) set(pos, Blocks.COPPER_TRAPDOOR.waxed().exposed());
        set(center.above(), top);
        set(center.below(), bottom);
    }

    @Test
    void aPlugChargesABulbBesideIt() {
        // A waxed weathered bulb under the plug turns into the lightning bulb, keeping wax and
        // stage, with charge 8 and lightning level 2 after one strike.
        plug(CHISELED, Blocks.COPPER_TRAPDOOR.weathering().unaffected(), Blocks.COPPER_BULB.waxed().weathered());
        strike(CHISELED.east());
        BlockState bulb = level.getBlockState(CHISELED.below());
        assertSame(ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_BULB.get(), bulb.getBlock());
        assertEquals(8, bulb.getValue(LightningCopperBulb.CHARGE));
        assertEquals(2, bulb.getValue(LightningCopperBulb.LIGHTNING_LEVEL));
    }

    @Test
    void aPlugTurnsSomeCoilsInTheChestAboveIntoEnchantedCoils() {
        plug(CHISELED, Blocks.COPPER_CHEST.weathering().unaffected(), Blocks.COPPER_TRAPDOOR.weathering().unaffected());
        // The copper chest above the plug has its block entity once setBlockAndUpdate places it,
        // and every slot is filled with a single coil.
        ChestBlockEntity chest = (ChestBlockEntity) level.getBlockEntity(CHISELED.above());
        for (int slot = 0; slot < chest.getContainerSize(); slot++) chest.setItem(slot, new ItemStack(ModItems.COPPER_COIL));
        int enchanted = 0;
        // Conversion varies between strikes, so the loop strikes up to 40 times until a coil
        // changes; each strike goes through strike and moves the clock on.
        for (int strikes = 0; strikes < 40 && enchanted == 0; strikes++) {
            strike(CHISELED.east());
            int before = enchanted;
            // Recounts from zero each pass and compares with the previous count to limit what one
            // strike may add.
            enchanted = 0;
            for (int slot = 0; slot < chest.getContainerSize(); slot++) {
                ItemStack stack = chest.getItem(slot);
                if (stack.getItem() == ModItems.ENCHANTED_COPPER_COIL.get()) {
                    enchanted++;
                    // A converted coil must carry a stored enchant, and any other slot must still
                    // hold a plain coil.
                    assertTrue(stack.has(ModDataComponents.STORED_ENCHANT));
                } else {
                    assertSame(ModItems.COPPER_COIL.get(), stack.getItem());
                }
            }
            // One strike of 72 energy changes at most 72 / 8 = 9 coils.
            assertTrue(enchanted - before <= 9);
        }
        assertTrue(enchanted > 0);
    }

    @Test
    void aChiseledStorageKeepsChargeForALaterStrikeOnItsOwnRod() {
        rodOnChiseled();
        set(CHISELED.east(), Blocks.COPPER_BLOCK.weathering().unaffected());
        BlockPos storage = CHISELED.east().east();
        set(storage, Blocks.CHISELED_COPPER.weathering().exposed());
        set(storage.above(), Blocks.LIGHTNING_ROD.waxed().unaffected());
        // The start rod's strike crosses one copper block into a second chiseled block with its
        // own rod; that block becomes lightning chiseled copper holding 48 / 8 = 6 charge.
        strike(ROD);
        BlockState stored = level.getBlockState(storage);
        assertSame(ModBlocks.LIGHTNING_COPPER_EXPOSED_CHISELED.get(), stored.getBlock());
        assertEquals(48 / 8, stored.getValue(LightningCopperChiseled.CHARGE_STORAGE));

        // 64 + 6 energy carries a line one block further than 64 alone.
        line(storage.south(), Direction.SOUTH, 9, Blocks.COPPER_BLOCK.weathering().unaffected());
        // Striking the storage's own rod converts eight blocks to the south, one more than the
        // seven in the plain line test.
        strike(storage.above());
        for (int i = 0; i < 8; i++) assertSame(ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_BLOCK.get(), block(storage.south().relative(Direction.SOUTH, i)));
        assertSame(Blocks.COPPER_BLOCK.weathering().unaffected(), block(storage.south().relative(Direction.SOUTH, 8)));
        // Having spent its charge, the storage is plain exposed chiseled copper again.
        assertSame(Blocks.CHISELED_COPPER.weathering().exposed(), block(storage));
    }

    @Test
    void gratesLoseOneAHopAndPassAtMostEight() {
        rodOnChiseled();
        // Twenty grates run from x 1 to x 20, followed by copper blocks at x 21 and x 22.
        line(CHISELED.east(), Direction.EAST, 20, Blocks.COPPER_GRATE.weathering().unaffected());
        line(CHISELED.east().relative(Direction.EAST, 20), Direction.EAST, 2, Blocks.COPPER_BLOCK.weathering().unaffected());
        strike(ROD);
        // The copper block at x 21, right after the grates, converts and the one at x 22 stays
        // vanilla.
        assertSame(ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_BLOCK.get(), block(CHISELED.east().relative(Direction.EAST, 20)));
        assertSame(Blocks.COPPER_BLOCK.weathering().unaffected(), block(CHISELED.east().relative(Direction.EAST, 21)));
    }

    @Test
    void aChainCarriesEnergyToTheBlockBeyondIt() {
        rodOnChiseled();
        // first is at x 1, z 0; the chain lies south of it at z 1 and copper blocks follow at z 2
        // and z 3.
        BlockPos first = CHISELED.east();
        set(first, Blocks.COPPER_BLOCK.weathering().unaffected());
        set(first.south(), Blocks.COPPER_CHAIN.weathering().unaffected());
        line(first.south().south(), Direction.SOUTH, 2, Blocks.COPPER_BLOCK.weathering().unaffected());
        strike(ROD);
        assertSame(Blocks.COPPER_CHAIN.weathering().unaffected(), block(first.south()));
        // The block beyond the chain passes the energy on along the chain's direction.
        assertSame(ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_BLOCK.get(), block(first.south().south()));
        assertSame(ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_BLOCK.get(), block(first.south().south().south()));
    }

    @Test
    void aSecondStrikeWithinTwoHundredTicksSkipsWhatTheFirstReached() {
        rodOnChiseled();
        // The copper block is reset to vanilla after the first strike, so the later strikes show
        // whether they reach it again.
        BlockPos copper = CHISELED.east();
        set(copper, Blocks.COPPER_BLOCK.weathering().unaffected());
        strike(ROD);
        long first = level.getGameTime();

        set(copper, Blocks.COPPER_BLOCK.weathering().unaffected());
        // At 199 ticks after the first strike the block is skipped, and at exactly 200 it converts
        // again.
        level.setGameTime(first + 199);
        // Posts through bolt rather than strike, so clock does not push the game time past the
        // window.
        NeoForge.EVENT_BUS.post(new EntityStruckByLightningEvent(new ItemEntity(level, 0, 0, 0, ItemStack.EMPTY), bolt(ROD)));
        assertSame(Blocks.COPPER_BLOCK.weathering().unaffected(), block(copper));
        level.setGameTime(first + 200);
        NeoForge.EVENT_BUS.post(new EntityStruckByLightningEvent(new ItemEntity(level, 0, 0, 0, ItemStack.EMPTY), bolt(ROD)));
        assertSame(ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_BLOCK.get(), block(copper));
        // Moves the shared clock up to the last time set here, so the next strike on a new level
        // lands 1000 ticks after it.
        clock = first + 200;
    }

    /**
     * Builds a bolt the same way strike does, without touching the game time.
     */
    private LightningBolt bolt(BlockPos at) {
        LightningBolt bolt = EntityTypes.LIGHTNING_BOLT.create(level);
        bolt.setPos(at.getX() + 0.5, at.getY(), at.getZ() + 0.5);
        return bolt;
    }

    @Test
    void withoutARodNothingChanges() {
        set(CHISELED, Blocks.CHISELED_COPPER.weathering().unaffected());
        set(CHISELED.east(), Blocks.COPPER_BLOCK.weathering().unaffected());
        // With no rod on the chiseled block, a strike just above it converts nothing and leaves
        // the level without entities.
        strike(CHISELED.above());
        assertSame(Blocks.COPPER_BLOCK.weathering().unaffected(), block(CHISELED.east()));
        assertFalse(level.getAllEntities().iterator().hasNext());
    }
}
