/*
 * An axe whose oxidation level and waxed flag are fixed at construction, with an oxidation tick
 * count kept in each stack's OXIDATION_DATA component. Sneak-using it on a grindstone swaps the
 * held stack for the item WaxRegistry maps it to, checking WAX_MAP before OXIDATION_MAP. When wax
 * comes off and the result is again this class, the tick count is carried over, and then a wax-off
 * or scrape effect plays. Every other click gets normal axe behaviour.
 */
package net.telvodor.bettercoppermod.item.custom.oxidized;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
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

import org.jetbrains.annotations.NotNull;

public class OxidizedAxeItem extends AxeItem {
    private final int oxidationLevel;
    private final boolean isWaxed;
    /**
     * Ticks taken off the stored count by each decrementing call.
     */
    private static final int TICK_DEC = 20;

    public OxidizedAxeItem(ToolMaterial material, float attackDamageBaseline, float attackSpeedBaseline, @NotNull Properties properties, int level, boolean isWaxed) {
        super(material, attackDamageBaseline, attackSpeedBaseline, properties);
        this.oxidationLevel = level;
        this.isWaxed = isWaxed;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        Player player = context.getPlayer();

        // With no player there is no hand or sneak state to read, so the click passes without
        // reaching the vanilla axe logic.
        if (player == null) return InteractionResult.PASS;
        if(!player.isShiftKeyDown()) return  super.useOn(context);
        // Any click that is not a sneaking click on a grindstone goes straight to normal axe
        // behaviour.
        if (level.getBlockState(pos).getBlock() != Blocks.GRINDSTONE) return  super.useOn(context);

        ItemStack heldItem = player.getItemInHand(context.getHand());
        Item item = heldItem.getItem();
        ItemStack result = null;
        boolean isWax = false;

        // WAX_MAP is checked first, so an item listed in both maps is handled as a wax entry; the
        // new stack keeps the held count.
        if (WaxRegistry.WAX_MAP.containsKey(item)) {
            WaxRegistry.UnwaxResult entry = WaxRegistry.WAX_MAP.get(item);
            result = new ItemStack(entry.result, heldItem.getCount());
            isWax = entry.isWax;
        } else if (WaxRegistry.OXIDATION_MAP.containsKey(item)) {
            result = new ItemStack(WaxRegistry.OXIDATION_MAP.get(item), heldItem.getCount());
        }

        // A null result means the item is in neither map, and the click falls back to super.useOn
        // at the end.
        if (result != null) {
            player.swing(context.getHand());

            // When removing wax, preserve the oxidation data
            if (isWax) {
                OxidationData oldData = heldItem.get(ModDataComponents.OXIDATION_DATA);
                // The ticks are carried over when the result is the unwaxed OxidizedAxeItem.
                if (oldData != null && result.getItem() instanceof OxidizedAxeItem) {
                    // Only the tick value moves into a fresh OxidationData; when isWax is false,
                    // this step sets no OxidationData on the new stack.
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
            // Returning here after the swap keeps super.useOn from also acting on this click.
            return InteractionResult.SUCCESS;
        }

        return super.useOn(context);
    }

    /**
     * Returns 0 when the stack has no OxidationData, and the stored value unchanged when the axe
     * is waxed or the value is at or below zero. Otherwise it writes back ticks minus 20 and
     * returns that, so 50 becomes 30, and 5 becomes -15, after which calls return -15 untouched.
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
