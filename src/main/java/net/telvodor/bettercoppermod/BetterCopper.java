/*
 * Entry point of the mod: the loader builds this class once, and its constructor wires everything
 * up. It attaches the content registries to the mod event bus and puts four gameplay handler
 * objects and this instance onto the game-wide NeoForge bus. It also subscribes addCreative on the
 * mod bus, and registers the common config spec last. addCreative places the mod's copper items
 * into three vanilla creative tabs, grouped by oxidation stage and wax state, while commonSetup
 * and onServerStarting have empty bodies.
 */
package net.telvodor.bettercoppermod;

import com.mojang.logging.LogUtils;

import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.telvodor.bettercoppermod.block.ModBlocks;
import net.telvodor.bettercoppermod.data.ModDataComponents;
import net.telvodor.bettercoppermod.effect.ModEffects;
import net.telvodor.bettercoppermod.event.AnvilEnchantHandler;
import net.telvodor.bettercoppermod.event.ItemOxidationHandler;
import net.telvodor.bettercoppermod.event.LightningEventHandler;
import net.telvodor.bettercoppermod.event.WaxModBlockHandler;
import net.telvodor.bettercoppermod.item.ModItems;
import net.telvodor.bettercoppermod.loot.ModLootModifier;

import org.slf4j.Logger;

/**
 * Annotation values must be compile-time constants, which is why MOD_ID is a static final literal;
 * without a dist argument this class loads on both client and dedicated server, unlike
 * BetterCopperClient.
 */
@Mod(BetterCopper.MOD_ID)
public class BetterCopper {

    /**
     * Shared id: this annotation, the client mod class and its event subscriber all reference this
     * constant, so they stay in agreement only while it is the single source.
     */
    public static final String MOD_ID = "bettercopper";

    /**
     * One logger for the whole mod; BetterCopperClient also writes its client-setup messages
     * through it.
     */
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * NeoForge injects both arguments: modEventBus carries lifecycle and registration events for
     * this mod only, while NeoForge.EVENT_BUS, used further down, carries in-game events such as
     * server start.
     */
    public BetterCopper(IEventBus modEventBus, ModContainer modContainer) {
        // commonSetup is a private method passed directly as a listener, so it needs no
        // @SubscribeEvent; the event type is taken from its parameter.
        modEventBus.addListener(this::commonSetup);

        // Register all content
        ModEffects.register(modEventBus);
        // Content classes are handed the mod bus, not the game bus, because registration is part
        // of mod loading.
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModDataComponents.register(modEventBus);
        // The loot modifier serializers are exposed as a field, so register is called on that
        // field instead of through a static helper like the lines above.
        ModLootModifier.GLOBAL_LOOT_MODIFIER_SERIALIZERS.register(modEventBus);

        // Register event handlers
        NeoForge.EVENT_BUS.register(new ItemOxidationHandler());
        // Each handler is a new instance put on the game bus, so only its non-static methods
        // annotated with @SubscribeEvent receive events.
        NeoForge.EVENT_BUS.register(new WaxModBlockHandler());
        NeoForge.EVENT_BUS.register(new AnvilEnchantHandler());
        NeoForge.EVENT_BUS.register(new LightningEventHandler());
        // addCreative and commonSetup lack the annotation, so this registration does not reach
        // them; they are wired through addListener on the mod bus instead.
        NeoForge.EVENT_BUS.register(this);

        // Register creative tab listener
        modEventBus.addListener(this::addCreative);

        // Register configuration
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * Fired once on the mod bus during common setup; the body is empty, so no setup work currently
     * happens here.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        // Common setup logic here if needed
    }

