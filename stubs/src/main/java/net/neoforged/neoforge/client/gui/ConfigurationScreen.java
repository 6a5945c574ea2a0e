// Stand-in for NeoForge 21.11 (the loader): only what the mod calls.
package net.neoforged.neoforge.client.gui;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;

/** The generic config screen: one entry per config the mod registered. */
public class ConfigurationScreen extends Screen {
    private final ModContainer mod;

    public ConfigurationScreen(ModContainer mod, Screen parent) {
        super(parent);
        this.mod = mod;
    }

    public ModContainer getMod() {
        return mod;
    }

    public List<ModConfig> getConfigs() {
        return List.copyOf(mod.getConfigs());
    }
}
