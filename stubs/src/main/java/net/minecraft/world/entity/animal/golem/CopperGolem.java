// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.world.entity.animal.golem;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.WeatheringCopper;

public class CopperGolem extends LivingEntity {
    /**
     * Only setWeatherState changes this; the game's golem also oxidizes on its own over time.
     */
    private WeatheringCopper.WeatherState weatherState = WeatheringCopper.WeatherState.UNAFFECTED;

    public CopperGolem(EntityType<? extends CopperGolem> type, Level level) {
        super(type, level);
    }

    public WeatheringCopper.WeatherState getWeatherState() {
        return weatherState;
    }

    public void setWeatherState(WeatheringCopper.WeatherState weatherState) {
        this.weatherState = weatherState;
    }

    public void playSpawnSound() {
        level().playSound(null, getX(), getY(), getZ(), SoundEvents.COPPER_GOLEM_SPAWN, SoundSource.BLOCKS, 1.0F, 1.0F);
    }
}
