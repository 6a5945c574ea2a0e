// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.world.item;

import net.minecraft.tags.ItemTags;

/** Every axe is in #minecraft:axes, as the game's tag data has it. */
public class AxeItem extends Item {
    public AxeItem(ToolMaterial material, float attackDamage, float attackSpeed, Properties properties) {
        super(properties.durability(material.durability()));
        builtInRegistryHolder().addTag(ItemTags.AXES);
    }
}
