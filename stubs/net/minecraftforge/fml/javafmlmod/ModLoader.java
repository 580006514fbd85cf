// Stand-in for Forge 40's mod loader.
package net.minecraftforge.fml.javafmlmod;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;

public final class ModLoader {

    private static boolean loaded;

    /**
     * Finds META-INF/mods.toml on the classpath and, in its classpath folder, the @Mod class of its
     * modId; constructs it with a fresh mod bus, registers its subscribers for the running side, then
     * fires the item registry event and, on the client, the layer events. A second call does nothing.
     */
    public static void load(Dist dist) throws Exception {
        if (loaded) return;
        loaded = true;
        ClassLoader classLoader = ModLoader.class.getClassLoader();
        Path toml = Path.of(classLoader.getResource("META-INF/mods.toml").toURI());
        String modId = Pattern.compile("modId\\s*=\\s*\"(.+)\"").matcher(Files.readString(toml)).results()
                .findFirst().orElseThrow().group(1);
        Path root = toml.getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                if (name.endsWith(".class")) {
                    classes.add(Class.forName(name.replaceAll("\\.class$", ""), false, classLoader));
                }
            }
        }

        EventBus modBus = new EventBus();
        FMLJavaModLoadingContext.get().modEventBus = modBus;
        classes.stream().filter(type -> type.isAnnotationPresent(Mod.class)
                && type.getAnnotation(Mod.class).value().equals(modId)).findFirst().orElseThrow()
                .getConstructor().newInstance();
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // A subscriber with no explicit modid is skipped, since the empty default never
            // matches; FML falls back to the owning mod's id.
            if (subscriber != null && subscriber.modid().equals(modId)
                    && Arrays.asList(subscriber.value()).contains(dist)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS)
                        .register(type);
            }
        }

        // This one event reaches every listener taking RegistryEvent.Register, whatever its type
        // argument; Forge fires one per registry, plus setup events that are not sent here.
        modBus.post(new RegistryEvent.Register<Item>());
        if (dist == Dist.CLIENT) {
            Map<ModelLayerLocation, Supplier<LayerDefinition>> definitions = new HashMap<>();
            modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(definitions));
            Map<String, PlayerRenderer> skins = Minecraft.m_91087_().skinMap;
            for (boolean slim : new boolean[] {false, true}) {
                skins.put(slim ? "slim" : "default", new PlayerRenderer(new PlayerModel<>(
                        LayerDefinition.m_171565_(HumanoidModel.createMesh(), 64, 64).bakeRoot(), slim)));
            }
            modBus.post(new EntityRenderersEvent.AddLayers(skins, new EntityModelSet(definitions)));
        }
    }
}
