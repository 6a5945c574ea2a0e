/*
 * A shovel carrying a fixed oxidation level and waxed flag, with each stack's oxidation tick count
 * held in the OXIDATION_DATA component. Sneak-using it on a grindstone exchanges the held stack
 * for the item WaxRegistry lists for it, preferring WAX_MAP over OXIDATION_MAP and keeping the
 * count. The tick count is copied when wax comes off, and a wax-off or scrape effect follows.
 * Every other use is passed to the normal shovel logic.
 */
package net.telvodor.bettercoppermod.item.custom.oxidized;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.telvodor.bettercoppermod.data.ModDataComponents;
import net.telvodor.bettercoppermod.data.OxidationData;
import net.telvodor.bettercoppermod.event.utils.CopyComponents;
import net.telvodor.bettercoppermod.item.custom.oxidized.utils.Sounds;
import net.telvodor.bettercoppermod.utils.WaxRegistry;

public class OxidizedShovelItem extends ShovelItem {
    private final int oxidationLevel;
    private final boolean isWaxed;
    /**
     * Ticks removed from the stored count per decrement.
     */
    private static final int TICK_DEC = 20;

    public OxidizedShovelItem(ToolMaterial material, float attackDamageBaseline, float attackSpeedBaseline, Properties properties, int level, boolean isWaxed) {
        super(material, attackDamageBaseline, attackSpeedBaseline, properties);
        this.oxidationLevel = level;
        this.isWaxed = isWaxed;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        Player player = context.getPlayer();

        // A click with no player has no hand to swap, so it passes.
        if (player == null) return InteractionResult.PASS;
        if(!player.isShiftKeyDown()) return  super.useOn(context);
        // Non-sneaking clicks, and clicks on blocks other than a grindstone, get normal shovel
        // behaviour.
        if (level.getBlockState(pos).getBlock() != Blocks.GRINDSTONE) return  super.useOn(context);

        ItemStack heldItem = player.getItemInHand(context.getHand());
        Item item = heldItem.getItem();
        ItemStack result = null;
        boolean isWax = false;

        // WAX_MAP wins over OXIDATION_MAP for an item in both; the result keeps the held stack's
        // count.
        if (WaxRegistry.WAX_MAP.containsKey(item)) {
            WaxRegistry.UnwaxResult entry = WaxRegistry.WAX_MAP.get(item);
            result = new ItemStack(entry.result, heldItem.getCount());
            isWax = entry.isWax;
        } else if (WaxRegistry.OXIDATION_MAP.containsKey(item)) {
            result = new ItemStack(WaxRegistry.OXIDATION_MAP.get(item), heldItem.getCount());
        }

        // A null result means no mapping, and the click reaches super.useOn below.
        if (result != null) {
            player.swing(context.getHand());

            // When removing wax, preserve the oxidation data
            if (isWax) {
                OxidationData oldData = heldItem.get(ModDataComponents.OXIDATION_DATA);
                // The ticks survive when the result is the unwaxed OxidizedShovelItem.
                if (oldData != null && result.getItem() instanceof OxidizedShovelItem) {
                    // The old tick value goes into a new OxidationData; a scrape result gets none
                    // from this step.
                    result.set(ModDataComponents.OXIDATION_DATA, new OxidationData(oldData.ticks()));
                }
            }

            // Copy all player-specified components
            CopyComponents.copyPlayerComponents(heldItem, result);

            player.setItemInHand(context.getHand(), result);
            player.getInventory().setChanged();
            if(isWax)
                Sounds.playWaxOffEffects(level, pos.getX(), pos.getY(), pos.getZ());
            else
                Sounds.playScrapeEffects(level, pos.getX(), pos.getY(), pos.getZ());
            // Returning here prevents the shovel's own use action on the same click.
            return InteractionResult.SUCCESS;
        }

        return super.useOn(context);
    }

    /**
     * Yields 0 when the stack has no OxidationData, and the stored value unchanged when waxed or
     * at or below zero. Otherwise it writes back and returns ticks minus 20: 60 becomes 40, and 8
     * becomes -12, after which the value no longer changes.
     */
    public int getAndDecrementOxidationTicks(ItemStack stack) {
        OxidationData data = stack.get(ModDataComponents.OXIDATION_DATA);
        if (data == null) return 0;

        int ticks = data.ticks();
        if (ticks > 0 && !isWaxed) {
            int newTicks = ticks - TICK_DEC;

            DataComponentPatch patch = DataComponentPatch.builder()
                    .set(ModDataComponents.OXIDATION_DATA.get(), new OxidationData(newTicks))
                    .build();

            stack.applyComponents(patch);
            return newTicks;
        }

        return ticks;
    }

    public int getOxidationLevel() {
        return oxidationLevel;
    }

    public boolean isWaxed() {
        return isWaxed;
    }
}
