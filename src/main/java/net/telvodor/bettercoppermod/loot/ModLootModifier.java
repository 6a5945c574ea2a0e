/*
 * A global loot modifier that swaps one item for another in generated loot. CODEC reads the
 * standard conditions and priority plus "original" and "replacement" item ids from modifier data.
 * The codec is registered as "mod_loot_modifier" in the "bettercopper" namespace through a
 * deferred register. That register has to be attached to the mod event bus before codec() can
 * resolve it.
 */
package net.telvodor.bettercoppermod.loot;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifier;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ModLootModifier extends LootModifier {
    /**
     * codecStart supplies conditions and priority; the two named fields decode item registry ids
     * and are passed to the constructor in that order.
     */
    public static final MapCodec<ModLootModifier> CODEC = RecordCodecBuilder.mapCodec(inst ->
            LootModifier.codecStart(inst).and(inst.group(
                    BuiltInRegistries.ITEM.byNameCodec().fieldOf("original").forGetter(m -> m.original),
                    BuiltInRegistries.ITEM.byNameCodec().fieldOf("replacement").forGetter(m -> m.replacement)
            )).apply(inst, ModLootModifier::new));

    public static final DeferredRegister<MapCodec<? extends IGlobalLootModifier>> GLOBAL_LOOT_MODIFIER_SERIALIZERS =
            DeferredRegister.create(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "bettercopper");

    /**
     * The supplier only yields the codec after the deferred register has run its registration.
     */
    public static final Supplier<MapCodec<ModLootModifier>> MOD_LOOT_MODIFIER =
            GLOBAL_LOOT_MODIFIER_SERIALIZERS.register("mod_loot_modifier", () -> ModLootModifier.CODEC);

    private final Item original;
    private final Item replacement;

    public ModLootModifier(LootItemCondition[] conditions, int priority, Item original, Item replacement) {
        super(conditions, priority);
        this.original = original;
        this.replacement = replacement;
    }

    @Override
    public MapCodec<? extends IGlobalLootModifier> codec() {
        // Serialization finds this modifier's codec through the registered entry, not through
        // CODEC directly.
        return MOD_LOOT_MODIFIER.get();
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // A new list is built and the input order is kept.
        ObjectArrayList<ItemStack> modifiedLoot = new ObjectArrayList<>();
        for (ItemStack stack : generatedLoot) {
            if (stack.getItem() == original) {
                // Only the item and count carry over, so 3 of the original become 3 of the
                // replacement without the old stack's other data.
                modifiedLoot.add(new ItemStack(replacement, stack.getCount()));
            } else {
                // Stacks that don't match are passed through as the same instances.
                modifiedLoot.add(stack);
            }
        }
        return modifiedLoot;
    }
}
