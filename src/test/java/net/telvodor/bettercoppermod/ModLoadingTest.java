/*
 * Starts the mod host as a dedicated server and checks what the mod registers under its namespace:
 * blocks, items, the effect, data components and the loot modifier serializer. It also checks its
 * one common config, which entry points were built, and the exact order of its entries in creative
 * tabs. The static host from the BeforeAll method serves both tests.
 */
package net.telvodor.bettercoppermod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import host.ModHost;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod loads on a dedicated server and fills its three creative tabs. */
class ModLoadingTest {
    private static ModHost host;

    @BeforeAll
    static void load() {
        host = ModHost.start(Dist.DEDICATED_SERVER);
    }

    private static List<String> ids(Registry<?> registry) {
        // Keeps only the mod's ids, in the registry's key order, which the two-element List.of
        // assert depends on.
        return registry.keySet().stream().filter(id -> id.getNamespace().equals(BetterCopper.MOD_ID)).map(Identifier::getPath).toList();
    }

    @Test
    void registersTheModsContentAndConfig() {
        assertEquals(48, ids(BuiltInRegistries.BLOCK).size());
        assertEquals(146, ids(BuiltInRegistries.ITEM).size());
        // Of the 146 items, 48 are BlockItems, the same count as the mod's blocks.
        assertEquals(48, ids(BuiltInRegistries.ITEM).stream()
                .filter(path -> BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath(BetterCopper.MOD_ID, path)) instanceof BlockItem).count());
        assertEquals(List.of("lightning_effect"), ids(BuiltInRegistries.MOB_EFFECT));
        assertEquals(List.of("oxidation_data", "stored_enchant"), ids(BuiltInRegistries.DATA_COMPONENT_TYPE));
        assertEquals(List.of("mod_loot_modifier"), ids(NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS));

        ModContainer container = host.container(BetterCopper.MOD_ID);
        // copyOf puts the configs into a List so that equality with List.of can compare them.
        assertEquals(List.of(new ModConfig(ModConfig.Type.COMMON, Config.SPEC, BetterCopper.MOD_ID)), List.copyOf(container.getConfigs()));
        // On a dedicated server only the common entry point is built, and no config screen exists.
        assertEquals(List.of(BetterCopper.class), host.modInstances().stream().map(Object::getClass).toList());
        assertTrue(container.getCustomExtension(IConfigScreenFactory.class).isEmpty());
    }

    @Test
    void fillsCombatToolsAndIngredientsTabsInOrder() {
        List<String> combat = new ArrayList<>();
        List<String> tools = new ArrayList<>();
        // Builds the expected ids in tab order: all unwaxed stages first, then waxed, each stage
        // giving nine combat entries and four tools; the axe appears in both tabs.
        for (String waxed : List.of("", "waxed_")) {
            for (String stage : List.of("unoxidized", "exposed", "weathered", "oxidized")) {
                String prefix = waxed + stage + "_";
                combat.addAll(List.of(prefix + "sword", prefix + "spear", prefix + "axe", prefix + "copper_armor_3", prefix + "copper_armor_2",
                        prefix + "copper_armor_1", prefix + "copper_armor_0", prefix + "horse_armor", prefix + "nautilus_armor"));
                tools.addAll(List.of(prefix + "shovel", prefix + "pickaxe", prefix + "axe", prefix + "hoe"));
            }
        }
        assertEquals(combat, paths(host.tabContents(CreativeModeTabs.COMBAT)));
        assertEquals(tools, paths(host.tabContents(CreativeModeTabs.TOOLS_AND_UTILITIES)));
        assertEquals(List.of("coil", "enchanted_coil"), paths(host.tabContents(CreativeModeTabs.INGREDIENTS)));
        // Every other vanilla tab must get nothing from the mod, and the tab's name becomes the
        // failure message.
        for (var tab : CreativeModeTabs.tabs()) {
            if (tab != CreativeModeTabs.COMBAT && tab != CreativeModeTabs.TOOLS_AND_UTILITIES && tab != CreativeModeTabs.INGREDIENTS) {
                assertTrue(host.tabContents(tab).isEmpty(), tab.toString());
            }
        }
    }

    private static List<String> paths(List<ItemStack> entries) {
        // Turns tab entries into item registry paths so they compare against plain strings.
        return entries.stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()).toList();
    }
}
