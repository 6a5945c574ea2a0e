// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;

/** Where providers write their files during a data run. */
public interface CachedOutput {
    void writeIfNeeded(Path path, byte[] data) throws IOException;
}
