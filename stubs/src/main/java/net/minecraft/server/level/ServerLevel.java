// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() {
        super(false);
    }

    /** Sends particles to the players in this level; returns how many got them. */
    public int sendParticles(ParticleOptions particle, double x, double y, double z, int count,
                             double xDist, double yDist, double zDist, double speed) {
        return (int) getAllEntities().stream().filter(Player.class::isInstance).count();
    }
}
