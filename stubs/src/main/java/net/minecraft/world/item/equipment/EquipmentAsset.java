// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.world.item.equipment;

/** The look of worn equipment, named by a key in the equipment_asset registry. */
public interface EquipmentAsset {
}
