// Stand-in for Fabric Loader: reads every fabric.mod.json on the classpath and hands out the mods' entrypoints.
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private final Map<String, JsonObject> mods = new LinkedHashMap<>();

    private FabricLoader() {
        try {
            for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
                    mods.put(mod.get("id").getAsString(), mod);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public boolean isModLoaded(String id) {
        return mods.containsKey(id);
    }

    // Container, metadata and version each have one method, so each is the lambda that answers it.
    public Optional<ModContainer> getModContainer(String id) {
        return Optional.ofNullable(mods.get(id)).map(mod -> () -> () -> () -> mod.get("version").getAsString());
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        for (String className : names(key)) {
            try {
                // Only a public no-argument constructor is used here, while Fabric Loader also
                // accepts field and method references and language adapters.
                entrypoints.add(type.cast(Class.forName(className).getConstructor().newInstance()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create entrypoint " + className, e);
            }
        }
        return entrypoints;
    }

    public List<String> getMixinConfigs() {
        return names(null);
    }

    // The class names under the entrypoint key, or the mixin config names for null.
    private List<String> names(String entrypoint) {
        List<String> names = new ArrayList<>();
        for (JsonObject mod : mods.values()) {
            JsonElement list = entrypoint == null ? mod.get("mixins") : mod.getAsJsonObject("entrypoints").get(entrypoint);
            // Each entry must be a plain string here, while Fabric Loader also takes objects, such
            // as a mixin config with an environment.
            if (list != null) list.getAsJsonArray().forEach(name -> names.add(name.getAsString()));
        }
        return names;
    }
}
