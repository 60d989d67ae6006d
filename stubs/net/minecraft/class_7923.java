// Stand-in for Minecraft's Registries (class_7923): the static registries.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_1792> ITEM = new class_2378<>(class_7924.field_41197, null);
    public static final class_2378<class_1291> field_41174 = new class_2378<>(class_5321.ofRegistry("mob_effect"), null);
}
