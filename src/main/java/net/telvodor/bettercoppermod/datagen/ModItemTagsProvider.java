/*
 * Generates item tag data. The vanilla copper nugget goes into four repairable tags, one per
 * oxidation stage. The mod's copper tools and armor go into the vanilla tool and armor-slot tags.
 * Each tool or armor kind contributes eight entries, the four unwaxed stages followed by the four
 * waxed ones, and every entry is given as a registry key rather than an item instance. The data
 * generator calls addTags while building the pack, and the builders filled there become the
 * generated tag files.
 */
package net.telvodor.bettercoppermod.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.common.data.ItemTagsProvider;
import net.telvodor.bettercoppermod.item.ModItems;
import net.telvodor.bettercoppermod.tags.ModTags;

import org.jetbrains.annotations.NotNull;

/**
 * Item tag provider for the bettercopper mod id; all of its content comes from the single addTags
 * override below.
 */
public class ModItemTagsProvider extends ItemTagsProvider {
    /**
     * Both arguments come from the data generator; the lookup future goes to the superclass, which
     * resolves it before calling addTags with the resulting provider.
     */
    public ModItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, lookupProvider, "bettercopper");
    }

    @Override
    protected void addTags(HolderLookup.@NotNull Provider provider) {
        // Each of the four stage tags receives the same single entry, the vanilla copper nugget,
        // so the tags differ only in name; to give one stage a different material, change only its
        // line. The key comes from the vanilla item's built-in registry holder because the nugget
        // is not one of the mod's deferred holders.
        tag(ModTags.Items.COPPER_EXPOSED_REPAIRABLE).add(Items.COPPER_NUGGET.builtInRegistryHolder().getKey());
        tag(ModTags.Items.COPPER_WEATHERED_REPAIRABLE).add(Items.COPPER_NUGGET.builtInRegistryHolder().getKey());
        tag(ModTags.Items.COPPER_OXIDIZED_REPAIRABLE).add(Items.COPPER_NUGGET.builtInRegistryHolder().getKey());
        tag(ModTags.Items.COPPER_UNOXIDIZED_REPAIRABLE).add(Items.COPPER_NUGGET.builtInRegistryHolder().getKey());

        // Entries added through this builder join the existing vanilla tag instead of replacing
        // it, so vanilla swords stay in it; the order of the eight keys only affects the generated
        // listing, not membership.
        tag(ItemTags.SWORDS).add(ModItems.COPPER_EXPOSED_SWORD.getKey(),
                ModItems.COPPER_WEATHERED_SWORD.getKey(),
                ModItems.COPPER_OXIDIZED_SWORD.getKey(),
                ModItems.COPPER_UNOXIDIZED_SWORD.getKey(),
                ModItems.WAXED_COPPER_UNOXIDIZED_SWORD.getKey(),
                ModItems.WAXED_COPPER_EXPOSED_SWORD.getKey(),
                ModItems.WAXED_COPPER_WEATHERED_SWORD.getKey(),
                ModItems.WAXED_COPPER_OXIDIZED_SWORD.getKey());

        // Axes, pickaxes, shovels, hoes and spears below follow the same pattern; a new stage or
        // waxed variant has to be added to each of these lists, or that item will be missing from
        // the tag its siblings share.
        tag(ItemTags.AXES).add(ModItems.COPPER_EXPOSED_AXE.getKey(),
                ModItems.COPPER_WEATHERED_AXE.getKey(),
                ModItems.COPPER_OXIDIZED_AXE.getKey(),
                ModItems.COPPER_UNOXIDIZED_AXE.getKey(),
                ModItems.WAXED_COPPER_UNOXIDIZED_AXE.getKey(),
                ModItems.WAXED_COPPER_EXPOSED_AXE.getKey(),
                ModItems.WAXED_COPPER_WEATHERED_AXE.getKey(),
                ModItems.WAXED_COPPER_OXIDIZED_AXE.getKey());

        tag(ItemTags.PICKAXES).add(ModItems.COPPER_EXPOSED_PICKAXE.getKey(),
                ModItems.COPPER_WEATHERED_PICKAXE.getKey(),
                ModItems.COPPER_OXIDIZED_PICKAXE.getKey(),
                ModItems.COPPER_UNOXIDIZED_PICKAXE.getKey(),
                ModItems.WAXED_COPPER_UNOXIDIZED_PICKAXE.getKey(),
                ModItems.WAXED_COPPER_EXPOSED_PICKAXE.getKey(),
                ModItems.WAXED_COPPER_WEATHERED_PICKAXE.getKey(),
                ModItems.WAXED_COPPER_OXIDIZED_PICKAXE.getKey());

        tag(ItemTags.SHOVELS).add(ModItems.COPPER_EXPOSED_SHOVEL.getKey(),
                ModItems.COPPER_WEATHERED_SHOVEL.getKey(),
                ModItems.COPPER_OXIDIZED_SHOVEL.getKey(),
                ModItems.COPPER_UNOXIDIZED_SHOVEL.getKey(),
                ModItems.WAXED_COPPER_UNOXIDIZED_SHOVEL.getKey(),
                ModItems.WAXED_COPPER_EXPOSED_SHOVEL.getKey(),
                ModItems.WAXED_COPPER_WEATHERED_SHOVEL.getKey(),
                ModItems.WAXED_COPPER_OXIDIZED_SHOVEL.getKey());

        tag(ItemTags.HOES).add(ModItems.COPPER_EXPOSED_HOE.getKey(),
                ModItems.COPPER_WEATHERED_HOE.getKey(),
                ModItems.COPPER_OXIDIZED_HOE.getKey(),
                ModItems.COPPER_UNOXIDIZED_HOE.getKey(),
                ModItems.WAXED_COPPER_UNOXIDIZED_HOE.getKey(),
                ModItems.WAXED_COPPER_EXPOSED_HOE.getKey(),
                ModItems.WAXED_COPPER_WEATHERED_HOE.getKey(),
                ModItems.WAXED_COPPER_OXIDIZED_HOE.getKey());

        tag(ItemTags.SPEARS).add(ModItems.COPPER_EXPOSED_SPEAR.getKey(),
                ModItems.COPPER_WEATHERED_SPEAR.getKey(),
                ModItems.COPPER_OXIDIZED_SPEAR.getKey(),
                ModItems.COPPER_UNOXIDIZED_SPEAR.getKey(),
                ModItems.WAXED_COPPER_UNOXIDIZED_SPEAR.getKey(),
                ModItems.WAXED_COPPER_EXPOSED_SPEAR.getKey(),
                ModItems.WAXED_COPPER_WEATHERED_SPEAR.getKey(),
                ModItems.WAXED_COPPER_OXIDIZED_SPEAR.getKey());

        // The armor-slot tags take the same eight stages per piece; the blank line only separates
        // the unwaxed group from the waxed group and has no effect on the output.
        tag(ItemTags.HEAD_ARMOR).add(ModItems.COPPER_EXPOSED_HELMET.getKey(),
                ModItems.COPPER_WEATHERED_HELMET.getKey(),
                ModItems.COPPER_OXIDIZED_HELMET.getKey(),
                ModItems.COPPER_UNOXIDIZED_HELMET.getKey(),

                ModItems.WAXED_COPPER_UNOXIDIZED_HELMET.getKey(),
                ModItems.WAXED_COPPER_EXPOSED_HELMET.getKey(),
                ModItems.WAXED_COPPER_WEATHERED_HELMET.getKey(),
                ModItems.WAXED_COPPER_OXIDIZED_HELMET.getKey());

        tag(ItemTags.CHEST_ARMOR).add(ModItems.COPPER_EXPOSED_CHESTPLATE.getKey(),
                ModItems.COPPER_WEATHERED_CHESTPLATE.getKey(),
                ModItems.COPPER_OXIDIZED_CHESTPLATE.getKey(),
                ModItems.COPPER_UNOXIDIZED_CHESTPLATE.getKey(),

                ModItems.WAXED_COPPER_UNOXIDIZED_CHESTPLATE.getKey(),
                ModItems.WAXED_COPPER_EXPOSED_CHESTPLATE.getKey(),
                ModItems.WAXED_COPPER_WEATHERED_CHESTPLATE.getKey(),
                ModItems.WAXED_COPPER_OXIDIZED_CHESTPLATE.getKey());

        tag(ItemTags.LEG_ARMOR).add(ModItems.COPPER_EXPOSED_LEGGINGS.getKey(),
                ModItems.COPPER_WEATHERED_LEGGINGS.getKey(),
                ModItems.COPPER_OXIDIZED_LEGGINGS.getKey(),
                ModItems.COPPER_UNOXIDIZED_LEGGINGS.getKey(),

                ModItems.WAXED_COPPER_UNOXIDIZED_LEGGINGS.getKey(),
                ModItems.WAXED_COPPER_EXPOSED_LEGGINGS.getKey(),
                ModItems.WAXED_COPPER_WEATHERED_LEGGINGS.getKey(),
                ModItems.WAXED_COPPER_OXIDIZED_LEGGINGS.getKey());

        // Helmets, chestplates, leggings and boots each go to their own slot tag, so a piece
        // listed under the wrong tag would be grouped with the wrong slot.
        tag(ItemTags.FOOT_ARMOR).add(ModItems.COPPER_EXPOSED_BOOTS.getKey(),
                ModItems.COPPER_WEATHERED_BOOTS.getKey(),
                ModItems.COPPER_OXIDIZED_BOOTS.getKey(),
                ModItems.COPPER_UNOXIDIZED_BOOTS.getKey(),

                ModItems.WAXED_COPPER_UNOXIDIZED_BOOTS.getKey(),
                ModItems.WAXED_COPPER_EXPOSED_BOOTS.getKey(),
                ModItems.WAXED_COPPER_WEATHERED_BOOTS.getKey(),
                ModItems.WAXED_COPPER_OXIDIZED_BOOTS.getKey());
    }
}
