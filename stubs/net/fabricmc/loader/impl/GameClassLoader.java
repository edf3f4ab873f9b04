// Stand-in for Fabric Loader: the class loader that runs the game's, Fabric's and the mods' classes through Mixin, and the launch of the mods.
package net.fabricmc.loader.impl;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.Config;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class GameClassLoader extends ClassLoader {
    private static IMixinTransformer transformer;
    private static List<JsonObject> mods;
    private static List<Config> mixinConfigs;
    private static boolean launched;

    public GameClassLoader(ClassLoader parent) {
        super(parent);
    }

    /** Classes in a folder of the class path are defined here through Mixin; the JDK, the libraries in jars and this stand-in go to the parent. */
    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) return loaded;
            URL url = getParent().getResource(name.replace('.', '/') + ".class");
            if (url == null || !url.getProtocol().equals("file") || name.startsWith(getClass().getPackageName())) {
                return super.loadClass(name, resolve);
            }
            if (transformer == null) bootMixin();
            try (InputStream in = url.openStream()) {
                byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
                return defineClass(name, bytes, 0, bytes.length);
            } catch (IOException e) {
                throw new ClassNotFoundException(name, e);
            }
        }
    }

    private static void bootMixin() {
        try {
            MixinBootstrap.init();
            // Always the client side; Fabric Loader sets the side from the environment it was
            // launched in.
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            for (JsonObject mod : mods()) {
                // Takes each entry as a config name; Fabric Loader also accepts an object naming a
                // config and its side, which fails here.
                for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
            }
            mixinConfigs = new ArrayList<>(Mixins.getConfigs());
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            transformer = GameMixinService.transformerFactory.createTransformer();
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<JsonObject> mods() throws IOException {
        if (mods != null) return mods;
        mods = new ArrayList<>();
        for (URL url : Collections.list(getSystemClassLoader().getResources("fabric.mod.json"))) {
            try (InputStreamReader reader = new InputStreamReader(url.openStream())) {
                JsonObject mod = new JsonParser().parse(reader).getAsJsonObject();
                System.out.println("mod " + mod.get("id").getAsString() + " found in " + url);
                mods.add(mod);
            }
        }
        return mods;
    }

    /** Once a JVM: calls every mod's main entrypoints, then its client ones, then applies every mixin not yet applied. */
    public static synchronized void launch() throws Exception {
        if (launched) return;
        launched = true;
        for (String side : List.of("main", "client")) {
            for (JsonObject mod : mods()) {
                // Each mod needs an entrypoints object with main and client arrays of class names
                // built with no arguments; Fabric Loader also allows a missing array, object
                // entries naming an adapter, and field or method references.
                for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray(side)) {
                    Class<?> type = Class.forName(entrypoint.getAsString(), true, getSystemClassLoader());
                    type.getMethod(side.equals("main") ? "onInitialize" : "onInitializeClient").invoke(type.getConstructor().newInstance());
                    System.out.println(side + " entrypoint ran: " + entrypoint.getAsString());
                }
            }
        }
        MixinEnvironment.getCurrentEnvironment().audit();
        for (Config config : mixinConfigs) {
            // A required config stops the launch at its first failing mixin.
            System.out.println("mixin config " + config.getName() + " applied to " + config.getConfig().getTargets() + ", no mixin failing");
        }
    }
}
