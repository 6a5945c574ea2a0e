/*
 * Charged copper bulb that stores 0 to 8 units of charge in its block state and turns that charge
 * into light, a comparator signal, ambient sparks and a status effect. Callers raise the charge
 * through the static charge method, which also sets the lightning tier and plays a charging sound.
 * When a player uses the bulb with an empty hand on the server, the whole charge is spent at once:
 * the player gets the lightning effect, particles spray out and the block is swapped back to its
 * vanilla bulb. Charge survives mining because getDrops writes it into the dropped item's custom
 * data and placement reads it back; an uncharged item places the vanilla bulb instead.
 */
package net.telvodor.bettercoppermod.block.custom;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.telvodor.bettercoppermod.block.custom.utils.Particles;
import net.telvodor.bettercoppermod.effect.ModEffects;
import net.telvodor.bettercoppermod.utils.BlockCheck;

import org.jetbrains.annotations.NotNull;

public class LightningCopperBulb extends Block {
    /**
     * Base unit in ticks; applyEffects multiplies it by a factor between 3 and 7 that depends on
     * the charge.
     */
    private static final int EFFECT_DURATION = 100; // 5 seconds
    /**
     * Multiplied in animateTick by (MAX_CHARGE - charge + 1), which gives 50 at full charge and
     * 400 at charge 1.
     */
    private static final int AMBIENT_SOUND_TICK = 50;
    /**
     * Selectors for playSound; any other value plays nothing.
     */
    private static final int SOUND_INCR = 0;
    private static final int SOUND_DECR = 1;

    // Charge levels
    public static final int MIN_CHARGE = 0;
    /**
     * MAX_CHARGE is the divisor for both the light level and the comparator output, so changing it
     * rescales both.
     */
    public static final int MAX_CHARGE = 8;
    public static final IntegerProperty CHARGE = IntegerProperty.create("charge", MIN_CHARGE, MAX_CHARGE);

    // Lightning level based on charge
    // 0 = charge 1-3
    // 1 = charge 4-6
    // 2 = charge 7-8
    // An uncharged bulb is turned back into the vanilla bulb
    public static final IntegerProperty LIGHTNING_LEVEL = IntegerProperty.create("lightning", 0, 2);

    public LightningCopperBulb(BlockBehaviour.Properties properties) {
        super(properties);
        this.registerDefaultState(this.stateDefinition.any().setValue(CHARGE, MIN_CHARGE));
        this.registerDefaultState(this.stateDefinition.any().setValue(LIGHTNING_LEVEL, 1));
    }

    // Gives an emmision level that is based off the charge level
    @Override
    public int getLightEmission(BlockState state, BlockGetter level, BlockPos pos) {
        // Example: charge 4 gives 4 / 8 * 15 = 7.5, truncated to 7. Charge 1 gives 1.875, and
        // Math.max keeps any nonzero charge at light 1 or more. Charge 8 gives 15.
        int charge = state.getValue(CHARGE);
        // Light level increases with charge: 0 charge = 0 light, max charge = 15 light
        return charge == 0 ? 0 : Math.max(1, (int) (charge / (float) MAX_CHARGE * 15));
    }

    /**
     * Adds energy to the charge and clamps the result at MAX_CHARGE. The state argument must be
     * the bulb's current state at pos, because the new state is built from it and not re-read from
     * the level. Non-positive energy, or a bulb already at MAX_CHARGE, leaves the block unchanged
     * and plays no sound.
     */
    public static void charge(Level level, BlockPos pos, BlockState state, int energy) {
        if (energy <= 0) return;

        int currentCharge = state.getValue(CHARGE);
        int newCharge = Math.min(currentCharge + energy, MAX_CHARGE);

        if (newCharge <= currentCharge) return; // Already at max charge

        // The tier follows (charge - 1) / 3: charges 1-3 give 0, 4-6 give 1 and 7-8 give 2.
        // Example: charge 3 plus energy 3 gives 6, and (6 - 1) / 3 = 1, so the tier is 1.
        int lightningTier = switch ((newCharge - 1) / 3) {
            case 1 -> 1;
            case 2 -> 2;
            default -> 0;
        };

        BlockState newState = state
                .setValue(CHARGE, newCharge)
                .setValue(LIGHTNING_LEVEL, lightningTier);

        level.setBlockAndUpdate(pos, newState);
        // The BLOCK_CHANGE game event lets vibration listeners notice the update.
        level.gameEvent(GameEvent.BLOCK_CHANGE, pos, GameEvent.Context.of(null, newState));

        // Sound
        playSound(level, pos, SOUND_INCR);
    }

