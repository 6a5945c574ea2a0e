// Stand-in for NeoForge 21.11 (the loader): only what the mod calls.
package net.neoforged.neoforge.common;

import net.neoforged.fml.config.IConfigSpec;

/** A mod's config: the values its builder defined. */
public class ModConfigSpec implements IConfigSpec {
    private ModConfigSpec() {
    }

    public static class Builder {
        public ModConfigSpec build() {
            return new ModConfigSpec();
        }
    }
}
