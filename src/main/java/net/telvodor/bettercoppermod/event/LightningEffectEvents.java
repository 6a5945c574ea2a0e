/*
 * Applies the lightning mob effect each tick and on each hit, with the result chosen by who
 * carries it. Every entity with the effect falls into one of three groups. Positive means copper
 * golems, or a player, monster, horse or nautilus that passes its copper armor check. Neutral
 * means a player or monster with some copper armor that isn't positive, and everyone else is
 * negative. onLivingTick rewrites speed and attack modifiers under fixed ids and strips them once
 * the effect is gone, while onIncomingDamage scales damage only at amplifier 3.
 */
package net.telvodor.bettercoppermod.event;

import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.equine.Horse;
import net.minecraft.world.entity.animal.golem.CopperGolem;
import net.minecraft.world.entity.animal.nautilus.Nautilus;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.telvodor.bettercoppermod.effect.ModEffects;
import net.telvodor.bettercoppermod.utils.ArmorCheck;

@EventBusSubscriber(modid = "bettercopper")
public class LightningEffectEvents {
    /**
     * Fixed id, so each tick's removeModifier finds the speed modifier added the tick before and
     * replaces it instead of stacking another one.
     */
    private static final Identifier SPEED_ID =
            Identifier.fromNamespaceAndPath("bettercopper", "lightning_speed");

    /**
     * Plays the same role as SPEED_ID, for the attack damage modifier.
     */
    private static final Identifier STRENGTH_ID =
            Identifier.fromNamespaceAndPath("bettercopper", "lightning_strength");

    /**
     * Decides who benefits from the effect. Copper golems always do. Horses and nautiluses count
     * only by the armor in their body slot. Players and monsters need the full armor set.
     */
    private static boolean isPositiveEffect(LivingEntity entity) {
        if (entity instanceof Player player) {
            return ArmorCheck.hasFullCopperArmor(player);
        }

        if (entity instanceof Monster monster) {
            return ArmorCheck.hasFullCopperArmorMob(monster);
        }

        if (entity instanceof CopperGolem) {
            return true;
        }

        if (entity instanceof Horse horse) {
            return ArmorCheck.isCopperHorseArmor(
                    horse.getItemBySlot(EquipmentSlot.BODY)
            );
        }

        if (entity instanceof Nautilus nautilus) {
            return ArmorCheck.isCopperNautilusArmor(
                    nautilus.getItemBySlot(EquipmentSlot.BODY)
            );
        }

        return false;
    }

    /**
     * Both callers consult this only after isPositiveEffect is false, so it picks out players and
     * monsters with partial copper armor; every other entity type that isn't positive gets the
     * negative values.
     */
    private static boolean isNeutralEffect(LivingEntity entity) {
        if (entity instanceof Player player) {
            return ArmorCheck.hasSomeCopperArmor(player);
        }

        if (entity instanceof Monster monster) {
            return ArmorCheck.hasSomeCopperArmorMob(monster);
        }

        return false;
    }


    private static MobEffectInstance getLightningEffect(LivingEntity entity) {
        return entity.getEffect(ModEffects.LIGHTNING_EFFECT);
    }

    @SubscribeEvent
    public static void onIncomingDamage(LivingIncomingDamageEvent event) {
        LivingEntity entity = event.getEntity();
        boolean positive = isPositiveEffect(entity);
        boolean neutral = isNeutralEffect(entity);

        MobEffectInstance effect = getLightningEffect(entity);
        // Entities without the lightning effect take their damage unchanged.
        if (effect == null) return;

        int level = effect.getAmplifier();
        float multiplier = 1.0f;

        // Amplifier 3 is the only level that changes damage: 10 incoming damage becomes 6 for the
        // positive group and 14 for the negative group, and stays 10 for neutral entities since
        // the multiplier keeps its starting 1.0.
        if (positive) {
            multiplier = switch (level) {
                case 3 -> 0.6f;  // -40%
                default -> 1.0f;
            };
        } else if (!neutral) {
            multiplier = switch (level) {
                case 3 -> 1.4f;  // +40%
                default -> 1.0f;
            };
        }

        event.setAmount(event.getAmount() * multiplier);
    }

    @SubscribeEvent
    public static void onLivingTick(EntityTickEvent.Post event) {
        // Only living entities carry effects and attributes.
        if (!(event.getEntity() instanceof LivingEntity entity)) return;

        MobEffectInstance effect = getLightningEffect(entity);
        if (effect == null) {
            // No effect - remove modifiers and return
            AttributeInstance speedAttr = entity.getAttribute(Attributes.MOVEMENT_SPEED);
            if (speedAttr != null) speedAttr.removeModifier(SPEED_ID);

            AttributeInstance attackAttr = entity.getAttribute(Attributes.ATTACK_DAMAGE);
            if (attackAttr != null) attackAttr.removeModifier(STRENGTH_ID);
            return;
        }

        int level = effect.getAmplifier();
        boolean positive = isPositiveEffect(entity);
        boolean neutral = isNeutralEffect(entity);

        // --- Speed ---
        AttributeInstance speedAttr = entity.getAttribute(Attributes.MOVEMENT_SPEED);
        if (speedAttr != null) {
            // Removing before adding keeps exactly one modifier under SPEED_ID, always matching
            // the current amplifier and armor.
            speedAttr.removeModifier(SPEED_ID);
            // Neutral entities keep 0.0, so they still get a modifier, one that changes nothing.
            double speedBonus = 0.0;
            if (positive) {
                // ADD_MULTIPLIED_TOTAL scales final speed by (1 + bonus): at amplifier 1 a
                // positive entity moves at 1.3× and a negative one at 0.7×, and amplifier 3 or
                // higher gives 2× and 0×.
                speedBonus = switch (level) {
                    case 0 -> 0.10; // +10%
                    case 1 -> 0.30;
                    case 2 -> 0.60;
                    default -> 1.00;
                };
            }
            else if (!neutral) {
                speedBonus = switch (level) {
                    case 0 -> -0.10; // -10%
                    case 1 -> -0.30;
                    case 2 -> -0.60;
                    default -> -1.00;
                };
            }

            // A transient modifier is not saved with the entity, so the tick loop alone maintains
            // it.
            speedAttr.addTransientModifier(new AttributeModifier(
                    SPEED_ID, speedBonus, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
            ));
        }

        // --- Attack Damage ---
        AttributeInstance attackAttr = entity.getAttribute(Attributes.ATTACK_DAMAGE);
        if (attackAttr != null) {
            attackAttr.removeModifier(STRENGTH_ID);
            // The factor is again 1 + bonus: a positive entity at amplifier 0 (the default branch)
            // deals 2× attack damage and at amplifier 3 deals 5×, while a negative entity at
            // amplifier 0 gets a factor of 0.
            double bonus = 0;

            if (positive) {
                bonus = switch (level) {
                    case 1 -> 1.5;
                    case 2 -> 2.5;
                    case 3 -> 4.0;
                    default -> 1.0;
                };
            }

            else if (!neutral) {
                bonus = switch (level) {
                    case 1 -> -1.5;
                    case 2 -> -2.5;
                    case 3 -> -4.0;
                    default -> -1.0;
                };
            }

            attackAttr.addTransientModifier(new AttributeModifier(
                    STRENGTH_ID, bonus, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
            ));
        }
    }
}
