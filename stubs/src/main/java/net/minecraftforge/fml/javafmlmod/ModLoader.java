// Forge 1.15.2 stand-in.
// The host's part of loading: vanilla content first, then the @Mod classes that META-INF/mods.toml names are
// found and constructed, their @CapabilityInject fields made known, the registry events fired on each mod's bus,
// and, by finishMods, FMLLoadCompleteEvent.
package net.minecraftforge.fml.javafmlmod;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.world.biome.Biomes;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

public class ModLoader {

    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    private static final List<IEventBus> MOD_BUSES = new ArrayList<>();

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void loadMods() throws Exception {
        Class.forName(Biomes.class.getName());
        ClassLoader loader = ModLoader.class.getClassLoader();
        List<Class<?>> modClasses = new ArrayList<>();
        for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path tomlPath = Paths.get(toml.toURI());
            Matcher matcher = MOD_ID.matcher(Files.readString(tomlPath));
            List<String> modIds = new ArrayList<>();
            while (matcher.find()) {
                modIds.add(matcher.group(1));
            }
            Path root = tomlPath.getParent().getParent();
            List<Path> classFiles;
            try (Stream<Path> files = Files.walk(root)) {
                classFiles = files.filter(file -> file.toString().endsWith(".class")).sorted().collect(Collectors.toList());
            }
            for (Path file : classFiles) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()), false, loader);
                CapabilityManager.INSTANCE.injectCapabilities(type);
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && modIds.contains(mod.value())) {
                    modClasses.add(type);
                }
            }
        }
        for (Class<?> type : modClasses) {
            FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(BusBuilder.builder().build());
            MOD_BUSES.add(FMLJavaModLoadingContext.current.getModEventBus());
            // Each mod is constructed in turn on this thread and an exception ends loading at
            // once, where Forge constructs mods in parallel and reports their errors together.
            type.getConstructor().newInstance();
        }
        FMLJavaModLoadingContext.current = null;
        for (IForgeRegistry registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BIOMES)) {
            for (IEventBus bus : MOD_BUSES) {
                bus.post(new RegistryEvent.Register(registry));
            }
        }
    }

    public static void finishMods() {
        for (IEventBus bus : MOD_BUSES) {
            bus.post(new FMLLoadCompleteEvent());
        }
    }
}
