// Stand-in for Minecraft's RegistryEntryLookup (class_7871).
package net.minecraft;

public interface class_7871<T> {
    class_2960 getId(T value);
}