    /**
     * Fired once for each creative tab as it is built; the tab key picks the branch, and the order
     * of accept calls is the order items appear in the tab. Any other tab matches no branch and
     * receives nothing from this mod.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Keys are compared with ==, so a branch matches only the same constant instance held by
        // CreativeModeTabs. Combat receives 9 items for each of 8 variants (4 oxidation stages,
        // waxed or not), 72 in total.
        if (event.getTabKey() == CreativeModeTabs.COMBAT) {
            // Unoxidized combat items
            event.accept(ModItems.COPPER_UNOXIDIZED_SWORD);
            event.accept(ModItems.COPPER_UNOXIDIZED_SPEAR);
            event.accept(ModItems.COPPER_UNOXIDIZED_AXE);
            event.accept(ModItems.COPPER_UNOXIDIZED_HELMET);
            event.accept(ModItems.COPPER_UNOXIDIZED_CHESTPLATE);
            event.accept(ModItems.COPPER_UNOXIDIZED_LEGGINGS);
            event.accept(ModItems.COPPER_UNOXIDIZED_BOOTS);
            event.accept(ModItems.COPPER_UNOXIDIZED_HORSE_ARMOR);
            event.accept(ModItems.COPPER_UNOXIDIZED_NAUTILUS_ARMOR);
            // Exposed combat items
            event.accept(ModItems.COPPER_EXPOSED_SWORD);
            event.accept(ModItems.COPPER_EXPOSED_SPEAR);
            event.accept(ModItems.COPPER_EXPOSED_AXE);
            event.accept(ModItems.COPPER_EXPOSED_HELMET);
            event.accept(ModItems.COPPER_EXPOSED_CHESTPLATE);
            event.accept(ModItems.COPPER_EXPOSED_LEGGINGS);
            event.accept(ModItems.COPPER_EXPOSED_BOOTS);
            event.accept(ModItems.COPPER_EXPOSED_HORSE_ARMOR);
            event.accept(ModItems.COPPER_EXPOSED_NAUTILUS_ARMOR);
            // Weathered combat items
            event.accept(ModItems.COPPER_WEATHERED_SWORD);
            event.accept(ModItems.COPPER_WEATHERED_SPEAR);
            event.accept(ModItems.COPPER_WEATHERED_AXE);
            event.accept(ModItems.COPPER_WEATHERED_HELMET);
            event.accept(ModItems.COPPER_WEATHERED_CHESTPLATE);
            event.accept(ModItems.COPPER_WEATHERED_LEGGINGS);
            event.accept(ModItems.COPPER_WEATHERED_BOOTS);
            event.accept(ModItems.COPPER_WEATHERED_HORSE_ARMOR);
            event.accept(ModItems.COPPER_WEATHERED_NAUTILUS_ARMOR);
            // Oxidized combat items
            event.accept(ModItems.COPPER_OXIDIZED_SWORD);
            event.accept(ModItems.COPPER_OXIDIZED_SPEAR);
            event.accept(ModItems.COPPER_OXIDIZED_AXE);
            event.accept(ModItems.COPPER_OXIDIZED_HELMET);
            event.accept(ModItems.COPPER_OXIDIZED_CHESTPLATE);
            event.accept(ModItems.COPPER_OXIDIZED_LEGGINGS);
            event.accept(ModItems.COPPER_OXIDIZED_BOOTS);
            event.accept(ModItems.COPPER_OXIDIZED_HORSE_ARMOR);
            event.accept(ModItems.COPPER_OXIDIZED_NAUTILUS_ARMOR);
            // Waxed unoxidized combat items
            event.accept(ModItems.WAXED_COPPER_UNOXIDIZED_SWORD);
            event.accept(ModItems.WAXED_COPPER_UNOXIDIZED_SPEAR);
            event.accept(ModItems.WAXED_COPPER_UNOXIDIZED_AXE);
            event.accept(ModItems.WAXED_COPPER_UNOXIDIZED_HELMET);
            event.accept(ModItems.WAXED_COPPER_UNOXIDIZED_CHESTPLATE);
            event.accept(ModItems.WAXED_COPPER_UNOXIDIZED_LEGGINGS);
            event.accept(ModItems.WAXED_COPPER_UNOXIDIZED_BOOTS);
            event.accept(ModItems.WAXED_COPPER_UNOXIDIZED_HORSE_ARMOR);
            event.accept(ModItems.WAXED_COPPER_UNOXIDIZED_NAUTILUS_ARMOR);
            // Waxed exposed combat items
            event.accept(ModItems.WAXED_COPPER_EXPOSED_SWORD);
            event.accept(ModItems.WAXED_COPPER_EXPOSED_SPEAR);
            event.accept(ModItems.WAXED_COPPER_EXPOSED_AXE);
            event.accept(ModItems.WAXED_COPPER_EXPOSED_HELMET);
            event.accept(ModItems.WAXED_COPPER_EXPOSED_CHESTPLATE);
            event.accept(ModItems.WAXED_COPPER_EXPOSED_LEGGINGS);
            event.accept(ModItems.WAXED_COPPER_EXPOSED_BOOTS);
            event.accept(ModItems.WAXED_COPPER_EXPOSED_HORSE_ARMOR);
            event.accept(ModItems.WAXED_COPPER_EXPOSED_NAUTILUS_ARMOR);
            // Waxed weathered combat items
            event.accept(ModItems.WAXED_COPPER_WEATHERED_SWORD);
            event.accept(ModItems.WAXED_COPPER_WEATHERED_SPEAR);
            event.accept(ModItems.WAXED_COPPER_WEATHERED_AXE);
            event.accept(ModItems.WAXED_COPPER_WEATHERED_HELMET);
            event.accept(ModItems.WAXED_COPPER_WEATHERED_CHESTPLATE);
            event.accept(ModItems.WAXED_COPPER_WEATHERED_LEGGINGS);
            event.accept(ModItems.WAXED_COPPER_WEATHERED_BOOTS);
            event.accept(ModItems.WAXED_COPPER_WEATHERED_HORSE_ARMOR);
            event.accept(ModItems.WAXED_COPPER_WEATHERED_NAUTILUS_ARMOR);
            // Waxed oxidized combat items
            event.accept(ModItems.WAXED_COPPER_OXIDIZED_SWORD);
            event.accept(ModItems.WAXED_COPPER_OXIDIZED_SPEAR);
            event.accept(ModItems.WAXED_COPPER_OXIDIZED_AXE);
            event.accept(ModItems.WAXED_COPPER_OXIDIZED_HELMET);
            event.accept(ModItems.WAXED_COPPER_OXIDIZED_CHESTPLATE);
            event.accept(ModItems.WAXED_COPPER_OXIDIZED_LEGGINGS);
            event.accept(ModItems.WAXED_COPPER_OXIDIZED_BOOTS);
            event.accept(ModItems.WAXED_COPPER_OXIDIZED_HORSE_ARMOR);
            event.accept(ModItems.WAXED_COPPER_OXIDIZED_NAUTILUS_ARMOR);
        } else if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            // Unoxidized tools
            event.accept(ModItems.COPPER_UNOXIDIZED_SHOVEL);
            event.accept(ModItems.COPPER_UNOXIDIZED_PICKAXE);
            // The axe is listed here and in the combat tab, so every axe variant appears in both
            // tabs; this tab gets 4 tools times 8 variants, 32 in total.
            event.accept(ModItems.COPPER_UNOXIDIZED_AXE);
            event.accept(ModItems.COPPER_UNOXIDIZED_HOE);
            // Exposed tools
            event.accept(ModItems.COPPER_EXPOSED_SHOVEL);
            event.accept(ModItems.COPPER_EXPOSED_PICKAXE);
            event.accept(ModItems.COPPER_EXPOSED_AXE);
            event.accept(ModItems.COPPER_EXPOSED_HOE);
            // Weathered tools
            event.accept(ModItems.COPPER_WEATHERED_SHOVEL);
            event.accept(ModItems.COPPER_WEATHERED_PICKAXE);
            event.accept(ModItems.COPPER_WEATHERED_AXE);
            event.accept(ModItems.COPPER_WEATHERED_HOE);
            // Oxidized tools
            event.accept(ModItems.COPPER_OXIDIZED_SHOVEL);
            event.accept(ModItems.COPPER_OXIDIZED_PICKAXE);
            event.accept(ModItems.COPPER_OXIDIZED_AXE);
            event.accept(ModItems.COPPER_OXIDIZED_HOE);
            // Waxed unoxidized tools
            event.accept(ModItems.WAXED_COPPER_UNOXIDIZED_SHOVEL);
            event.accept(ModItems.WAXED_COPPER_UNOXIDIZED_PICKAXE);
            event.accept(ModItems.WAXED_COPPER_UNOXIDIZED_AXE);
            event.accept(ModItems.WAXED_COPPER_UNOXIDIZED_HOE);
            // Waxed exposed tools
            event.accept(ModItems.WAXED_COPPER_EXPOSED_SHOVEL);
            event.accept(ModItems.WAXED_COPPER_EXPOSED_PICKAXE);
            event.accept(ModItems.WAXED_COPPER_EXPOSED_AXE);
            event.accept(ModItems.WAXED_COPPER_EXPOSED_HOE);
            // Waxed weathered tools
            event.accept(ModItems.WAXED_COPPER_WEATHERED_SHOVEL);
            event.accept(ModItems.WAXED_COPPER_WEATHERED_PICKAXE);
            event.accept(ModItems.WAXED_COPPER_WEATHERED_AXE);
            event.accept(ModItems.WAXED_COPPER_WEATHERED_HOE);
            // Waxed oxidized tools
            event.accept(ModItems.WAXED_COPPER_OXIDIZED_SHOVEL);
            event.accept(ModItems.WAXED_COPPER_OXIDIZED_PICKAXE);
            event.accept(ModItems.WAXED_COPPER_OXIDIZED_AXE);
            event.accept(ModItems.WAXED_COPPER_OXIDIZED_HOE);
        } else if (event.getTabKey() == CreativeModeTabs.INGREDIENTS) {
            // The coils have no oxidation or wax variants, so only these two entries go into the
            // ingredients tab.
            event.accept(ModItems.COPPER_COIL);
            event.accept(ModItems.ENCHANTED_COPPER_COIL);
        }
    }

    /**
     * Reached only because the constructor registers this instance. The annotation is what marks
     * the method for that registration.
     */
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        // Server starting logic here if needed
    }
}
