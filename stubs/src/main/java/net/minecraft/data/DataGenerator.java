// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletionException;

import com.mojang.logging.LogUtils;

import org.slf4j.Logger;

/**
 * Runs the providers added to it, one after another, into one output folder. Every file is
 * written; one path written twice in a run, or any provider failing, fails the run.
 */
public class DataGenerator {
    private static final Logger LOGGER = LogUtils.getLogger();
    private final PackOutput packOutput;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) {
        this.packOutput = new PackOutput(outputFolder);
    }

    public PackOutput getPackOutput() {
        return packOutput;
    }

    /** Adds the provider to the run when run is true; returns it either way. */
    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    public void run() throws IOException {
        Set<Path> written = new HashSet<>();
        IOException failure = null;
        for (DataProvider provider : providers) {
            int[] files = {0};
            CachedOutput output = (path, data) -> {
                if (!written.add(path.toAbsolutePath().normalize())) throw new IOException("Duplicate file in this data run: " + path);
                Files.createDirectories(path.getParent());
                Files.write(path, data);
                files[0]++;
            };
            try {
                provider.run(output).join();
                LOGGER.info("{}: wrote {} files", provider.getName(), files[0]);
            } catch (RuntimeException e) {
                Throwable cause = e instanceof CompletionException && e.getCause() != null ? e.getCause() : e;
                IOException failed = new IOException("Data provider '" + provider.getName() + "' failed: " + cause.getMessage(), cause);
                LOGGER.error(failed.getMessage());
                if (failure == null) failure = failed;
                else failure.addSuppressed(failed);
            }
        }
        if (failure != null) throw failure;
    }
}
