// Stand-in for Minecraft's ComponentMap (class_9323).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_9323 {
    /**
     * Unlike Minecraft's ComponentMap, which is an interface, this is a concrete class that stores
     * components in a plain map.
     */
    final Map<class_9331<?>, Object> values = new HashMap<>();

    public boolean method_57832(class_9331<?> type) {
        return values.containsKey(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57829(class_9331<? extends T> type) {
        return (T) values.get(type);
    }
}
