/*
 * Registers this mod's copper-style blocks in a block register under the "bettercopper" namespace,
 * and gives each one a block item of the same name in the item register held by ModItems. Each
 * public field holds a DeferredBlock handle. Its factory lambda runs only when the register builds
 * the block, which is why the stairs factories can call get() on a cut block. Both registerBlock
 * overloads hand the factory to BLOCKS and then register the item. The overload that takes
 * components builds a BlockItem whose tooltip reads a "charge" integer from the stack's custom
 * data. register must attach BLOCKS to the mod event bus before any of these handles can be
 * resolved.
 */
package net.telvodor.bettercoppermod.block;

import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.telvodor.bettercoppermod.block.custom.LightningCopperBlock;
import net.telvodor.bettercoppermod.block.custom.LightningCopperBulb;
import net.telvodor.bettercoppermod.block.custom.LightningCopperChiseled;
import net.telvodor.bettercoppermod.block.custom.LightningCopperCutBlock;
import net.telvodor.bettercoppermod.block.custom.LightningCopperCutSlab;
import net.telvodor.bettercoppermod.block.custom.LightningCopperCutStairs;
import net.telvodor.bettercoppermod.item.ModItems;

/**
 * Holds only static registration state. Field order matters: each field is initialised in
 * declaration order, so every block and its item are queued in exactly the order the fields
 * appear.
 */
public class ModBlocks {

    /**
     * Every block id created here lives in the "bettercopper" namespace, so a field registered as
     * "l_unoxidized_block" becomes bettercopper:l_unoxidized_block.
     */
    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks("bettercopper");

