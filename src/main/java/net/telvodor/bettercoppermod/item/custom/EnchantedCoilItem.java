package net.telvodor.bettercoppermod.item.custom;

import java.util.List;
import java.util.Random;

import net.minecraft.core.Holder;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.telvodor.bettercoppermod.data.ModDataComponents;
import net.telvodor.bettercoppermod.data.StoredEnchant;

/**
 * A copper coil that lightning charged with an enchantment. On an anvil it passes that enchantment
 * on to the item beside it.
 */
public class EnchantedCoilItem extends Item {
    private static final Random RANDOM = new Random();
    /**
     * The vanilla enchantments a lightning strike can store, by id path in the minecraft namespace.
     */
    private static final List<StoredEnchant> ENCHANTS = List.of(
            new StoredEnchant("sharpness", 1),
            new StoredEnchant("efficiency", 1),
            new StoredEnchant("unbreaking", 1),
            new StoredEnchant("protection", 1),
            new StoredEnchant("fortune", 1),
            new StoredEnchant("mending", 1)
    );

    public EnchantedCoilItem(Properties properties) {
        super(properties);
    }

    /**
     * A new coil stores one of ENCHANTS, picked at random.
     */
    @Override
    public ItemStack getDefaultInstance() {
        ItemStack stack = super.getDefaultInstance();
        stack.set(ModDataComponents.STORED_ENCHANT, ENCHANTS.get(RANDOM.nextInt(ENCHANTS.size())));
        return stack;
    }

    /**
     * The stored enchantment's id path, or null when the coil stores nothing.
     */
    public String getDescription(ItemStack coil) {
        StoredEnchant stored = coil.get(ModDataComponents.STORED_ENCHANT);
        return stored == null ? null : stored.id();
    }

    /**
     * Puts the enchantment on the target at the level the coil stores.
     */
    public void applyEnchantment(ItemStack target, Holder<Enchantment> enchantment, ItemStack coil) {
        StoredEnchant stored = coil.get(ModDataComponents.STORED_ENCHANT);
        if (stored != null) {
            target.enchant(enchantment, stored.level());
        }
    }
}
