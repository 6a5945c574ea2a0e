/*
 * Generates the client resource files for the mod's lightning copper blocks and its copper tools,
 * armor and coil items when the data generator runs. The base ModelProvider calls registerModels
 * with a block generator and an item generator, and every call in it pushes block state, model or
 * item definitions into their outputs, which the base class then writes out. Each oxidation stage
 * and its waxed twin get the same block set and the same item set. createLightningBulb builds the
 * bulbs' state-dependent models, and generateMace pairs a flat inventory model with a separate
 * in-hand model for one item.
 */
package net.telvodor.bettercoppermod.datagen;

import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.ModelProvider;
import net.minecraft.client.data.models.blockstates.MultiVariantGenerator;
import net.minecraft.client.data.models.blockstates.PropertyDispatch;
import net.minecraft.client.data.models.model.ItemModelUtils;
import net.minecraft.client.data.models.model.ModelLocationUtils;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.client.data.models.model.TextureMapping;
import net.minecraft.client.data.models.model.TextureSlot;
import net.minecraft.client.renderer.item.ItemModel;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.telvodor.bettercoppermod.block.ModBlocks;
import net.telvodor.bettercoppermod.block.custom.LightningCopperBulb;
import net.telvodor.bettercoppermod.item.ModArmorMaterial;
import net.telvodor.bettercoppermod.item.ModItems;

/**
 * Every generated path and texture reference comes from the registry id of the block or item
 * passed in, so renaming a registry entry changes which texture file it expects without any edit
 * here.
 */
public class ModModelProvider extends ModelProvider {
    public ModModelProvider(PackOutput output) {
        // The string is the namespace handed to the base provider for the files it writes.
        super(output, "bettercopper");
    }

