// Stand-in for NeoForge 21.11 (the loader): only what the mod calls.
package net.neoforged.fml.event;

/** Marks the events that are posted on a mod's own bus rather than the game's. */
public interface IModBusEvent {
}
