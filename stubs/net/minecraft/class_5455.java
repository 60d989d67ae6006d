// Stand-in for Minecraft's DynamicRegistryManager (class_5455): the item registry, and the damage types read
// from data/<namespace>/damage_type/<path>.json on the classpath.
package net.minecraft;

import java.util.Map;

public class class_5455 implements class_7225.class_7874 {
    private final Map<class_5321<?>, class_2378<?>> registries = Map.of(
            class_7924.field_41197, class_7923.ITEM,
            class_7924.field_42534, new class_2378<>(class_7924.field_42534, class_8110::load));

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        return (class_2378<E>) registries.get(key);
    }

    @Override
    public <T> class_7225.class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> key) {
        return method_30530(key);
    }
}