    @Override
    protected @NotNull InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // The arm swing runs on both client and server; every state change below happens only on
        // the server.
        player.swing(InteractionHand.MAIN_HAND);
        int charge = state.getValue(CHARGE);

        if (level instanceof ServerLevel serverLevel) {
            // Effects and particles use the charge read before the block is replaced, so the reset
            // below does not affect them.
            applyEffects(player, charge);

            // Spawn lightning particles based on charge
            spawnParticles(serverLevel, pos, charge);

            // Convert to vanilla bulb and reset
            Block vanillaBulb = BlockCheck.convertLightningToVanilla(state).getBlock();
            // The vanilla bulb's default state replaces every property, so the charge is
            // discarded.
            level.setBlockAndUpdate(pos, vanillaBulb.defaultBlockState());

            // Play discharge sound
            playSound(level, pos, SOUND_DECR);

            return InteractionResult.SUCCESS_SERVER;
        }

        // The client side only swings the arm and reports CONSUME.
        return InteractionResult.CONSUME;
    }

    /**
     * A higher charge gives a stronger but shorter effect. The amplifier is (charge + 1) / 2 - 1:
     * charges 1-2 give 0, 3-4 give 1, 5-6 give 2 and 7-8 give 3.
     */
    private void applyEffects(Player player, int charge) {
        if (charge <= 0) return;

        // Apply lightning effect based on charge level
        int effectLevel = Math.max(0, (charge + 1) / 2) - 1; // 0-3 amplifier
        // The tick factor is MAX_CHARGE - (charge + 1) / 2 - charge % 2. Charge 1 gives 8 - 1 - 1
        // = 6 (600 ticks), charge 2 gives 7 (700), charge 7 gives 3 (300) and charge 8 gives 4
        // (400). Within each amplifier pair, the even charge lasts 100 ticks longer.
        int duration = (MAX_CHARGE - Math.max(0, (charge + 1) / 2) - charge % 2) * EFFECT_DURATION;

        // The two false flags make the effect non-ambient and hide its particles.
        player.addEffect(new MobEffectInstance(
                ModEffects.LIGHTNING_EFFECT,
                duration,
                effectLevel,
                false, false
        ));
    }

    // Lighting effects
    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        int charge = state.getValue(CHARGE);
        if (charge == MIN_CHARGE) return;

        // Based on how charged the block is
        int animateInt = ((MAX_CHARGE - charge) + 1) * AMBIENT_SOUND_TICK;
        // The passed value falls as the charge rises: charge 8 passes (8 - 8 + 1) * 50 = 50, while
        // charge 1 passes 400.
        Particles.electricityTickEvent(level, pos, random, animateInt);
    }

    @Override
    public @NotNull BlockState getStateForPlacement(BlockPlaceContext context) {
        ItemStack stack = context.getItemInHand();
        int charge = 0;

        // Reads the charge that getDrops wrote into the item's custom data; a missing component or
        // tag leaves the charge at 0.
        if(stack.has(DataComponents.CUSTOM_DATA)) {
            CustomData data = stack.get(DataComponents.CUSTOM_DATA);
            CompoundTag tag = data.copyTag();

            if(tag.contains("charge")) {
                charge = tag.getIntOr("charge", MIN_CHARGE);
            }
        }

        // An item with no stored charge places the mapped vanilla bulb through that block's own
        // placement logic.
        if (charge == MIN_CHARGE) {
            Block vanillaBulb = BlockCheck.LIGHTNING_TO_VANILLA_MAP.get(this);
            return vanillaBulb.getStateForPlacement(context);
        }

        int lightningTier = switch ((charge - 1) / 3) {
            case 1 -> 1;
            case 2 -> 2;
            default -> 0;
        };

        // The stored charge is clamped to MAX_CHARGE before it is set.
        return super.getStateForPlacement(context)
                .setValue(CHARGE, Math.min(charge, MAX_CHARGE))
                .setValue(LIGHTNING_LEVEL, lightningTier);
    }

    @Override
    public List<ItemStack> getDrops(BlockState state, LootParams.Builder builder) {
        // The loot table is bypassed. A charged bulb drops itself with its charge in custom data,
        // and an uncharged one drops the vanilla bulb item.
        ItemStack drop = new ItemStack(this);
        int charge = state.getValue(CHARGE);

        if(charge > MIN_CHARGE) {
            CompoundTag tag = new CompoundTag();
            tag.putInt("charge", charge);
            drop.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
        }
        else {
            Block vanillaBulb = BlockCheck.LIGHTNING_TO_VANILLA_MAP.get(this);
            drop = new ItemStack(vanillaBulb);
        }

        return List.of(drop);
    }

    private static void spawnParticles(ServerLevel level, BlockPos pos, int charge) {
        // Creates charge * 3 random points and spawns one spark and one glow particle at each.
        // Charge 8 gives 24 points and 48 particles; charge 0 gives none.
        for (int i = 0; i < charge * 3; i++) {
            // x and z fall within 0.75 of the block's centre, and y runs from the centre up to 1.5
            // above it.
            double x = pos.getX() + 0.5 + (level.getRandom().nextDouble() - 0.5) * 1.5;
            double y = pos.getY() + 0.5 + level.getRandom().nextDouble() * 1.5;
            double z = pos.getZ() + 0.5 + (level.getRandom().nextDouble() - 0.5) * 1.5;

            // A count of 1 with zero offsets puts each particle at its chosen point; the last
            // argument is the particle speed.
            level.sendParticles(
                    ParticleTypes.ELECTRIC_SPARK,
                    x, y, z,
                    1, 0, 0, 0, 0.1
            );
            level.sendParticles(
                    ParticleTypes.GLOW,
                    x, y, z,
                    1, 0, 0, 0, 0.05
            );
        }
    }

    private static void playSound(Level level, BlockPos pos, int sound) {
        if(sound == SOUND_INCR) {
            // Passing null as the player excludes nobody, so every nearby player hears the sound.
            level.playSound(
                    null,
                    pos.getX() + 0.5,
                    pos.getY() + 0.5,
                    pos.getZ() + 0.5,
                    SoundEvents.RESPAWN_ANCHOR_CHARGE,
                    SoundSource.BLOCKS,
                    1.0F, 1.0F
            );
        }
        else if (sound == SOUND_DECR) {
            level.playSound(
                    null,
                    pos.getX() + 0.5,
                    pos.getY() + 0.5,
                    pos.getZ() + 0.5,
                    SoundEvents.RESPAWN_ANCHOR_DEPLETE,
                    SoundSource.BLOCKS,
                    1.0F, 1.0F
            );
        }
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be registered here, or setValue on them throws.
        builder.add(CHARGE, LIGHTNING_LEVEL);
    }

    @Override
    protected boolean hasAnalogOutputSignal(BlockState state) {
        return true;
    }

    @Override
    protected int getAnalogOutputSignal(BlockState state, Level level, BlockPos pos, Direction direction) {
        // The comparator output is floor(charge / 8 * 15), so charge 1 gives 1, charge 4 gives 7
        // and charge 8 gives 15.
        return Mth.floor(state.getValue(CHARGE) / (float)MAX_CHARGE * 15.0F);
    }

}
