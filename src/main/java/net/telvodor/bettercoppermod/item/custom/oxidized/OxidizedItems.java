/*
 * A general item with a fixed oxidation level, waxed flag, armor flag and equipment slot. It
 * stores a slowness value that falls by 0.05 for each oxidation level from 1 to 3. Each stack
 * keeps an oxidation tick count in the OXIDATION_DATA component. A sneaking click on a grindstone
 * swaps the stack for its WaxRegistry mapping, with WAX_MAP looked up before OXIDATION_MAP. The
 * tick count is kept when wax comes off and the result is also this class, and then a wax-off or
 * scrape effect plays.
 */
package net.telvodor.bettercoppermod.item.custom.oxidized;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.telvodor.bettercoppermod.data.ModDataComponents;
import net.telvodor.bettercoppermod.data.OxidationData;
import net.telvodor.bettercoppermod.event.utils.CopyComponents;
import net.telvodor.bettercoppermod.item.custom.oxidized.utils.Sounds;
import net.telvodor.bettercoppermod.utils.WaxRegistry;

import org.jetbrains.annotations.NotNull;

public class OxidizedItems extends Item {
    private final int oxidationLevel;
    /**
     * Slot and armor flag are only stored here and exposed through their getters.
     */
    private final EquipmentSlot slot;
    private final boolean isArmor;
    private final boolean isWaxed;
    private final float slowness;
    /**
     * Ticks subtracted on each decrementing call.
     */
    private static final int TICK_DEC = 20;

    public OxidizedItems(Properties properties, int level, boolean isWaxed, boolean isArmor, EquipmentSlot slot) {
        super(properties);
        this.oxidationLevel = level;
        this.isArmor = isArmor;
        this.isWaxed = isWaxed;
        this.slot = slot;
        // Level 1 gives -0.05, 2 gives -0.1 and 3 gives -0.15; level 0 or any other value gives 0.
        this.slowness = switch (level) {
            case 1 -> -0.05F;
            case 2 -> -0.1F;
            case 3 -> -0.15F;
            default -> 0.0F;
        };
    }

    @Override
    public @NotNull InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        Player player = context.getPlayer();

        // No player means no hand or sneak state, so the click passes.
        if (player == null) return InteractionResult.PASS;
        if(!player.isShiftKeyDown()) return  super.useOn(context);
        // Anything other than a sneaking click on a grindstone falls back to plain item behaviour.
        if (level.getBlockState(pos).getBlock() != Blocks.GRINDSTONE) return  super.useOn(context);

        ItemStack heldItem = player.getItemInHand(context.getHand());
        Item item = heldItem.getItem();
        ItemStack result = null;
        boolean isWax = false;

        // A WAX_MAP entry takes priority over OXIDATION_MAP, and the new stack takes the held
        // count.
        if (WaxRegistry.WAX_MAP.containsKey(item)) {
            WaxRegistry.UnwaxResult entry = WaxRegistry.WAX_MAP.get(item);
            result = new ItemStack(entry.result, heldItem.getCount());
            isWax = entry.isWax;
        } else if (WaxRegistry.OXIDATION_MAP.containsKey(item)) {
            result = new ItemStack(WaxRegistry.OXIDATION_MAP.get(item), heldItem.getCount());
        }

        // A null result leaves the click to super.useOn at the end of the method.
        if (result != null) {
            player.swing(context.getHand());

            // When removing wax, preserve the oxidation data
            if (isWax) {
                OxidationData oldData = heldItem.get(ModDataComponents.OXIDATION_DATA);
                // Ticks carry over only for wax removal into another OxidizedItems. For example, a
                // waxed item holding 200 ticks yields an unwaxed one holding 200.
                if (oldData != null && result.getItem() instanceof OxidizedItems) {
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
            // SUCCESS after the swap keeps the super call from also handling this click.
            return InteractionResult.SUCCESS;
        }

        return super.useOn(context);
    }

    /**
     * Returns 0 for a stack without OxidationData, and the stored value unchanged when waxed or at
     * or below zero. Otherwise it stores and returns ticks minus 20, so 40 gives 20, and 15 gives
     * -5, which then stays.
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

    public float getSlowness() {
        return slowness;
    }

    public EquipmentSlot getSlot() {
        return slot;
    }

    public boolean isArmor() {
        return isArmor;
    }

    public boolean isWaxed() {
        return isWaxed;
    }
}
