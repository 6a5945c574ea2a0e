/*
 * Defines a neutral effect that, once every 20 ticks, heals or harms the affected entity depending
 * on its kind and its copper armor. Players and monsters heal by the effect level when ArmorCheck
 * reports full copper armor, and take that much magic damage when it reports none. With partial
 * copper armor they are left alone. Copper golems heal and iron golems are hurt by twice the
 * level, and entities stepping carefully are skipped for that tick.
 */
package net.telvodor.bettercoppermod.effect.custom;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.golem.CopperGolem;
import net.minecraft.world.entity.animal.golem.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.telvodor.bettercoppermod.utils.ArmorCheck;

import org.jetbrains.annotations.NotNull;

public class LightningEffect extends MobEffect {
    public LightningEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public boolean applyEffectTick(@NotNull ServerLevel level, LivingEntity entity, int amplifier) {
        // Returning true keeps the effect active, so stepping carefully only skips one application
        // and never removes the effect.
        if (entity.isSteppingCarefully()) return true;

        int effectLevel = amplifier + 1;

        switch (entity) {
            case Player player -> {
                boolean hasFullCopperArmor = ArmorCheck.hasFullCopperArmor(player);
                boolean hasSomeCopperArmor = ArmorCheck.hasSomeCopperArmor(player);

                if (hasFullCopperArmor) player.heal(effectLevel);
                else if (!hasSomeCopperArmor) player.hurt(player.damageSources().magic(), effectLevel);
            }

            case Monster monster -> {
                boolean hasFullCopperArmor = ArmorCheck.hasFullCopperArmorMob(monster);
                boolean hasSomeCopperArmor = ArmorCheck.hasSomeCopperArmorMob(monster);

                if (hasFullCopperArmor) monster.heal(effectLevel);
                else if (!hasSomeCopperArmor) monster.hurt(monster.damageSources().magic(), effectLevel);
            }

            case CopperGolem copperGolem -> copperGolem.heal(effectLevel * 2);
            case IronGolem ironGolem -> ironGolem.hurt(entity.damageSources().magic(), effectLevel * 2);
            default -> {}
        }

        return true;
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        // Duration counts down in ticks, so this fires once every 20 ticks; with 100 ticks left it
        // fires at 100, 80, 60, 40 and 20.
        return duration % 20 == 0;
    }
}