    /**
     * Each block and item may receive only one definition, because the base provider's collectors
     * reject a second block state or item model for the same entry. A block or item added here
     * must therefore not also go through a second generator call. Apart from the chained family
     * calls, each statement is independent, so their order does not change the output.
     */
    @Override
    protected void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels) {
        // region Unoxidized Lightning Copper
        blockModels.createTrivialCube(ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_BLOCK.get());
        // The cut block is the family's base. family() first makes its full-cube model and block
        // state, and the chained stairs and slab reuse its texture, with the slab's double state
        // pointing at the cut block's model. The stairs and slab must therefore stay chained to
        // this cut block.
        blockModels.family(ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CUT_BLOCK.get()).
                stairs(ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CUT_STAIRS.get()).
                slab(ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CUT_SLAB.get());
        // createTrivialCube produces one cube model with the block's own texture on all six faces,
        // so the chiseled block needs a single texture file named after its id.
        blockModels.createTrivialCube(ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CHISELED.get());

        // The bulb goes through the helper instead of createTrivialCube because its model has to
        // change with the LIGHTNING_LEVEL property. That needs a state dispatch rather than one
        // fixed model.
        createLightningBulb(blockModels, ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_BULB.get());
        // endregion

        // region Exposed Lightning Copper
        blockModels.createTrivialCube(ModBlocks.LIGHTNING_COPPER_EXPOSED_BLOCK.get());
        // The exposed stage repeats the unoxidized set with its own entries. Each block points at
        // textures named after its own id, so every stage needs its own texture files.
        blockModels.family(ModBlocks.LIGHTNING_COPPER_EXPOSED_CUT_BLOCK.get()).
                stairs(ModBlocks.LIGHTNING_COPPER_EXPOSED_CUT_STAIRS.get()).
                slab(ModBlocks.LIGHTNING_COPPER_EXPOSED_CUT_SLAB.get());
        blockModels.createTrivialCube(ModBlocks.LIGHTNING_COPPER_EXPOSED_CHISELED.get());

        createLightningBulb(blockModels, ModBlocks.LIGHTNING_COPPER_EXPOSED_BULB.get());
        // endregion

        // region Weathered Lightning Copper
        blockModels.createTrivialCube(ModBlocks.LIGHTNING_COPPER_WEATHERED_BLOCK.get());
        // The weathered stage follows the same pattern. The block, cut family, chiseled cube and
        // bulb calls stay parallel across all eight stage regions, so a block type added to one
        // stage needs matching lines in the other seven.
        blockModels.family(ModBlocks.LIGHTNING_COPPER_WEATHERED_CUT_BLOCK.get()).
                stairs(ModBlocks.LIGHTNING_COPPER_WEATHERED_CUT_STAIRS.get()).
                slab(ModBlocks.LIGHTNING_COPPER_WEATHERED_CUT_SLAB.get());
        blockModels.createTrivialCube(ModBlocks.LIGHTNING_COPPER_WEATHERED_CHISELED.get());

        createLightningBulb(blockModels, ModBlocks.LIGHTNING_COPPER_WEATHERED_BULB.get());
        // endregion

        // region Oxidized Lightning Copper
        blockModels.createTrivialCube(ModBlocks.LIGHTNING_COPPER_OXIDIZED_BLOCK.get());
        // The oxidized stage uses the same four-part set as the stages above.
        blockModels.family(ModBlocks.LIGHTNING_COPPER_OXIDIZED_CUT_BLOCK.get()).
                stairs(ModBlocks.LIGHTNING_COPPER_OXIDIZED_CUT_STAIRS.get()).
                slab(ModBlocks.LIGHTNING_COPPER_OXIDIZED_CUT_SLAB.get());
        blockModels.createTrivialCube(ModBlocks.LIGHTNING_COPPER_OXIDIZED_CHISELED.get());

        createLightningBulb(blockModels, ModBlocks.LIGHTNING_COPPER_OXIDIZED_BULB.get());
        // endregion

        // region Waxed Unoxidized Lightning Copper
        blockModels.createTrivialCube(ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_BLOCK.get());
        // Waxed blocks get models of their own here rather than reusing the unwaxed stage's
        // models. Each waxed block therefore looks up a texture named after its own waxed registry
        // id.
        blockModels.family(ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_CUT_BLOCK.get()).
                stairs(ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_CUT_STAIRS.get()).
                slab(ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_CUT_SLAB.get());
        blockModels.createTrivialCube(ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_CHISELED.get());

        // Likewise, the waxed bulb's level models take their textures from the waxed bulb's id
        // plus the level suffix.
        createLightningBulb(blockModels, ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_BULB.get());
        // endregion

        // region Waxed Exposed Lightning Copper
        blockModels.createTrivialCube(ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_BLOCK.get());
        blockModels.family(ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_CUT_BLOCK.get()).
                stairs(ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_CUT_STAIRS.get()).
                slab(ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_CUT_SLAB.get());
        blockModels.createTrivialCube(ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_CHISELED.get());

        createLightningBulb(blockModels, ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_BULB.get());
        // endregion

        // region Waxed Weathered Lightning Copper
        blockModels.createTrivialCube(ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_BLOCK.get());
        blockModels.family(ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_CUT_BLOCK.get()).
                stairs(ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_CUT_STAIRS.get()).
                slab(ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_CUT_SLAB.get());
        blockModels.createTrivialCube(ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_CHISELED.get());

        createLightningBulb(blockModels, ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_BULB.get());
        // endregion

        // region Waxed Oxidized Lightning Copper
        blockModels.createTrivialCube(ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_BLOCK.get());
        // The last block stage is the waxed oxidized one; its cut stairs and slab again hang off
        // its own cut block.
        blockModels.family(ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_CUT_BLOCK.get()).
                stairs(ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_CUT_STAIRS.get()).
                slab(ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_CUT_SLAB.get());
        blockModels.createTrivialCube(ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_CHISELED.get());

        createLightningBulb(blockModels, ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_BULB.get());
        // endregion

        // region Items
        // region Unoxidized Copper
            // region Unoxidized Melee Weapons
                // region Unoxidized Long Swords
        itemModels.generateFlatItem(ModItems.COPPER_UNOXIDIZED_SWORD.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
                // endregion

                // region Unoxidized Axes
        itemModels.generateFlatItem(ModItems.COPPER_UNOXIDIZED_AXE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
                // endregion
            // endregion

            // region Unoxidized Uncategorized Melee Weapons
        itemModels.generateFlatItem(ModItems.COPPER_UNOXIDIZED_PICKAXE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        // FLAT_HANDHELD_ITEM draws the item's single texture as a flat sprite, posed like a tool
        // when held. The texture is looked up from the item's id.
        itemModels.generateFlatItem(ModItems.COPPER_UNOXIDIZED_SHOVEL.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ModItems.COPPER_UNOXIDIZED_HOE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        // Spears use the generator's dedicated spear method instead of a flat template, so their
        // model follows the layout the generator builds for spears rather than a single handheld
        // sprite.
        itemModels.generateSpear(ModItems.COPPER_UNOXIDIZED_SPEAR.get());
            // endregion

            // region Unoxidized Copper Armor
        itemModels.generateTrimmableItem(ModItems.COPPER_UNOXIDIZED_HELMET.get(), ModArmorMaterial.COPPER_UNOXIDIZED_KEY, ItemModelGenerators.TRIM_PREFIX_HELMET, false);
        // Each armor piece gets a trimmable model: a base layer plus one variant per trim
        // material, which overlays a trim texture chosen by the piece's prefix. The material key
        // lets a trim material that has a palette override for this armor set use it. false marks
        // the piece as not dyeable, so no dye tint is applied to the base layer.
        itemModels.generateTrimmableItem(ModItems.COPPER_UNOXIDIZED_CHESTPLATE.get(), ModArmorMaterial.COPPER_UNOXIDIZED_KEY, ItemModelGenerators.TRIM_PREFIX_CHESTPLATE, false);
        itemModels.generateTrimmableItem(ModItems.COPPER_UNOXIDIZED_LEGGINGS.get(), ModArmorMaterial.COPPER_UNOXIDIZED_KEY, ItemModelGenerators.TRIM_PREFIX_LEGGINGS, false);
        itemModels.generateTrimmableItem(ModItems.COPPER_UNOXIDIZED_BOOTS.get(), ModArmorMaterial.COPPER_UNOXIDIZED_KEY, ItemModelGenerators.TRIM_PREFIX_BOOTS, false);
            // endregion

            // region Unoxidized Copper Mobile Armor
        itemModels.generateFlatItem(ModItems.COPPER_UNOXIDIZED_HORSE_ARMOR.get(), ModelTemplates.FLAT_ITEM);
        // Horse and nautilus armor use FLAT_ITEM, so they show as plain flat sprites, with neither
        // the tool pose nor trim variants.
        itemModels.generateFlatItem(ModItems.COPPER_UNOXIDIZED_NAUTILUS_ARMOR.get(), ModelTemplates.FLAT_ITEM);
            // endregion
        // endregion

        // region Waxed Unoxidized Copper
            // region Waxed Unoxidized Melee Weapons
                // region Waxed Unoxidized Long Swords
        itemModels.generateFlatItem(ModItems.WAXED_COPPER_UNOXIDIZED_SWORD.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
                // endregion

                // region Waxed Unoxidized Axes
        itemModels.generateFlatItem(ModItems.WAXED_COPPER_UNOXIDIZED_AXE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
                // endregion
            // endregion

            // region Waxed Unoxidized Uncategorized Melee Weapons
        itemModels.generateFlatItem(ModItems.WAXED_COPPER_UNOXIDIZED_PICKAXE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ModItems.WAXED_COPPER_UNOXIDIZED_SHOVEL.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ModItems.WAXED_COPPER_UNOXIDIZED_HOE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        // The waxed spear also goes through the spear method, with textures taken from its waxed
        // id.
        itemModels.generateSpear(ModItems.WAXED_COPPER_UNOXIDIZED_SPEAR.get());
            // endregion

            // region Waxed Unoxidized Copper Armor
        itemModels.generateTrimmableItem(ModItems.WAXED_COPPER_UNOXIDIZED_HELMET.get(), ModArmorMaterial.COPPER_UNOXIDIZED_KEY, ItemModelGenerators.TRIM_PREFIX_HELMET, false);
        // Waxed armor reuses the unwaxed stage's material key, so trim palettes resolve the same
        // way for a waxed piece and its unwaxed counterpart. Only the item texture, taken from the
        // waxed item's id, differs.
        itemModels.generateTrimmableItem(ModItems.WAXED_COPPER_UNOXIDIZED_CHESTPLATE.get(), ModArmorMaterial.COPPER_UNOXIDIZED_KEY, ItemModelGenerators.TRIM_PREFIX_CHESTPLATE, false);
        itemModels.generateTrimmableItem(ModItems.WAXED_COPPER_UNOXIDIZED_LEGGINGS.get(), ModArmorMaterial.COPPER_UNOXIDIZED_KEY, ItemModelGenerators.TRIM_PREFIX_LEGGINGS, false);
        itemModels.generateTrimmableItem(ModItems.WAXED_COPPER_UNOXIDIZED_BOOTS.get(), ModArmorMaterial.COPPER_UNOXIDIZED_KEY, ItemModelGenerators.TRIM_PREFIX_BOOTS, false);
            // endregion

            // region Waxed Unoxidized Copper Mobile Armor
        itemModels.generateFlatItem(ModItems.WAXED_COPPER_UNOXIDIZED_HORSE_ARMOR.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.WAXED_COPPER_UNOXIDIZED_NAUTILUS_ARMOR.get(), ModelTemplates.FLAT_ITEM);
            // endregion
        // endregion

        // region Exposed Copper
            // region Exposed Melee Weapons
                // region Exposed Long Swords
        itemModels.generateFlatItem(ModItems.COPPER_EXPOSED_SWORD.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
                // endregion

                // region Exposed Axes
        itemModels.generateFlatItem(ModItems.COPPER_EXPOSED_AXE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
                // endregion
            // endregion

            // region Exposed Uncategorized Melee Weapons
        itemModels.generateFlatItem(ModItems.COPPER_EXPOSED_PICKAXE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ModItems.COPPER_EXPOSED_SHOVEL.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ModItems.COPPER_EXPOSED_HOE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateSpear(ModItems.COPPER_EXPOSED_SPEAR.get());
            // endregion

            // region Exposed Copper Armor
        itemModels.generateTrimmableItem(ModItems.COPPER_EXPOSED_HELMET.get(), ModArmorMaterial.COPPER_EXPOSED_KEY, ItemModelGenerators.TRIM_PREFIX_HELMET, false);
        // Each oxidation stage has its own armor material key, and it is shared only with that
        // stage's waxed version.
        itemModels.generateTrimmableItem(ModItems.COPPER_EXPOSED_CHESTPLATE.get(), ModArmorMaterial.COPPER_EXPOSED_KEY, ItemModelGenerators.TRIM_PREFIX_CHESTPLATE, false);
        itemModels.generateTrimmableItem(ModItems.COPPER_EXPOSED_LEGGINGS.get(), ModArmorMaterial.COPPER_EXPOSED_KEY, ItemModelGenerators.TRIM_PREFIX_LEGGINGS, false);
        itemModels.generateTrimmableItem(ModItems.COPPER_EXPOSED_BOOTS.get(), ModArmorMaterial.COPPER_EXPOSED_KEY, ItemModelGenerators.TRIM_PREFIX_BOOTS, false);
            // endregion

            // region Exposed Mobile Armor
        itemModels.generateFlatItem(ModItems.COPPER_EXPOSED_HORSE_ARMOR.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.COPPER_EXPOSED_NAUTILUS_ARMOR.get(), ModelTemplates.FLAT_ITEM);
            // endregion
        // endregion

        // region Waxed Exposed Copper
            // region Waxed Exposed Melee Weapons
                // region Waxed Exposed Long Swords
        itemModels.generateFlatItem(ModItems.WAXED_COPPER_EXPOSED_SWORD.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
                // endregion

                // region Waxed Exposed Axes
        itemModels.generateFlatItem(ModItems.WAXED_COPPER_EXPOSED_AXE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
                // endregion
            // endregion

            // region Waxed Exposed Uncategorized Melee Weapons
        itemModels.generateFlatItem(ModItems.WAXED_COPPER_EXPOSED_PICKAXE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ModItems.WAXED_COPPER_EXPOSED_SHOVEL.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ModItems.WAXED_COPPER_EXPOSED_HOE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateSpear(ModItems.WAXED_COPPER_EXPOSED_SPEAR.get());
            // endregion

            // region Waxed Exposed Copper Armor
        itemModels.generateTrimmableItem(ModItems.WAXED_COPPER_EXPOSED_HELMET.get(), ModArmorMaterial.COPPER_EXPOSED_KEY, ItemModelGenerators.TRIM_PREFIX_HELMET, false);
        itemModels.generateTrimmableItem(ModItems.WAXED_COPPER_EXPOSED_CHESTPLATE.get(), ModArmorMaterial.COPPER_EXPOSED_KEY, ItemModelGenerators.TRIM_PREFIX_CHESTPLATE, false);
        itemModels.generateTrimmableItem(ModItems.WAXED_COPPER_EXPOSED_LEGGINGS.get(), ModArmorMaterial.COPPER_EXPOSED_KEY, ItemModelGenerators.TRIM_PREFIX_LEGGINGS, false);
        itemModels.generateTrimmableItem(ModItems.WAXED_COPPER_EXPOSED_BOOTS.get(), ModArmorMaterial.COPPER_EXPOSED_KEY, ItemModelGenerators.TRIM_PREFIX_BOOTS, false);
            // endregion

            // region Waxed Exposed Mobile Armor
        itemModels.generateFlatItem(ModItems.WAXED_COPPER_EXPOSED_HORSE_ARMOR.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.WAXED_COPPER_EXPOSED_NAUTILUS_ARMOR.get(), ModelTemplates.FLAT_ITEM);
            // endregion
        // endregion

        // region Weathered Copper
            // region Weathered Melee Weapons
                // region Weathered Long Swords
        itemModels.generateFlatItem(ModItems.COPPER_WEATHERED_SWORD.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
                // endregion

                // region Weathered Axes
        itemModels.generateFlatItem(ModItems.COPPER_WEATHERED_AXE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
                // endregion
            // endregion

            // region Weathered Uncategorized Melee Weapons
        itemModels.generateFlatItem(ModItems.COPPER_WEATHERED_PICKAXE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ModItems.COPPER_WEATHERED_SHOVEL.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ModItems.COPPER_WEATHERED_HOE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateSpear(ModItems.COPPER_WEATHERED_SPEAR.get());
            // endregion

            // region Weathered Copper Armor
        itemModels.generateTrimmableItem(ModItems.COPPER_WEATHERED_HELMET.get(), ModArmorMaterial.COPPER_WEATHERED_KEY, ItemModelGenerators.TRIM_PREFIX_HELMET, false);
        itemModels.generateTrimmableItem(ModItems.COPPER_WEATHERED_CHESTPLATE.get(), ModArmorMaterial.COPPER_WEATHERED_KEY, ItemModelGenerators.TRIM_PREFIX_CHESTPLATE, false);
        itemModels.generateTrimmableItem(ModItems.COPPER_WEATHERED_LEGGINGS.get(), ModArmorMaterial.COPPER_WEATHERED_KEY, ItemModelGenerators.TRIM_PREFIX_LEGGINGS, false);
        itemModels.generateTrimmableItem(ModItems.COPPER_WEATHERED_BOOTS.get(), ModArmorMaterial.COPPER_WEATHERED_KEY, ItemModelGenerators.TRIM_PREFIX_BOOTS, false);
            // endregion

            // region Weathered Mobile Armor
        itemModels.generateFlatItem(ModItems.COPPER_WEATHERED_HORSE_ARMOR.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.COPPER_WEATHERED_NAUTILUS_ARMOR.get(), ModelTemplates.FLAT_ITEM);
            // endregion
        // endregion

        // region Waxed Weathered Copper
            // region Waxed Weathered Melee Weapons
                // region Waxed Weathered Long Swords
        itemModels.generateFlatItem(ModItems.WAXED_COPPER_WEATHERED_SWORD.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
                // endregion

                // region Waxed Weathered Axes
        itemModels.generateFlatItem(ModItems.WAXED_COPPER_WEATHERED_AXE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
                // endregion
            // endregion

            // region Waxed Weathered Uncategorized Melee Weapons
        itemModels.generateFlatItem(ModItems.WAXED_COPPER_WEATHERED_PICKAXE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ModItems.WAXED_COPPER_WEATHERED_SHOVEL.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ModItems.WAXED_COPPER_WEATHERED_HOE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateSpear(ModItems.WAXED_COPPER_WEATHERED_SPEAR.get());
            // endregion

            // region Waxed Weathered Copper Armor
        itemModels.generateTrimmableItem(ModItems.WAXED_COPPER_WEATHERED_HELMET.get(), ModArmorMaterial.COPPER_WEATHERED_KEY, ItemModelGenerators.TRIM_PREFIX_HELMET, false);
        itemModels.generateTrimmableItem(ModItems.WAXED_COPPER_WEATHERED_CHESTPLATE.get(), ModArmorMaterial.COPPER_WEATHERED_KEY, ItemModelGenerators.TRIM_PREFIX_CHESTPLATE, false);
        itemModels.generateTrimmableItem(ModItems.WAXED_COPPER_WEATHERED_LEGGINGS.get(), ModArmorMaterial.COPPER_WEATHERED_KEY, ItemModelGenerators.TRIM_PREFIX_LEGGINGS, false);
        itemModels.generateTrimmableItem(ModItems.WAXED_COPPER_WEATHERED_BOOTS.get(), ModArmorMaterial.COPPER_WEATHERED_KEY, ItemModelGenerators.TRIM_PREFIX_BOOTS, false);
            // endregion

            // region Weathered Waxed Mobile Armor
        itemModels.generateFlatItem(ModItems.WAXED_COPPER_WEATHERED_HORSE_ARMOR.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.WAXED_COPPER_WEATHERED_NAUTILUS_ARMOR.get(), ModelTemplates.FLAT_ITEM);
            // endregion
        // endregion

        // region Oxidized Copper
            // region Oxidized Melee Weapons
                // region Oxidized Long Swords
        itemModels.generateFlatItem(ModItems.COPPER_OXIDIZED_SWORD.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
                // endregion

                // region Oxidized Axes
        itemModels.generateFlatItem(ModItems.COPPER_OXIDIZED_AXE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
                // endregion
            // endregion

            // region Oxidized Uncategorized Melee Weapons
        itemModels.generateFlatItem(ModItems.COPPER_OXIDIZED_PICKAXE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ModItems.COPPER_OXIDIZED_SHOVEL.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ModItems.COPPER_OXIDIZED_HOE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateSpear(ModItems.COPPER_OXIDIZED_SPEAR.get());
            // endregion

            // region Oxidized Copper Armor
        itemModels.generateTrimmableItem(ModItems.COPPER_OXIDIZED_HELMET.get(), ModArmorMaterial.COPPER_OXIDIZED_KEY, ItemModelGenerators.TRIM_PREFIX_HELMET, false);
        // The oxidized armor pieces all pass COPPER_OXIDIZED_KEY, matching the key used by their
        // waxed versions further down.
        itemModels.generateTrimmableItem(ModItems.COPPER_OXIDIZED_CHESTPLATE.get(), ModArmorMaterial.COPPER_OXIDIZED_KEY, ItemModelGenerators.TRIM_PREFIX_CHESTPLATE, false);
        itemModels.generateTrimmableItem(ModItems.COPPER_OXIDIZED_LEGGINGS.get(), ModArmorMaterial.COPPER_OXIDIZED_KEY, ItemModelGenerators.TRIM_PREFIX_LEGGINGS, false);
        itemModels.generateTrimmableItem(ModItems.COPPER_OXIDIZED_BOOTS.get(), ModArmorMaterial.COPPER_OXIDIZED_KEY, ItemModelGenerators.TRIM_PREFIX_BOOTS, false);
            // endregion

            // region Oxidized Copper Mobile Armor
        itemModels.generateFlatItem(ModItems.COPPER_OXIDIZED_HORSE_ARMOR.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.COPPER_OXIDIZED_NAUTILUS_ARMOR.get(), ModelTemplates.FLAT_ITEM);
            // endregion
        // endregion

        // region Waxed Oxidized Copper
            // region Waxed Oxidized Melee Weapons
                // region Waxed Oxidized Long Swords
        itemModels.generateFlatItem(ModItems.WAXED_COPPER_OXIDIZED_SWORD.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
                // endregion

                // region Waxed Oxidized Axes
        itemModels.generateFlatItem(ModItems.WAXED_COPPER_OXIDIZED_AXE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
                // endregion
            // endregion

            // region Waxed Oxidized Uncategorized Melee Weapons
        itemModels.generateFlatItem(ModItems.WAXED_COPPER_OXIDIZED_PICKAXE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ModItems.WAXED_COPPER_OXIDIZED_SHOVEL.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateFlatItem(ModItems.WAXED_COPPER_OXIDIZED_HOE.get(), ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModels.generateSpear(ModItems.WAXED_COPPER_OXIDIZED_SPEAR.get());
            // endregion

            // region Waxed Oxidized Copper Armor
        itemModels.generateTrimmableItem(ModItems.WAXED_COPPER_OXIDIZED_HELMET.get(), ModArmorMaterial.COPPER_OXIDIZED_KEY, ItemModelGenerators.TRIM_PREFIX_HELMET, false);
        itemModels.generateTrimmableItem(ModItems.WAXED_COPPER_OXIDIZED_CHESTPLATE.get(), ModArmorMaterial.COPPER_OXIDIZED_KEY, ItemModelGenerators.TRIM_PREFIX_CHESTPLATE, false);
        itemModels.generateTrimmableItem(ModItems.WAXED_COPPER_OXIDIZED_LEGGINGS.get(), ModArmorMaterial.COPPER_OXIDIZED_KEY, ItemModelGenerators.TRIM_PREFIX_LEGGINGS, false);
        itemModels.generateTrimmableItem(ModItems.WAXED_COPPER_OXIDIZED_BOOTS.get(), ModArmorMaterial.COPPER_OXIDIZED_KEY, ItemModelGenerators.TRIM_PREFIX_BOOTS, false);
            // endregion

            // region Waxed Oxidized Mobile Armor
        itemModels.generateFlatItem(ModItems.WAXED_COPPER_OXIDIZED_HORSE_ARMOR.get(), ModelTemplates.FLAT_ITEM);
        itemModels.generateFlatItem(ModItems.WAXED_COPPER_OXIDIZED_NAUTILUS_ARMOR.get(), ModelTemplates.FLAT_ITEM);
            // endregion
        // endregion

        // region Uncategorized Items
        itemModels.generateFlatItem(ModItems.COPPER_COIL.get(), ModelTemplates.FLAT_ITEM);
        // Both coil items are plain flat items with no tool pose, so they render like ordinary
        // inventory items.
        itemModels.generateFlatItem(ModItems.ENCHANTED_COPPER_COIL.get(), ModelTemplates.FLAT_ITEM);
        // endregion
        // endregion
    }

    /**
     * Writes one block state file for the bulb that dispatches on LIGHTNING_LEVEL and creates a
     * cube_all model for each level value. For a bulb with id <id>, level 0 yields the model and
     * texture block/<id>_shine, level 1 yields block/<id>_bright, and every other level yields
     * block/<id>.
     */
    private void createLightningBulb(BlockModelGenerators blockModels, Block bulb) {
        // generate invokes the lambda once for each allowed value of LIGHTNING_LEVEL. The
        // resulting variants become the dispatched block state that is sent to blockStateOutput.
        blockModels.blockStateOutput.accept(MultiVariantGenerator.dispatch(bulb).with(PropertyDispatch.initial(LightningCopperBulb.LIGHTNING_LEVEL).generate(
                (level) -> {
                    String suffix;
                    // Only the values 0 and 1 get their own suffixes; the suffix is appended to
                    // both the texture name and the model name.
                    if (level == 0) {
                        suffix = "_shine";
                    } else if (level == 1) {
                        suffix = "_bright";
                    } else {
                        // Every other level shares the empty suffix, which places its model at the
                        // bulb's own id. Those levels all share one model and one texture.
                        suffix = "";
                    }

                    // getBlockTexture builds the texture id from the bulb's registry id under
                    // block/ plus the suffix. One texture file must exist for each distinct suffix
                    // the lambda produces.
                    TextureMapping mapping = new TextureMapping()
                            .put(TextureSlot.ALL, TextureMapping.getBlockTexture(bulb, suffix));
                    // createWithSuffix writes the cube_all model into modelOutput at the same
                    // suffixed location and returns that id, so the model and texture names always
                    // match.
                    Identifier model = ModelTemplates.CUBE_ALL.createWithSuffix(bulb, suffix, mapping, blockModels.modelOutput);
                    // plainVariant wraps the id as a single unrotated variant, so the bulb's model
                    // does not rotate with how it was placed.
                    return BlockModelGenerators.plainVariant(model);
                }
        )));
    }

    /**
     * Defines two models for one item and a selector between them. The caller passes the
     * ItemModelGenerators it received in registerModels. The item must not also get another item
     * definition, since only one per item is accepted.
     */
    public void generateMace(Item item, ItemModelGenerators itemModel) {
        // Load the normal model and the in-hand model
        ItemModel.Unbaked flat = ItemModelUtils.plainModel(itemModel.createFlatItemModel(item, ModelTemplates.FLAT_ITEM));
        // Only the location item/<id>_in_hand is built here, and this method writes no model
        // there. That model has to be supplied as a resource file or generated elsewhere.
        ItemModel.Unbaked inHand = ItemModelUtils.plainModel(ModelLocationUtils.getModelLocation(item, "_in_hand"));
        // createFlatModelDispatch selects by display context. It uses the flat model for
        // inventory-style views such as the GUI, the ground and item frames, and the in-hand model
        // everywhere else, which is how the item looks different when held.
        itemModel.itemModelOutput.accept(item, ItemModelGenerators.createFlatModelDispatch(flat, inHand));
    }
}
