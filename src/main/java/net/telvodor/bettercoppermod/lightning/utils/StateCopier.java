package net.telvodor.bettercoppermod.lightning.utils;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

import org.jetbrains.annotations.NotNull;

public class StateCopier {
    /**
     * T ties the value read from oldState to the setter's type. newState must have the property as
     * well.
     */
    public static <T extends Comparable<T>> BlockState copyProperty(BlockState newState, BlockState oldState, Property<@NotNull T> property) {
        return newState.setValue(property, oldState.getValue(property));
    }

    /**
     * Copies every property the two states share from oldState onto newState. Properties found only
     * on oldState are dropped.
     */
    public static BlockState copySharedProperties(BlockState newState, BlockState oldState) {
        for (Property<?> property : oldState.getProperties()) {
            if (newState.hasProperty(property)) {
                newState = copyProperty(newState, oldState, property);
            }
        }
        return newState;
    }
}
