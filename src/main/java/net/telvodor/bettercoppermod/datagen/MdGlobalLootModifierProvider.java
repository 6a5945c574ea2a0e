/*
 * Generates global loot modifier data that swaps each vanilla copper armor piece, horse and
 * nautilus armor, and copper tool found in loot for the mod's unoxidized item. start registers
 * eleven named entries through addReplacement. That helper builds a ModLootModifier with an empty
 * condition array and attaches a mod-loaded condition, so each modifier only applies when
 * "bettercopper" is loaded. Adding another item takes one more addReplacement call with a new,
 * distinct name.
 */
package net.telvodor.bettercoppermod.datagen;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.conditions.ModLoadedCondition;
import net.neoforged.neoforge.common.data.GlobalLootModifierProvider;
import net.telvodor.bettercoppermod.item.ModItems;
import net.telvodor.bettercoppermod.loot.ModLootModifier;

public class MdGlobalLootModifierProvider extends GlobalLootModifierProvider {
    public MdGlobalLootModifierProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // The "bettercopper" string is the namespace under which the generated modifier files are
        // written.
        super(output, registries, "bettercopper");
    }

    @Override
    protected void start() {
        // The ModItems entries are read with get(), so their registry objects must already be
        // available when data generation runs.
        addReplacement("replace_copper_helmet", Items.COPPER_HELMET, ModItems.COPPER_UNOXIDIZED_HELMET.get());
        addReplacement("replace_copper_chestplate", Items.COPPER_CHESTPLATE, ModItems.COPPER_UNOXIDIZED_CHESTPLATE.get());
        addReplacement("replace_copper_leggings", Items.COPPER_LEGGINGS, ModItems.COPPER_UNOXIDIZED_LEGGINGS.get());
        addReplacement("replace_copper_boots", Items.COPPER_BOOTS, ModItems.COPPER_UNOXIDIZED_BOOTS.get());

        addReplacement("replace_copper_horse_armor", Items.COPPER_HORSE_ARMOR, ModItems.COPPER_UNOXIDIZED_HORSE_ARMOR.get());
        addReplacement("replace_copper_nautilus_armor", Items.COPPER_NAUTILUS_ARMOR, ModItems.COPPER_UNOXIDIZED_NAUTILUS_ARMOR.get());

        addReplacement("replace_copper_sword", Items.COPPER_SWORD, ModItems.COPPER_UNOXIDIZED_SWORD.get());
        addReplacement("replace_copper_axe", Items.COPPER_AXE, ModItems.COPPER_UNOXIDIZED_AXE.get());
        addReplacement("replace_copper_pickaxe", Items.COPPER_PICKAXE, ModItems.COPPER_UNOXIDIZED_PICKAXE.get());
        addReplacement("replace_copper_shovel", Items.COPPER_SHOVEL, ModItems.COPPER_UNOXIDIZED_SHOVEL.get());
        addReplacement("replace_copper_hoe", Items.COPPER_HOE, ModItems.COPPER_UNOXIDIZED_HOE.get());
    }

    /**
     * name becomes the modifier's entry name, original is the vanilla item to match, and
     * replacement is what it becomes. The same mod id guards the entry, so the data is skipped
     * when that mod is absent.
     */
    private void addReplacement(String name, Item original, Item replacement) {
        add(name,
                new ModLootModifier(new LootItemCondition[0], 1, original, replacement),
                List.of(new ModLoadedCondition("bettercopper"))
        );
    }
}
