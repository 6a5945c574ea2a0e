package net.telvodor.bettercoppermod.item;

import net.minecraft.world.item.ToolMaterial;
import net.telvodor.bettercoppermod.tags.ModTags;

/**
 * One tool tier per oxidation stage. Each stage mines like the vanilla tier its block tags follow:
 * unoxidized like stone, exposed and weathered like iron, oxidized like diamond. Arguments: blocks
 * the tier cannot drop, durability, mining speed, attack damage bonus, enchantability, repair items.
 */
public class ModToolTiers {
    public static final ToolMaterial COPPER_UNOXIDIZED = new ToolMaterial(ModTags.Blocks.INCORRECT_COPPER_UNOXIDIZED_TOOL,
            190, 5.0f, 1.0f, 13, ModTags.Items.COPPER_UNOXIDIZED_REPAIRABLE);

    public static final ToolMaterial COPPER_EXPOSED = new ToolMaterial(ModTags.Blocks.INCORRECT_COPPER_EXPOSED_TOOL,
            250, 6.0f, 2.0f, 14, ModTags.Items.COPPER_EXPOSED_REPAIRABLE);

    public static final ToolMaterial COPPER_WEATHERED = new ToolMaterial(ModTags.Blocks.INCORRECT_COPPER_WEATHERED_TOOL,
            250, 6.0f, 2.0f, 14, ModTags.Items.COPPER_WEATHERED_REPAIRABLE);

    public static final ToolMaterial COPPER_OXIDIZED = new ToolMaterial(ModTags.Blocks.INCORRECT_COPPER_OXIDIZED_TOOL,
            1561, 8.0f, 3.0f, 10, ModTags.Items.COPPER_OXIDIZED_REPAIRABLE);
}
