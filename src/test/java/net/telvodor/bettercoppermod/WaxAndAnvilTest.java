/*
 * Drives the mod's right-click and anvil listeners through NeoForge's game bus against one
 * ServerLevel and one Player, and checks the block states, held stacks, played sounds and anvil
 * results they leave behind. The @BeforeAll hook loads the mods once for the dedicated server
 * dist, which puts their listeners on NeoForge.EVENT_BUS before any test posts an event. The use
 * helpers put a stack in the main hand, place a block at POS, post a RightClickBlock and return it
 * so a test can check isCanceled. The anvil helper posts an AnvilUpdateEvent the same way. JUnit
 * makes a new test instance for each method, so each test starts with a fresh level and player.
 */
package net.telvodor.bettercoppermod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import host.ModHost;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AnvilUpdateEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.telvodor.bettercoppermod.block.ModBlocks;
import net.telvodor.bettercoppermod.block.custom.LightningCopperBulb;
import net.telvodor.bettercoppermod.data.ModDataComponents;
import net.telvodor.bettercoppermod.data.StoredEnchant;
import net.telvodor.bettercoppermod.item.ModItems;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Waxing and scraping lightning copper blocks, and the anvil's enchanted coil. */
class WaxAndAnvilTest {
    /**
     * Every interaction targets this one position, so each use call overwrites whatever block the
     * previous call left there.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private final ServerLevel level = new ServerLevel();
    private final Player player = new Player(level, "Steve");

    @BeforeAll
    static void load() {
        // Later calls return the host that is already loaded, so test classes can share one load;
        // a call with a different dist throws.
        ModHost.start(Dist.DEDICATED_SERVER);
    }

    /**
     * The new stack replaces whatever the player held, so damage and counts start fresh on each
     * call. The click hits the top face at the block's centre, and the posted event is returned so
     * callers can see whether a listener canceled it.
     */
    private PlayerInteractEvent.RightClickBlock use(ItemLike held, int count, BlockState target) {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(held, count));
        level.setBlockAndUpdate(POS, target);
        return NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, POS,
                new BlockHitResult(Vec3.atCenterOf(POS), Direction.UP, POS, false)));
    }

    /**
     * Shorthand for a single item against the block's default state.
     */
    private PlayerInteractEvent.RightClickBlock use(ItemLike held, Block target) {
        return use(held, 1, target.defaultBlockState());
    }

    @Test
    void axeTakesOffWaxOrOneStage() {
        // A waxed block loses only its wax, so exposed stays exposed, and the axe takes one point
        // of damage.
        assertTrue(use(Items.COPPER_AXE, ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_BLOCK.get()).isCanceled());
        assertSame(ModBlocks.LIGHTNING_COPPER_EXPOSED_BLOCK.get(), level.getBlockState(POS).getBlock());
        assertEquals(1, player.getMainHandItem().getDamageValue());

        // An unwaxed block is scraped back one stage, from weathered to exposed, and the mod's own
        // axe is also damaged by one.
        assertTrue(use(ModItems.COPPER_UNOXIDIZED_AXE, ModBlocks.LIGHTNING_COPPER_WEATHERED_CUT_SLAB.get()).isCanceled());
        assertSame(ModBlocks.LIGHTNING_COPPER_EXPOSED_CUT_SLAB.get(), level.getBlockState(POS).getBlock());
        assertEquals(1, player.getMainHandItem().getDamageValue());
        // The level's sounds build up across both calls in order: wax-off for the first call, then
        // scrape for the second.
        assertEquals(List.of(SoundEvents.AXE_WAX_OFF, SoundEvents.AXE_SCRAPE), level.getPlayedSounds());
    }

    @Test
    void honeycombWaxesAndIsUsedUpOutsideCreative() {
        // Five honeycombs are held; waxing uses up one and leaves four.
        assertTrue(use(Items.HONEYCOMB, 5, ModBlocks.LIGHTNING_COPPER_OXIDIZED_CUT_STAIRS.get().defaultBlockState()).isCanceled());
        assertSame(ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_CUT_STAIRS.get(), level.getBlockState(POS).getBlock());
        assertEquals(4, player.getMainHandItem().getCount());
        assertEquals(List.of(SoundEvents.HONEYCOMB_WAX_ON), level.getPlayedSounds());

        // With instabuild set, as in creative mode, the honeycomb is not used up and the count
        // stays at five.
        player.getAbilities().instabuild = true;
        use(Items.HONEYCOMB, 5, ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CHISELED.get().defaultBlockState());
        assertSame(ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_CHISELED.get(), level.getBlockState(POS).getBlock());
        assertEquals(5, player.getMainHandItem().getCount());
    }

    @Test
    void waxAndScrapeKeepTheBlocksShapeAndCharge() {
        // Facing and half are set away from their defaults, so the assertion can tell a copied
        // state from a fresh default state.
        BlockState stairs = ModBlocks.LIGHTNING_COPPER_OXIDIZED_CUT_STAIRS.get().defaultBlockState()
                .setValue(StairBlock.FACING, Direction.EAST).setValue(StairBlock.HALF, Half.TOP);
        use(Items.HONEYCOMB, 1, stairs);
        assertEquals(ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_CUT_STAIRS.get().defaultBlockState()
                .setValue(StairBlock.FACING, Direction.EAST).setValue(StairBlock.HALF, Half.TOP), level.getBlockState(POS));

        // A waxed double slab loses its wax and is still double.
        use(Items.COPPER_AXE, 1, ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_CUT_SLAB.get().defaultBlockState().setValue(SlabBlock.TYPE, SlabType.DOUBLE));
        assertEquals(ModBlocks.LIGHTNING_COPPER_EXPOSED_CUT_SLAB.get().defaultBlockState().setValue(SlabBlock.TYPE, SlabType.DOUBLE), level.getBlockState(POS));
        // A weathered top slab is scraped to exposed and stays a top slab.
        use(Items.COPPER_AXE, 1, ModBlocks.LIGHTNING_COPPER_WEATHERED_CUT_SLAB.get().defaultBlockState().setValue(SlabBlock.TYPE, SlabType.TOP));
        assertEquals(ModBlocks.LIGHTNING_COPPER_EXPOSED_CUT_SLAB.get().defaultBlockState().setValue(SlabBlock.TYPE, SlabType.TOP), level.getBlockState(POS));

        // The bulb's charge of 8 and lightning level of 2 must survive waxing unchanged.
        use(Items.HONEYCOMB, 1, bulb(ModBlocks.LIGHTNING_COPPER_OXIDIZED_BULB.get(), 8, 2));
        assertEquals(bulb(ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_BULB.get(), 8, 2), level.getBlockState(POS));
        // Scraping the wax off keeps a charge of 2 and a lightning level of 0.
        use(Items.COPPER_AXE, 1, bulb(ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_BULB.get(), 2, 0));
        assertEquals(bulb(ModBlocks.LIGHTNING_COPPER_OXIDIZED_BULB.get(), 2, 0), level.getBlockState(POS));
    }

    /**
     * Builds a bulb state with both of its properties set, so expected and actual states compare
     * field by field.
     */
    private static BlockState bulb(Block block, int charge, int lightningLevel) {
        return block.defaultBlockState().setValue(LightningCopperBulb.CHARGE, charge).setValue(LightningCopperBulb.LIGHTNING_LEVEL, lightningLevel);
    }

    @Test
    void otherBlocksAndItemsAreLeftToTheGame() {
        // Four clicks the mod must not handle: vanilla waxed copper, an unoxidized lightning block
        // that has no stage to scrape, honeycomb on a block that is already waxed, and a nugget,
        // which is neither axe nor wax. Each call replaces the block at POS.
        List<PlayerInteractEvent.RightClickBlock> events = List.of(
                use(Items.COPPER_AXE, Blocks.COPPER_BLOCK.waxed().exposed()),
                use(Items.COPPER_AXE, ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_BLOCK.get()),
                use(Items.HONEYCOMB, ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_BLOCK.get()),
                use(Items.COPPER_NUGGET, ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_BLOCK.get()));
        for (PlayerInteractEvent.RightClickBlock event : events) assertFalse(event.isCanceled());
        // The last click leaves its waxed exposed block in place, which shows the nugget changed
        // nothing.
        assertSame(ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_BLOCK.get(), level.getBlockState(POS).getBlock());
        assertTrue(level.getPlayedSounds().isEmpty());
    }

    /**
     * Looks the enchantment up in the level's registry; a key that is not registered throws
     * instead of returning null.
     */
    private Holder<Enchantment> enchantment(ResourceKey<Enchantment> key) {
        return level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(key);
    }

    /**
     * A null argument gives an enchanted coil with no STORED_ENCHANT component, which is the
     * empty-coil case below.
     */
    private static ItemStack coil(StoredEnchant stored) {
        ItemStack coil = new ItemStack(ModItems.ENCHANTED_COPPER_COIL);
        if (stored != null) coil.set(ModDataComponents.STORED_ENCHANT, stored);
        return coil;
    }

    /**
     * Uses empty rename text and a base cost of zero, so any output and cost on the returned event
     * come from the mod's listener.
     */
    private AnvilUpdateEvent anvil(ItemStack left, ItemStack right) {
        return NeoForge.EVENT_BUS.post(new AnvilUpdateEvent(left, right, "", 0, player));
    }

    @Test
    void anEnchantedCoilPutsItsEnchantmentOnTheItem() {
        ItemStack sword = new ItemStack(ModItems.COPPER_UNOXIDIZED_SWORD);
        // Sharpness II from the coil is expected to cost 8 levels and use up one coil.
        AnvilUpdateEvent event = anvil(sword, coil(new StoredEnchant("sharpness", 2)));
        assertSame(ModItems.COPPER_UNOXIDIZED_SWORD.get(), event.getOutput().getItem());
        assertEquals(2, event.getOutput().getEnchantments().getLevel(enchantment(Enchantments.SHARPNESS)));
        assertEquals(8, event.getXpCost());
        assertEquals(1, event.getMaterialCost());
        // The input sword stays unenchanted, so the output must be a separate stack.
        assertFalse(sword.isEnchanted());

        // Every coil lightning makes stores an enchantment the anvil can find.
        for (int i = 0; i < 30; i++) assertEquals(1, anvil(sword, ModItems.ENCHANTED_COPPER_COIL.get().getDefaultInstance()).getOutput().getEnchantments().size());
    }

    @Test
    void enchantmentsAlreadyOnTheItemRaiseTheCost() {
        ItemStack pickaxe = new ItemStack(ModItems.COPPER_EXPOSED_PICKAXE);
        pickaxe.enchant(enchantment(Enchantments.EFFICIENCY), 3);
        pickaxe.enchant(enchantment(Enchantments.UNBREAKING), 1);
        AnvilUpdateEvent event = anvil(pickaxe, coil(new StoredEnchant("fortune", 1)));
        // Eighteen levels, up from the 8 a lone coil costs on a bare sword, so the two
        // enchantments already present raise the price.
        assertEquals(8 + 2 + 8, event.getXpCost());
        // The output keeps efficiency and unbreaking and adds fortune, three enchantments in all.
        assertEquals(3, event.getOutput().getEnchantments().size());
    }

    @Test
    void aPlainCoilOrAnEmptyCoilGivesNoOutput() {
        ItemStack sword = new ItemStack(ModItems.COPPER_UNOXIDIZED_SWORD);
        // A plain coil, and an enchanted coil with no stored enchantment, both leave the output
        // empty.
        assertTrue(anvil(sword, new ItemStack(ModItems.COPPER_COIL)).getOutput().isEmpty());
        assertTrue(anvil(sword, coil(null)).getOutput().isEmpty());
    }
}
