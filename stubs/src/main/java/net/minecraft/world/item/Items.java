// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.world.item;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/** The vanilla items the mod works with, and a block item for every vanilla block. */
public final class Items {
    /**
     * Has no repair-item tag, where the game's copper material names one.
     */
    private static final ToolMaterial COPPER = new ToolMaterial(BlockTags.INCORRECT_FOR_COPPER_TOOL, 190, 5.0F, 1.0F, 13, null);
    public static final Item AIR = register("air", Item::new);
    public static final Item COPPER_NUGGET = register("copper_nugget", Item::new);
    public static final Item HONEYCOMB = register("honeycomb", Item::new);
    public static final Item COPPER_SWORD = register("copper_sword", p -> new Item(p.sword(COPPER, 3.0F, -2.4F)));
    public static final Item COPPER_AXE = register("copper_axe", p -> new AxeItem(COPPER, 7.0F, -3.2F, p));
    public static final Item COPPER_PICKAXE = register("copper_pickaxe", p -> new Item(p.pickaxe(COPPER, 1.0F, -2.8F)));
    public static final Item COPPER_SHOVEL = register("copper_shovel", p -> new ShovelItem(COPPER, 1.5F, -3.0F, p));
    public static final Item COPPER_HOE = register("copper_hoe", p -> new HoeItem(COPPER, -1.0F, -2.0F, p));
    public static final Item COPPER_SPEAR = register("copper_spear", p -> new Item(p.durability(190)));
    /**
     * Only durability is set; the game's copper armor also carries defense modifiers and an
     * equippable slot.
     */
    public static final Item COPPER_HELMET = register("copper_helmet", p -> new Item(p.durability(121)));
    public static final Item COPPER_CHESTPLATE = register("copper_chestplate", p -> new Item(p.durability(176)));
    public static final Item COPPER_LEGGINGS = register("copper_leggings", p -> new Item(p.durability(165)));
    public static final Item COPPER_BOOTS = register("copper_boots", p -> new Item(p.durability(143)));
    /**
     * No body-slot equippable or armor value, as the game's horse armor has.
     */
    public static final Item COPPER_HORSE_ARMOR = register("copper_horse_armor", p -> new Item(p.stacksTo(1)));
    public static final Item COPPER_NAUTILUS_ARMOR = register("copper_nautilus_armor", p -> new Item(p.stacksTo(1)));

    static {
        Block air = Blocks.AIR;
        // Every block except air gets a plain BlockItem under the block's own name, while the game
        // gives items to only some blocks.
        for (Block block : BuiltInRegistries.BLOCK) {
            if (block != air) register(BuiltInRegistries.BLOCK.getKey(block).getPath(), p -> new BlockItem(block, p.useBlockDescriptionPrefix()));
        }
    }

    private Items() {
    }

    private static Item register(String name, Function<Item.Properties, Item> factory) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.ITEM, key.location(), factory.apply(new Item.Properties().setId(key)));
    }
}
