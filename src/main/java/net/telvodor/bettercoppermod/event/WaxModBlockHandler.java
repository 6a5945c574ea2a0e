/*
 * Handles right-clicks with an axe or a honeycomb on blocks listed in the LightningRegistry maps,
 * swapping the block for its mapped result. An axe strips wax first and scrapes oxidation only
 * when the block isn't in the wax map, while a honeycomb adds wax. Each swap keeps the properties
 * the old and new states share, plays matching particles and a sound, and uses up durability or
 * one honeycomb. It then cancels the event. The handler is an instance method with no subscriber
 * annotation, so an instance must be registered to receive clicks.
 */
package net.telvodor.bettercoppermod.event;

import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.telvodor.bettercoppermod.lightning.utils.StateCopier;
import net.telvodor.bettercoppermod.utils.LightningRegistry;

public class WaxModBlockHandler {

    @SubscribeEvent
    public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();
        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        ItemStack heldItem = player.getItemInHand(event.getHand());
        BlockState state = level.getBlockState(pos);
        Block block = state.getBlock();
        Block result = null;
        boolean isWax = false;

        if (heldItem.is(ItemTags.AXES)) {
            // The wax map is checked first, so a block listed in both maps loses its wax on this
            // click, not its oxidation.
            if (LightningRegistry.REMOVE_WAX_BLOCK_MAP.containsKey(block)) {
                result = LightningRegistry.REMOVE_WAX_BLOCK_MAP.get(block);
                isWax = true;
            } else if (LightningRegistry.REMOVE_OXIDATION_BLOCK_MAP.containsKey(block)) {
                result = LightningRegistry.REMOVE_OXIDATION_BLOCK_MAP.get(block);
            }

            if (result != null) {
                player.swing(event.getHand());

                // Starting from the new block's default state and copying shared properties keeps
                // every property both blocks define, leaving the rest at their defaults.
                BlockState newState = StateCopier.copySharedProperties(result.defaultBlockState(), state);

                // UPDATE_CLIENTS sends the change to clients without also setting the
                // neighbor-update flag.
                level.setBlock(pos, newState, Block.UPDATE_CLIENTS);

                if (isWax) {
                    playWaxOffEffects(level, pos);
                } else {
                    playScrapeEffects(level, pos);
                }

                // Costs one point of durability; the hand is passed so an axe that breaks is
                // cleared from that hand.
                heldItem.hurtAndBreak(1, player, event.getHand());
                // Canceling keeps the click from going on to normal item or block use, and the
                // return skips the honeycomb branch.
                event.setCanceled(true);
                return;
            }
        }

        if (heldItem.is(Items.HONEYCOMB)) {
            if (LightningRegistry.ADD_WAX_BLOCK_MAP.containsKey(block)) {
                result = LightningRegistry.ADD_WAX_BLOCK_MAP.get(block);
            }

            if (result != null) {
                player.swing(event.getHand());

                BlockState newState = StateCopier.copySharedProperties(result.defaultBlockState(), state);
                level.setBlock(pos, newState, Block.UPDATE_CLIENTS);

                playWaxOnEffects(level, pos);

                // Creative players (instabuild) keep their honeycomb.
                if (!player.getAbilities().instabuild) {
                    heldItem.shrink(1);
                }

                event.setCanceled(true);
            }
        }
    }

    private void playWaxOffEffects(LevelAccessor level, BlockPos pos) {
        spawnParticlesAroundBlock(level, pos, ParticleTypes.WAX_OFF);

        // Adds one extra wax-off particle at the block's far corner, moving straight up at speed
        // 1.
        level.addParticle(
                ParticleTypes.WAX_OFF,
                pos.getX() + 1,
                pos.getY() + 1,
                pos.getZ() + 1,
                0, 1, 0
        );

        // The sound is played only when the accessor is a full Level; a null player in playSound
        // means every nearby player hears it, the clicker included.
        if (level instanceof Level) {
            level.playSound(null, pos,
                    Objects.requireNonNull(BuiltInRegistries.SOUND_EVENT.getValue(
                            Identifier.parse("item.axe.wax_off")
                    )),
                    SoundSource.BLOCKS, 1.0F, 1.0F);
        }
    }

    private void playScrapeEffects(LevelAccessor level, BlockPos pos) {
        spawnParticlesAroundBlock(level, pos, ParticleTypes.SCRAPE);

        if (level instanceof Level) {
            level.playSound(null, pos,
                    Objects.requireNonNull(BuiltInRegistries.SOUND_EVENT.getValue(
                            Identifier.parse("item.axe.scrape")
                    )),
                    SoundSource.BLOCKS, 1.0F, 1.0F);
        }
    }

    private void playWaxOnEffects(LevelAccessor level, BlockPos pos) {
        spawnParticlesAroundBlock(level, pos, ParticleTypes.WAX_ON);

        if (level instanceof Level) {
            level.playSound(null, pos,
                    Objects.requireNonNull(BuiltInRegistries.SOUND_EVENT.getValue(
                            Identifier.parse("item.honeycomb.wax_on")
                    )),
                    SoundSource.BLOCKS, 1.0F, 1.0F);
        }
    }

    private void spawnParticlesAroundBlock(LevelAccessor level, BlockPos pos, ParticleOptions particle) {
        RandomSource random = level.getRandom();
        // Spawns 25 particles, each within ±0.65 of the block centre on every axis (0.5 + (r −
        // 0.5) × 1.3) and moving at up to ±0.25 per axis; for example, r near 1.0 puts x near
        // pos.x + 1.15, just outside the block.
        for (int i = 0; i < 25; i++) {
            double x = pos.getX() + 0.5 + (random.nextDouble() - 0.5) * 1.3;
            double y = pos.getY() + 0.5 + (random.nextDouble() - 0.5) * 1.3;
            double z = pos.getZ() + 0.5 + (random.nextDouble() - 0.5) * 1.3;

            double dx = (random.nextDouble() - 0.5) * 0.5;
            double dy = (random.nextDouble() - 0.5) * 0.5;
            double dz = (random.nextDouble() - 0.5) * 0.5;

            level.addParticle(particle, x, y, z, dx, dy, dz);
        }
    }
}
