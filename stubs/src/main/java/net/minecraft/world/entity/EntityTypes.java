// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.cow.Cow;
import net.minecraft.world.entity.animal.equine.Horse;
import net.minecraft.world.entity.animal.golem.CopperGolem;
import net.minecraft.world.entity.animal.golem.IronGolem;
import net.minecraft.world.entity.animal.nautilus.Nautilus;
import net.minecraft.world.entity.monster.Zombie;

/**
 * These types are built directly and never put in a registry, unlike the game's entity types.
 */
public final class EntityTypes {
    public static final EntityType<CopperGolem> COPPER_GOLEM = new EntityType<>("copper_golem", CopperGolem::new);
    public static final EntityType<IronGolem> IRON_GOLEM = new EntityType<>("iron_golem", IronGolem::new);
    public static final EntityType<Horse> HORSE = new EntityType<>("horse", Horse::new);
    public static final EntityType<Nautilus> NAUTILUS = new EntityType<>("nautilus", Nautilus::new);
    public static final EntityType<Zombie> ZOMBIE = new EntityType<>("zombie", Zombie::new);
    public static final EntityType<Cow> COW = new EntityType<>("cow", Cow::new);
    public static final EntityType<LightningBolt> LIGHTNING_BOLT = new EntityType<>("lightning_bolt", LightningBolt::new);

    private EntityTypes() {
    }
}
