// Host example for the stand-in: loads a mod the way NeoForge's loader does, then shows what it registered.
package host;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.Bootstrap;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Finds each mod by its META-INF/neoforge.mods.toml, constructs its @Mod classes with their bus and
 * container, subscribes its @EventBusSubscriber classes, then posts the loading events in the
 * loader's order. One JVM loads the mods once.
 *
 * Usage: ModHost [server|client|data OUTPUT_DIR]
 */
public final class ModHost {
    /**
     * Reads the mod list with this regex, one modId line at a time, whereas NeoForge's loader
     * parses the whole TOML file.
     */
    private static final Pattern MOD_ID = Pattern.compile("\\s*modId\\s*=\\s*\"([^\"]+)\"\\s*");
    private static final List<Registry<?>> REGISTRIES = List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM,
            BuiltInRegistries.MOB_EFFECT, BuiltInRegistries.DATA_COMPONENT_TYPE, NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS);
    private static ModHost loaded;

    private final Dist dist;
    private final Map<String, ModContainer> containers = new LinkedHashMap<>();
    private final List<Object> modInstances = new ArrayList<>();
    private final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> tabContents = new LinkedHashMap<>();

    private ModHost(Dist dist) {
        this.dist = dist;
    }

    /** Loads every mod on the class path for the given dist; later calls return the same host. */
    public static synchronized ModHost start(Dist dist) {
        if (loaded != null) {
            if (loaded.dist != dist) throw new IllegalStateException("Mods are already loaded for " + loaded.dist);
            return loaded;
        }
        ModHost host = new ModHost(dist);
        try {
            host.load();
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
            throw new IllegalStateException("Loading the mods failed", e);
        }
        loaded = host;
        return host;
    }

    public Dist dist() {
        return dist;
    }

    public ModContainer container(String modId) {
        return containers.get(modId);
    }

    public List<Object> modInstances() {
        return modInstances;
    }

    public List<ItemStack> tabContents(ResourceKey<CreativeModeTab> tab) {
        return tabContents.get(tab);
    }

    private void load() throws ReflectiveOperationException, IOException, URISyntaxException {
        Bootstrap.bootStrap();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        List<Class<?>> modClasses = new ArrayList<>();
        for (URL toml : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
            String text;
            try (InputStream in = toml.openStream()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String section = "";
            for (String line : text.split("\\R")) {
                if (line.trim().startsWith("[")) section = line.trim();
                Matcher matcher = MOD_ID.matcher(line);
                if (section.equals("[[mods]]") && matcher.matches()) {
                    String modId = matcher.group(1);
                    containers.put(modId, new ModContainer(modId, BusBuilder.builder().markerType(IModBusEvent.class).build()));
                }
            }
            modClasses.addAll(scanClasses(toml, loader));
        }
        if (containers.isEmpty()) throw new IllegalStateException("No META-INF/neoforge.mods.toml on the class path");

        for (Class<?> type : modClasses) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist)) subscribe(type, container(subscriber.modid()));
        }
        for (Class<?> type : modClasses) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && Arrays.asList(mod.dist()).contains(dist)) modInstances.add(construct(type, container(mod.value())));
        }

        // RegisterEvent is posted only for these five registries, whereas NeoForge fires it for
        // every registry.
        for (Registry<?> registry : REGISTRIES) postToMods(new RegisterEvent(registry));
        postToMods(new FMLCommonSetupEvent());
        if (dist == Dist.CLIENT) {
            new Minecraft(new User(System.getProperty("host.user", "Dev")));
            postToMods(new FMLClientSetupEvent());
        }
        for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.tabs()) {
            List<ItemStack> entries = new ArrayList<>();
            for (ModContainer container : containers.values()) {
                entries.addAll(container.getEventBus().post(new BuildCreativeModeTabContentsEvent(tab)).getEntries());
            }
            tabContents.put(tab, entries);
        }
        // Posted once during loading and with no server, whereas the game posts
        // ServerStartingEvent as each server starts, carrying that server.
        NeoForge.EVENT_BUS.post(new ServerStartingEvent());
    }

    private void postToMods(Event event) {
        containers.values().forEach(container -> container.getEventBus().post(event));
    }

    /** The loader's data run: every mod adds its providers on GatherDataEvent, then they all write. */
    public void runData(Path output) throws IOException {
        DataGenerator generator = new DataGenerator(output);
        postToMods(new GatherDataEvent(generator, CompletableFuture.completedFuture(RegistryAccess.SERVER)));
        generator.run();
    }

    private static List<Class<?>> scanClasses(URL toml, ClassLoader loader) throws IOException, URISyntaxException, ClassNotFoundException {
        String location = toml.toString();
        List<Class<?>> classes = new ArrayList<>();
        FileSystem jar = location.startsWith("jar:") ? FileSystems.newFileSystem(toml.toURI(), Map.of()) : null;
        try {
            Path root = jar != null ? jar.getPath("/") : Path.of(toml.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(p -> p.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(file).toString().replace('/', '.').replace('\\', '.');
                    classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
                }
            }
        } finally {
            if (jar != null) jar.close();
        }
        return classes;
    }

    private Object construct(Class<?> type, ModContainer container) throws ReflectiveOperationException {
        Constructor<?> constructor = type.getDeclaredConstructors()[0];
        Object[] args = Arrays.stream(constructor.getParameterTypes()).map(parameter -> {
            if (parameter == IEventBus.class) return container.getEventBus();
            if (parameter == ModContainer.class) return container;
            if (parameter == Dist.class) return dist;
            throw new IllegalArgumentException("Cannot supply a " + parameter + " to " + type);
        }).toArray();
        constructor.setAccessible(true);
        return constructor.newInstance(args);
    }

    /** Static @SubscribeEvent methods: loading events go to the mod bus, the rest to the game bus. */
    @SuppressWarnings("unchecked")
    private static void subscribe(Class<?> type, ModContainer container) {
        for (Method method : type.getDeclaredMethods()) {
            SubscribeEvent annotation = method.getAnnotation(SubscribeEvent.class);
            if (annotation == null) continue;
            if (!Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 1) {
                throw new IllegalArgumentException(method + " must be static with one event parameter");
            }
            Class<Event> eventType = (Class<Event>) method.getParameterTypes()[0];
            IEventBus bus = IModBusEvent.class.isAssignableFrom(eventType) ? container.getEventBus() : NeoForge.EVENT_BUS;
            method.setAccessible(true);
            bus.addListener(annotation.priority(), annotation.receiveCanceled(), eventType, event -> {
                try {
                    method.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Listener " + method + " failed", e.getCause() != null ? e.getCause() : e);
                }
            });
        }
    }

    public static void main(String[] args) throws IOException {
        String mode = args.length > 0 ? args[0] : "server";
        ModHost host = start(mode.equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT);
        if (mode.equals("data")) {
            Path output = Path.of(args.length > 1 ? args[1] : "run/data");
            host.runData(output);
            System.out.println("Data written to " + output.toAbsolutePath());
            return;
        }
        for (String modId : host.containers.keySet()) {
            System.out.println("Mod " + modId + " loaded on " + host.dist + ", mod classes " + host.modInstances.stream().map(o -> o.getClass().getSimpleName()).toList());
            System.out.println("  blocks: " + count(BuiltInRegistries.BLOCK, modId));
            long blockItems = BuiltInRegistries.ITEM.keySet().stream()
                    .filter(id -> id.getNamespace().equals(modId) && BuiltInRegistries.ITEM.getValue(id) instanceof BlockItem).count();
            long items = count(BuiltInRegistries.ITEM, modId);
            System.out.println("  items: " + items + " (" + (items - blockItems) + " items, " + blockItems + " block items)");
            for (Registry<?> registry : List.of(BuiltInRegistries.MOB_EFFECT, BuiltInRegistries.DATA_COMPONENT_TYPE, NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS)) {
                System.out.println("  " + registry.key().location().getPath() + ": "
                        + registry.keySet().stream().filter(id -> id.getNamespace().equals(modId)).map(Identifier::toString).toList());
            }
            System.out.println("  configs: " + host.container(modId).getConfigs());
        }
        host.tabContents.forEach((tab, entries) -> {
            if (!entries.isEmpty()) System.out.println("  creative tab " + tab.location() + ": " + entries.size() + " entries, first " + entries.getFirst().getItem());
        });
    }

    private static long count(Registry<?> registry, String modId) {
        return registry.keySet().stream().filter(id -> id.getNamespace().equals(modId)).count();
    }
}