    /**
     * The unwaxed full blocks all share one property chain. strength(4f) sets both hardness and
     * blast resistance to 4, requiresCorrectToolForDrops means the block drops only when mined
     * with a suitable tool, and the copper sound set is used. These settings are repeated in each
     * lambda rather than shared, so an edit must be made in every field that should change.
     */
    public static final DeferredBlock<Block> LIGHTNING_COPPER_UNOXIDIZED_BLOCK = registerBlock(
            "l_unoxidized_block",
            properties -> new LightningCopperBlock(properties.strength(4f).requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER))
    );

    /**
     * Differs from the block above only in its registry name; the class and properties are
     * identical.
     */
    public static final DeferredBlock<Block> LIGHTNING_COPPER_EXPOSED_BLOCK = registerBlock(
            "l_exposed_block",
            properties -> new LightningCopperBlock(properties.strength(4f).requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER))
    );

    public static final DeferredBlock<Block> LIGHTNING_COPPER_WEATHERED_BLOCK = registerBlock(
            "l_weathered_block",
            properties -> new LightningCopperBlock(properties.strength(4f).requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER))
    );

    public static final DeferredBlock<Block> LIGHTNING_COPPER_OXIDIZED_BLOCK = registerBlock(
            "l_oxidized_block",
            properties -> new LightningCopperBlock(properties.strength(4f).requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER))
    );

    //Lightning Copper Cut Block
    public static final DeferredBlock<Block> LIGHTNING_COPPER_UNOXIDIZED_CUT_BLOCK = registerBlock(
            "l_unoxidized_cut_block",
            properties -> new LightningCopperCutBlock(properties.strength(4f).requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER))
    );

    /**
     * Cut blocks use LightningCopperCutBlock with the same strength, tool and sound settings as
     * the full blocks.
     */
    public static final DeferredBlock<Block> LIGHTNING_COPPER_EXPOSED_CUT_BLOCK = registerBlock(
            "l_exposed_cut_block",
            properties -> new LightningCopperCutBlock(properties.strength(4f).requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER))
    );

    public static final DeferredBlock<Block> LIGHTNING_COPPER_WEATHERED_CUT_BLOCK = registerBlock(
            "l_weathered_cut_block",
            properties -> new LightningCopperCutBlock(properties.strength(4f).requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER))
    );

    public static final DeferredBlock<Block> LIGHTNING_COPPER_OXIDIZED_CUT_BLOCK = registerBlock(
            "l_oxidized_cut_block",
            properties -> new LightningCopperCutBlock(properties.strength(4f).requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER))
    );

    //Lightning Copper Cut Stairs
    public static final DeferredBlock<Block> LIGHTNING_COPPER_UNOXIDIZED_CUT_STAIRS = registerBlock(
            "l_unoxidized_cut_stairs",
            properties -> new LightningCopperCutStairs(ModBlocks.LIGHTNING_COPPER_UNOXIDIZED_CUT_BLOCK.get().defaultBlockState(),
                    properties.strength(4f).requiresCorrectToolForDrops().sound(SoundType.COPPER))
    );

    /**
     * The stairs copy their base state from the matching cut block's default state. The get() call
     * is safe only because it runs inside the factory at registration time, after the cut block
     * declared above has been queued and built. Registering a stairs entry before its cut block
     * would make get() fail.
     */
    public static final DeferredBlock<Block> LIGHTNING_COPPER_EXPOSED_CUT_STAIRS = registerBlock(
            "l_exposed_cut_stairs",
            properties -> new LightningCopperCutStairs(ModBlocks.LIGHTNING_COPPER_EXPOSED_CUT_BLOCK.get().defaultBlockState(),
                    properties.strength(4f).requiresCorrectToolForDrops().sound(SoundType.COPPER))
    );

    public static final DeferredBlock<Block> LIGHTNING_COPPER_WEATHERED_CUT_STAIRS = registerBlock(
            "l_weathered_cut_stairs",
            properties -> new LightningCopperCutStairs(ModBlocks.LIGHTNING_COPPER_WEATHERED_CUT_BLOCK.get().defaultBlockState(),
                    properties.strength(4f).requiresCorrectToolForDrops().sound(SoundType.COPPER))
    );

    /**
     * The oxidized stairs pair with the oxidized cut block; each stairs field must name the cut
     * block of its own stage.
     */
    public static final DeferredBlock<Block> LIGHTNING_COPPER_OXIDIZED_CUT_STAIRS = registerBlock(
            "l_oxidized_cut_stairs",
            properties -> new LightningCopperCutStairs(ModBlocks.LIGHTNING_COPPER_OXIDIZED_CUT_BLOCK.get().defaultBlockState(),
                    properties.strength(4f).requiresCorrectToolForDrops().sound(SoundType.COPPER))
    );

    //Lightning Copper Cut Slab
    public static final DeferredBlock<Block> LIGHTNING_COPPER_UNOXIDIZED_CUT_SLAB = registerBlock(
            "l_unoxidized_cut_slab",
            properties -> new LightningCopperCutSlab(properties.strength(4f).requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER))
    );

    /**
     * Slabs take no base state, only the shared property chain.
     */
    public static final DeferredBlock<Block> LIGHTNING_COPPER_EXPOSED_CUT_SLAB = registerBlock(
            "l_exposed_cut_slab",
            properties -> new LightningCopperCutSlab(properties.strength(4f).requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER))
    );

    public static final DeferredBlock<Block> LIGHTNING_COPPER_WEATHERED_CUT_SLAB = registerBlock(
            "l_weathered_cut_slab",
            properties -> new LightningCopperCutSlab(properties.strength(4f).requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER))
    );

    public static final DeferredBlock<Block> LIGHTNING_COPPER_OXIDIZED_CUT_SLAB = registerBlock(
            "l_oxidized_cut_slab",
            properties -> new LightningCopperCutSlab(properties.strength(4f).requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER))
    );

    //Lightning Copper Chiseled
    public static final DeferredBlock<Block> LIGHTNING_COPPER_UNOXIDIZED_CHISELED = registerBlock(
            "l_unoxidized_chiseled",
            properties -> new LightningCopperChiseled(properties.strength(4f).requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER))
    );

    /**
     * Chiseled variants use LightningCopperChiseled with the common strength 4 and copper sound.
     */
    public static final DeferredBlock<Block> LIGHTNING_COPPER_EXPOSED_CHISELED = registerBlock(
            "l_exposed_chiseled",
            properties -> new LightningCopperChiseled(properties.strength(4f).requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER))
    );

    public static final DeferredBlock<Block> LIGHTNING_COPPER_WEATHERED_CHISELED = registerBlock(
            "l_weathered_chiseled",
            properties -> new LightningCopperChiseled(properties.strength(4f).requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER))
    );

    public static final DeferredBlock<Block> LIGHTNING_COPPER_OXIDIZED_CHISELED = registerBlock(
            "l_oxidized_chiseled",
            properties -> new LightningCopperChiseled(properties.strength(4f).requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER))
    );

    //Lightning Copper Bulb
    public static final DeferredBlock<Block> LIGHTNING_COPPER_UNOXIDIZED_BULB = registerBlock(
            "lu",
            properties -> new LightningCopperBulb(properties.strength(3f).requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER_BULB)),
            Component.translatable("")

    );

    //Lightning Copper Exposed Bulb
    public static final DeferredBlock<Block> LIGHTNING_COPPER_EXPOSED_BULB = registerBlock(
            "le",
            properties -> new LightningCopperBulb(properties.strength(3f).requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER_BULB)),
            Component.translatable("")
    );

    /**
     * Bulbs are lighter than the other variants (strength 3) and use the copper bulb sound.
     * Passing a component makes the call resolve to the varargs overload, so the bulb's item gets
     * the charge tooltip. The single translatable component with an empty key is the placeholder
     * that the tooltip code drops once the stack carries a charge.
     */
    public static final DeferredBlock<Block> LIGHTNING_COPPER_WEATHERED_BULB = registerBlock(
            "lw",
            properties -> new LightningCopperBulb(properties.strength(3f).requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER_BULB)),
            Component.translatable("")
    );

    /**
     * Same bulb setup under the id "lo"; the id is used as it stands for both the block and its
     * item.
     */
    public static final DeferredBlock<Block> LIGHTNING_COPPER_OXIDIZED_BULB = registerBlock(
            "lo",
            properties -> new LightningCopperBulb(properties.strength(3f).requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER_BULB)),
            Component.translatable("")
    );

    //Waxed Lightning Copper Block
    public static final DeferredBlock<Block> WAXED_LIGHTNING_COPPER_UNOXIDIZED_BLOCK = registerBlock(
            "wl_unoxidized_block",
            properties -> new LightningCopperBlock(properties.strength(4f).requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER))
    );

    /**
     * Waxed full blocks use the same LightningCopperBlock class and properties as the unwaxed
     * ones. In this file only the "wl_" prefix of the id distinguishes them.
     */
    public static final DeferredBlock<Block> WAXED_LIGHTNING_COPPER_EXPOSED_BLOCK = registerBlock(
            "wl_exposed_block",
            properties -> new LightningCopperBlock(properties.strength(4f).requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER))
    );

    public static final DeferredBlock<Block> WAXED_LIGHTNING_COPPER_WEATHERED_BLOCK = registerBlock(
            "wl_weathered_block",
            properties -> new LightningCopperBlock(properties.strength(4f).requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER))
    );

    public static final DeferredBlock<Block> WAXED_LIGHTNING_COPPER_OXIDIZED_BLOCK = registerBlock(
            "wl_oxidized_block",
            properties -> new LightningCopperBlock(properties.strength(4f).requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER))
    );

    //Waxed Lightning Copper Cut Block
    public static final DeferredBlock<Block> WAXED_LIGHTNING_COPPER_UNOXIDIZED_CUT_BLOCK = registerBlock(
            "wl_unoxidized_cut_block",
            properties -> new LightningCopperCutBlock(properties.strength(4f).requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER))
    );

    public static final DeferredBlock<Block> WAXED_LIGHTNING_COPPER_EXPOSED_CUT_BLOCK = registerBlock(
            "wl_exposed_cut_block",
            properties -> new LightningCopperCutBlock(properties.strength(4f).requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER))
    );

    public static final DeferredBlock<Block> WAXED_LIGHTNING_COPPER_WEATHERED_CUT_BLOCK = registerBlock(
            "wl_weathered_cut_block",
            properties -> new LightningCopperCutBlock(properties.strength(4f).requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER))
    );

    public static final DeferredBlock<Block> WAXED_LIGHTNING_COPPER_OXIDIZED_CUT_BLOCK = registerBlock(
            "wl_oxidized_cut_block",
            properties -> new LightningCopperCutBlock(properties.strength(4f).requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER))
    );

    //Waxed Lightning Copper Cut Stairs
    public static final DeferredBlock<Block> WAXED_LIGHTNING_COPPER_UNOXIDIZED_CUT_STAIRS = registerBlock(
            "wl_unoxidized_cut_stairs",
            properties -> new LightningCopperCutStairs(ModBlocks.WAXED_LIGHTNING_COPPER_UNOXIDIZED_CUT_BLOCK.get().defaultBlockState(),
                    properties.strength(4f).requiresCorrectToolForDrops().sound(SoundType.COPPER))
    );

    /**
     * Waxed stairs take their base state from the waxed cut block of the same stage, not the
     * unwaxed one, so the waxed cut block must be registered first.
     */
    public static final DeferredBlock<Block> WAXED_LIGHTNING_COPPER_EXPOSED_CUT_STAIRS = registerBlock(
            "wl_exposed_cut_stairs",
            properties -> new LightningCopperCutStairs(ModBlocks.WAXED_LIGHTNING_COPPER_EXPOSED_CUT_BLOCK.get().defaultBlockState(),
                    properties.strength(4f).requiresCorrectToolForDrops().sound(SoundType.COPPER))
    );

    public static final DeferredBlock<Block> WAXED_LIGHTNING_COPPER_WEATHERED_CUT_STAIRS = registerBlock(
            "wl_weathered_cut_stairs",
            properties -> new LightningCopperCutStairs(ModBlocks.WAXED_LIGHTNING_COPPER_WEATHERED_CUT_BLOCK.get().defaultBlockState(),
                    properties.strength(4f).requiresCorrectToolForDrops().sound(SoundType.COPPER))
    );

    public static final DeferredBlock<Block> WAXED_LIGHTNING_COPPER_OXIDIZED_CUT_STAIRS = registerBlock(
            "wl_oxidized_cut_stairs",
            properties -> new LightningCopperCutStairs(ModBlocks.WAXED_LIGHTNING_COPPER_OXIDIZED_CUT_BLOCK.get().defaultBlockState(),
                    properties.strength(4f).requiresCorrectToolForDrops().sound(SoundType.COPPER))
    );

    //Waxed Lightning Copper Cut Slab
    public static final DeferredBlock<Block> WAXED_LIGHTNING_COPPER_UNOXIDIZED_CUT_SLAB = registerBlock(
            "wl_unoxidized_cut_slab",
            properties -> new LightningCopperCutSlab(properties.strength(4f).requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER))
    );

    public static final DeferredBlock<Block> WAXED_LIGHTNING_COPPER_EXPOSED_CUT_SLAB = registerBlock(
            "wl_exposed_cut_slab",
            properties -> new LightningCopperCutSlab(properties.strength(4f).requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER))
    );

    public static final DeferredBlock<Block> WAXED_LIGHTNING_COPPER_WEATHERED_CUT_SLAB = registerBlock(
            "wl_weathered_cut_slab",
            properties -> new LightningCopperCutSlab(properties.strength(4f).requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER))
    );

    /**
     * Waxed slabs mirror the unwaxed slabs exactly apart from the id.
     */
    public static final DeferredBlock<Block> WAXED_LIGHTNING_COPPER_OXIDIZED_CUT_SLAB = registerBlock(
            "wl_oxidized_cut_slab",
            properties -> new LightningCopperCutSlab(properties.strength(4f).requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER))
    );

    //Waxed Lightning Copper Chiseled
    public static final DeferredBlock<Block> WAXED_LIGHTNING_COPPER_UNOXIDIZED_CHISELED = registerBlock(
            "wl_unoxidized_chiseled",
            properties -> new LightningCopperChiseled(properties.strength(4f).requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER))
    );

    public static final DeferredBlock<Block> WAXED_LIGHTNING_COPPER_EXPOSED_CHISELED = registerBlock(
            "wl_exposed_chiseled",
            properties -> new LightningCopperChiseled(properties.strength(4f).requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER))
    );

    public static final DeferredBlock<Block> WAXED_LIGHTNING_COPPER_WEATHERED_CHISELED = registerBlock(
            "wl_weathered_chiseled",
            properties -> new LightningCopperChiseled(properties.strength(4f).requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER))
    );

    public static final DeferredBlock<Block> WAXED_LIGHTNING_COPPER_OXIDIZED_CHISELED = registerBlock(
            "wl_oxidized_chiseled",
            properties -> new LightningCopperChiseled(properties.strength(4f).requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER))
    );

    //Waxed Lightning Copper Bulb
    public static final DeferredBlock<Block> WAXED_LIGHTNING_COPPER_UNOXIDIZED_BULB = registerBlock(
            "wlu",
            properties -> new LightningCopperBulb(properties.strength(3f).requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER_BULB)),
            Component.translatable("")
    );

    //Waxed Lightning Copper Exposed Bulb
    public static final DeferredBlock<Block> WAXED_LIGHTNING_COPPER_EXPOSED_BULB = registerBlock(
            "wle",
            properties -> new LightningCopperBulb(properties.strength(3f).requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER_BULB)),
            Component.translatable("")
    );

    /**
     * Waxed bulbs go through the same tooltip-bearing overload as the unwaxed bulbs, with the same
     * placeholder component.
     */
    public static final DeferredBlock<Block> WAXED_LIGHTNING_COPPER_WEATHERED_BULB = registerBlock(
            "wlw",
            properties -> new LightningCopperBulb(properties.strength(3f).requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER_BULB)),
            Component.translatable("")
    );

    public static final DeferredBlock<Block> WAXED_LIGHTNING_COPPER_OXIDIZED_BULB = registerBlock(
            "wlo",
            properties -> new LightningCopperBulb(properties.strength(3f).requiresCorrectToolForDrops()
                    .sound(SoundType.COPPER_BULB)),
            Component.translatable("")
    );

    /**
     * Registers the block, then its tooltip item under the same name, and returns the block handle
     * to store in the static field. A call with only a name and a factory resolves to the
     * two-parameter overload below instead, because Java picks a fixed-arity match before a
     * varargs one. As a result, only the bulb fields get the charge tooltip.
     */
    private static <T extends Block>DeferredBlock<T> registerBlock(String name, Function<BlockBehaviour.Properties, T> function, Component... components) {
        // The factory receives properties supplied by the register; nothing is built yet, so
        // toReturn is only a handle.
        DeferredBlock<T> toReturn = BLOCKS.registerBlock(name, function);
        // The item is queued right after its block, so both share the same registry name.
        registerBlockItem(name, toReturn, components);
        return toReturn;
    }

    /**
     * The components array is captured by the anonymous item and read on every tooltip request; it
     * is never copied or changed here.
     */
    private static <T extends Block> void registerBlockItem(String name, DeferredBlock<T> block, Component... components) {
        // block.get() sits inside the item factory, so the block is resolved when the item is
        // built, not when this method runs. useBlockDescriptionPrefix makes the item use the
        // block's translation key for its name.
        ModItems.ITEMS.registerItem(name, properties -> new BlockItem(block.get(), properties.useBlockDescriptionPrefix()) {

            @Override
            public void appendHoverText(ItemStack itemStack, Item.TooltipContext context, TooltipDisplay display, Consumer<Component> builder, TooltipFlag flag) {
                // charge stays 0 when the stack has no custom data, or has custom data without a
                // "charge" key.
                int charge = 0;
                // Checking has() first means the get() call below is reached only when the
                // component exists.
                if (itemStack.has(DataComponents.CUSTOM_DATA)) {
                    CompoundTag tag = itemStack.get(DataComponents.CUSTOM_DATA).copyTag();
                    if (tag.contains("charge")) {
                        // Reads the stored value, with 0 as the fallback passed to getIntOr.
                        charge = tag.getIntOr("charge", 0);
                    }
                }

                // For example, custom data {charge: 5} adds a gray line built from the translation
                // key with 5 as its argument, and the placeholder is then skipped. With no data,
                // charge is 0, so there is no charge line and the placeholder is kept. A negative
                // stored charge adds no charge line and also drops the placeholder, because the
                // keep test below checks charge == 0, not charge <= 0.
                if (charge > 0) {
                    builder.accept(Component.translatable("tooltip.bettercopper.bulb.charge", charge).withStyle(ChatFormatting.GRAY));
                }

                // Empty placeholder lines are left out once the item carries a charge
                for (Component component : components) {
                    // Objects.equals compares components by value, so a newly built
                    // translatable("") matches the placeholder passed in at registration. Any
                    // other component always passes this test, whatever the charge.
                    if (charge == 0 || !Objects.equals(component, Component.translatable(""))) {
                        builder.accept(component);
                    }
                }

                // The base tooltip is called last, so any lines the base BlockItem adds appear
                // after the charge line and the components.
                super.appendHoverText(itemStack, context, display, builder, flag);
            }
        });
    }

    /**
     * Used by every field that passes no components: all the full, cut, stairs, slab and chiseled
     * variants. Their items get no custom tooltip.
     */
    private static <T extends Block>DeferredBlock<T> registerBlock(String name, Function<BlockBehaviour.Properties, T> function) {
        DeferredBlock<T> toReturn = BLOCKS.registerBlock(name, function);
        // Goes to the overload without components, so a plain BlockItem is registered.
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    private static <T extends Block> void registerBlockItem(String name, DeferredBlock<T> block) {
        // Same naming and description-prefix rule as the tooltip item, without the override.
        ModItems.ITEMS.registerItem(name, properties -> new BlockItem(block.get(), properties.useBlockDescriptionPrefix()));
    }

    /**
     * Attaches only the block register to the given bus. The items this class queues in
     * ModItems.ITEMS are registered through that register, not by this method.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
