// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/**
 * create takes no spawn reason here, unlike the game's EntityType.
 */
public final class EntityType<T extends Entity> {
    private final EntityFactory<T> factory;
    private final String id;

    public EntityType(String id, EntityFactory<T> factory) {
        this.id = id;
        this.factory = factory;
    }

    public T create(Level level) {
        return factory.create(this, level);
    }

    @Override
    public String toString() {
        return "minecraft:" + id;
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
}
