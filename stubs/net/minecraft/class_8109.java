// Stand-in for Minecraft's DamageSources (class_8109): the world's common damage sources.
package net.minecraft;

public record class_8109(class_1937 world) {
    public class_1282 method_48831() {
        return new class_1282(world.method_30349().method_30530(class_7924.field_42534)
                .method_10223(class_2960.method_60655("minecraft", "magic")).get());
    }
}
