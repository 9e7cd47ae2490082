// Stand-in for the emulator's plugin manager.
package com.eu.habbo.plugin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.*;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;

public class PluginManager {
    private final List<HabboPlugin> plugins = new ArrayList<>();
    private final List<Method> handlers = new ArrayList<>();

    public void loadPlugins() throws Exception {
        List<URL> jars = new ArrayList<>();
        File[] files = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"));
        for (File file : files == null ? new File[0] : files) {
            jars.add(file.toURI().toURL());
        }

        ClassLoader loader = new URLClassLoader(jars.toArray(new URL[0]), PluginManager.class.getClassLoader());
        for (URL json : Collections.list(loader.getResources("plugin.json"))) {
            try (Reader reader = new InputStreamReader(json.openStream())) {
                String main = new Gson().fromJson(reader, JsonObject.class).get("main").getAsString();
                HabboPlugin plugin = (HabboPlugin) loader.loadClass(main).getDeclaredConstructor().newInstance();
                this.plugins.add(plugin);
                plugin.onEnable();
            }
        }
    }

    public void registerEvents(HabboPlugin plugin, EventListener listener) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                this.handlers.add(method);
            }
        }
    }

    public void fireEvent(Object event) throws Exception {
        for (Method handler : this.handlers) {
            if (handler.getParameterTypes()[0].isInstance(event)) {
                handler.invoke(null, event);
            }
        }
    }

    public void disablePlugins() {
        for (HabboPlugin plugin : this.plugins) {
            plugin.onDisable();
        }
    }
}
