/*
 * A hoe with a fixed oxidation level and waxed flag, whose stacks keep an oxidation tick count in
 * the OXIDATION_DATA component. A sneaking click on a grindstone replaces the held stack using
 * WaxRegistry, trying WAX_MAP and then OXIDATION_MAP, and keeps the same count. If the entry marks
 * wax removal and the result is also an OxidizedHoeItem, the ticks are carried over. The wax-off
 * or scrape effect then plays. Any other click is handled as an ordinary hoe use.
 */
package net.telvodor.bettercoppermod.item.custom.oxidized;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.telvodor.bettercoppermod.data.ModDataComponents;
import net.telvodor.bettercoppermod.data.OxidationData;
import net.telvodor.bettercoppermod.event.utils.CopyComponents;
import net.telvodor.bettercoppermod.item.custom.oxidized.utils.Sounds;
import net.telvodor.bettercoppermod.utils.WaxRegistry;

public class OxidizedHoeItem extends HoeItem {
    private final int oxidationLevel;
    private final boolean isWaxed;
    /**
     * Amount subtracted from the stored ticks per decrement.
     */
    private static final int TICK_DEC = 20;

    public OxidizedHoeItem(ToolMaterial material, float attackDamageBaseline, float attackSpeedBaseline, Properties properties, int level, boolean isWaxed) {
        super(material, attackDamageBaseline, attackSpeedBaseline, properties);
        this.oxidationLevel = level;
        this.isWaxed = isWaxed;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        Player player = context.getPlayer();

        // Without a player there is no hand to swap, so the click passes rather than tilling.
        if (player == null) return InteractionResult.PASS;
        if(!player.isShiftKeyDown()) return  super.useOn(context);
        // Only sneaking clicks on a grindstone go on to the swap; everything else gets vanilla hoe
        // behaviour.
        if (level.getBlockState(pos).getBlock() != Blocks.GRINDSTONE) return  super.useOn(context);

        ItemStack heldItem = player.getItemInHand(context.getHand());
        Item item = heldItem.getItem();
        ItemStack result = null;
        boolean isWax = false;

        // Because WAX_MAP is consulted first, its entry wins for any item that also appears in
        // OXIDATION_MAP.
        if (WaxRegistry.WAX_MAP.containsKey(item)) {
            WaxRegistry.UnwaxResult entry = WaxRegistry.WAX_MAP.get(item);
            result = new ItemStack(entry.result, heldItem.getCount());
            isWax = entry.isWax;
        } else if (WaxRegistry.OXIDATION_MAP.containsKey(item)) {
            result = new ItemStack(WaxRegistry.OXIDATION_MAP.get(item), heldItem.getCount());
        }

        // If neither map holds the item, result stays null and the click goes to super.useOn
        // below.
        if (result != null) {
            player.swing(context.getHand());

            // When removing wax, preserve the oxidation data
            if (isWax) {
                OxidationData oldData = heldItem.get(ModDataComponents.OXIDATION_DATA);
                // Ticks are copied when the result is the unwaxed OxidizedHoeItem.
                if (oldData != null && result.getItem() instanceof OxidizedHoeItem) {
                    // A new OxidationData is built from the old tick value; a scrape result (isWax
                    // false) gets no OxidationData here.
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
            // Returning SUCCESS after the swap stops the normal hoe action on the same click.
            return InteractionResult.SUCCESS;
        }

        return super.useOn(context);
    }

    //Reduces the stored oxidation ticks by TICK_DEC on each call while they are above 0 and the item is not waxed
    public int getAndDecrementOxidationTicks(ItemStack stack) {
        // A stack with no OxidationData reports 0 and nothing is written.
        OxidationData data = stack.get(ModDataComponents.OXIDATION_DATA);
        if (data == null) return 0;

        int ticks = data.ticks();
        // A waxed hoe or a count at or below zero returns the stored value unchanged. For example,
        // 30 becomes 10, and 10 becomes -10, which later calls return as is.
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
