/*
 * Runs one data generation into a JUnit temporary directory before the tests, then reads the
 * written files back. It checks file counts per folder, entry counts in tag and modifier lists,
 * fields of the bulb block-state file and of two lightning block loot tables. It also decodes one
 * generated loot modifier and applies it to a small loot list. Every count assumes the registered
 * blocks and items, so adding or removing one means updating these numbers.
 */
package net.telvodor.bettercoppermod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import host.ModHost;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootParams;
import net.neoforged.api.distmarker.Dist;
import net.telvodor.bettercoppermod.item.ModItems;
import net.telvodor.bettercoppermod.loot.ModLootModifier;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A data run writes the mod's data, and its loot modifiers swap vanilla copper loot. */
class DataGenerationTest {
    @TempDir
    static Path output;

    @BeforeAll
    static void runData() throws IOException {
        ModHost.start(Dist.CLIENT).runData(output);
    }

    /**
     * Files.list is not recursive, so this counts only the direct entries of the folder.
     */
    private static long count(String folder) throws IOException {
        try (Stream<Path> files = Files.list(output.resolve(folder))) {
            return files.count();
        }
    }

    private static JsonObject json(String file) throws IOException {
        return JsonParser.parseString(Files.readString(output.resolve(file))).getAsJsonObject();
    }

    @Test
    void dataRunWritesEveryProvidersFiles() throws IOException {
        assertEquals(48, count("assets/bettercopper/blockstates"));
        // The lightning property of the wlo bulb picks a different model for each of the values 0,
        // 1 and 2.
        JsonObject bulb = json("assets/bettercopper/blockstates/wlo.json").getAsJsonObject("variants");
        assertEquals("bettercopper:block/wlo_shine", bulb.getAsJsonObject("lightning=0").get("model").getAsString());
        assertEquals("bettercopper:block/wlo_bright", bulb.getAsJsonObject("lightning=1").get("model").getAsString());
        assertEquals("bettercopper:block/wlo", bulb.getAsJsonObject("lightning=2").get("model").getAsString());
        assertEquals(98, count("assets/bettercopper/models/item"));
        assertEquals(146, count("assets/bettercopper/items"));

        // Each of the 48 blocks must appear in both the pickaxe tag and the stone-tool tag,
        // matching the 48 block states and 48 loot tables.
        assertEquals(48, json("data/minecraft/tags/block/mineable/pickaxe.json").getAsJsonArray("values").size());
        assertEquals(48, json("data/minecraft/tags/block/needs_stone_tool.json").getAsJsonArray("values").size());
        assertEquals(8, count("data/bettercopper/tags/block"));
        assertEquals(8, json("data/minecraft/tags/item/axes.json").getAsJsonArray("values").size());
        assertEquals(4, count("data/bettercopper/tags/item"));

        assertEquals(48, count("data/bettercopper/loot_table/blocks"));
        // These lightning blocks drop vanilla copper, waxed or not, whereas lw drops itself.
        assertEquals("minecraft:waxed_exposed_copper", dropOf("wl_exposed_block"));
        assertEquals("minecraft:weathered_cut_copper_slab", dropOf("l_weathered_cut_slab"));
        // The double check tests the broken block, so it must name the lightning slab.
        JsonObject twoWhenDouble = entry("l_weathered_cut_slab").getAsJsonArray("functions").get(0).getAsJsonObject();
        // The first function sets the count to 2 only when its block-state condition holds.
        assertEquals(2, twoWhenDouble.get("count").getAsInt());
        JsonObject condition = twoWhenDouble.getAsJsonArray("conditions").get(0).getAsJsonObject();
        assertEquals("bettercopper:l_weathered_cut_slab", condition.get("block").getAsString());
        assertEquals("double", condition.getAsJsonObject("properties").get("type").getAsString());
        assertEquals("bettercopper:lw", dropOf("lw"));

        assertEquals(4, count("assets/bettercopper/equipment"));
        // Each of the 11 modifier files must also be listed in the NeoForge global list, which is
        // what makes the loader apply them.
        assertEquals(11, count("data/bettercopper/loot_modifiers"));
        assertEquals(11, json("data/neoforge/loot_modifiers/global_loot_modifiers.json").getAsJsonArray("entries").size());
    }

    /**
     * Reads the first entry of the first pool, which is where these checks expect the block's drop
     * to be.
     */
    private static JsonObject entry(String block) throws IOException {
        return json("data/bettercopper/loot_table/blocks/" + block + ".json").getAsJsonArray("pools").get(0).getAsJsonObject()
                .getAsJsonArray("entries").get(0).getAsJsonObject();
    }

    private static String dropOf(String block) throws IOException {
        return entry(block).get("name").getAsString();
    }

    @Test
    void generatedModifierSwapsVanillaCopperLoot() throws IOException {
        // Decoded from the generated JSON, so this exercises the file the data run wrote rather
        // than a modifier built in code.
        ModLootModifier modifier = ModLootModifier.CODEC.decode(json("data/bettercopper/loot_modifiers/replace_copper_helmet.json"));
        // A copper helmet stack of 2 and a nugget stack of 3: the helmet must become the
        // unoxidized mod helmet with its count kept, and the nugget stack must pass through as the
        // same object.
        ObjectArrayList<ItemStack> loot = ObjectArrayList.of(new ItemStack(Items.COPPER_HELMET, 2), new ItemStack(Items.COPPER_NUGGET, 3));
        List<ItemStack> result = modifier.apply(loot, new LootContext(new LootParams.Builder(new ServerLevel()).create()));
        assertSame(ModItems.COPPER_UNOXIDIZED_HELMET.get(), result.get(0).getItem());
        assertEquals(2, result.get(0).getCount());
        assertSame(loot.get(1), result.get(1));
    }
}
