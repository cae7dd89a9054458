// Host stand-in (Minecraft 1.20.1, Forge), not the game: loads the mods on the class path as Forge does, then plays a client and its server.
package host;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

public class Host {
    public static final Bus FORGE_BUS = new Bus(), MOD_BUS = new Bus();
    public static final List<KeyMapping> KEYS = new ArrayList<>();
    public static final PlayerModel<LivingEntity> MODEL = new PlayerModel<>(new ModelPart());
    public static ServerPlayer serverPlayer;
    private static boolean loaded;

    public static class Bus {
        private final List<Method> listeners = new ArrayList<>();

        public void register(Class<?> type) {
            for (Method method : type.getMethods()) if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) listeners.add(method);
        }

        public void post(Object event) {
            for (Method method : listeners) {
                try {
                    // Listeners are matched only on their first parameter type, with none of the
                    // priority or cancellation handling of Forge's bus.
                    if (method.getParameterTypes()[0].isInstance(event)) method.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    public static synchronized void load() throws Exception {
        if (loaded) return;
        loaded = true;
        ClassLoader loader = Host.class.getClassLoader();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path root = Path.of(url.toURI()).getParent().getParent();
            List<Class<?>> classes = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                    classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
                }
            }
            for (Class<?> type : classes) {
                Mod mod = type.getAnnotation(Mod.class);
                if (mod == null) continue;
                ModLoadingContext.get().modId = mod.value();
                type.getConstructor().newInstance();
            }
            for (Class<?> type : classes) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : FORGE_BUS).register(type);
            }
        }
        loadConfigs();
        MOD_BUS.post(new RegisterKeyMappingsEvent(KEYS));
    }

    public static void loadConfigs() {
        // A missing file gives an empty config, so every value takes its default and nothing is
        // written back. Forge instead creates the file with defaults and corrects invalid entries
        // in it.
        for (ModConfig config : ModLoadingContext.get().configs) config.getSpec().setConfig(new TomlParser().parse(Path.of("config", config.fileName), FileNotFoundAction.READ_NOTHING));
    }

    public static LivingEntity join(Vec3 targetPosition) {
        Level level = new Level();
        serverPlayer = new ServerPlayer(level, new Vec3(0, 0, 0), new Vec3(0, 0, 1));
        Minecraft.m_91087_().f_91074_ = new LocalPlayer();
        return new LivingEntity(level, targetPosition, new Vec3(0, 0, -1), 20);
    }

    public static void press(int key) {
        for (KeyMapping mapping : KEYS) if (mapping.key == key) mapping.click();
        // The posted key event carries no key, action or modifiers, unlike Forge's InputEvent.Key.
        FORGE_BUS.post(new InputEvent.Key());
    }

    public static void tick() {
        FORGE_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        FORGE_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    public static void frame() {
        MODEL.setupAnim(Minecraft.m_91087_().f_91074_, 0, 0, 0, 0, 0);
    }

    public static void main(String[] args) throws Exception {
        load();
        LivingEntity target = join(new Vec3(0, 0, 3));
        for (String key : args) {
            press(Character.toUpperCase(key.charAt(0)));
            System.out.printf("pressed %s: target health %.1f, motion %s%n", key, target.health, target.m_20184_());
            for (int tick = 1; tick <= 14; tick++) {
                tick();
                frame();
                System.out.printf("  tick %2d: right arm %6.1f, left arm %6.1f, right leg %6.1f, left leg %6.1f%n", tick,
                        degrees(MODEL.f_102811_), degrees(MODEL.f_102812_), degrees(MODEL.f_102813_), degrees(MODEL.f_102814_));
            }
        }
    }

    private static double degrees(ModelPart part) {
        return Math.toDegrees(part.f_104203_) + 0.0;
    }
}
