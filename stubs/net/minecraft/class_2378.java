// Stand-in for Minecraft's Registry (class_2378): entries by id; a data-driven one loads a missing id on demand.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

public class class_2378<T> implements class_7225.class_7226<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Function<class_2960, T> loader;
    private final Map<class_2960, class_6880.class_6883<T>> entries = new LinkedHashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key, Function<class_2960, T> loader) {
        this.key = key;
        this.loader = loader;
    }

    public static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T value) {
        class_6880.class_6883<T> entry = new class_6880.class_6883<>(class_5321.method_29179(registry.key, id), value);
        registry.entries.put(id, entry);
        return entry;
    }

    public Optional<class_6880.class_6883<T>> method_10223(class_2960 id) {
        // A missing id is loaded on its first lookup here, while Minecraft fills data-driven
        // registries when data packs load.
        if (loader != null && !entries.containsKey(id)) {
            T value = loader.apply(id);
            if (value != null) method_47985(this, id, value);
        }
        return Optional.ofNullable(entries.get(id));
    }

    @Override
    public class_2960 getId(T value) {
        for (class_6880.class_6883<T> entry : entries.values()) {
            if (entry.value() == value) return entry.key().value();
        }
        return null;
    }
}
