// Stand-in for NeoForge 21.11 (the loader): only what the mod calls.
package net.neoforged.fml.config;

public interface IConfigSpec {
}
