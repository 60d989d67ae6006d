/*
 * Checks that start-up ran the main and client entrypoints and that each mixin listed in
 * zennovik.mixins.json left its methods in its target class. Mixin classes are read as bytes with
 * ASM to take the target from the @Mixin annotation, and only the target is loaded and inspected
 * by reflection.
 */
package name.zennovik;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import name.zennovik.networking.ModCheckPayload;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;

class LoadTest extends GameTest {
    @Test
    void entrypointsRanAndEveryConfiguredMixinIsWoven() throws Exception {
        // main: the item and the command; client: the mod check's receiver
        assertTrue(class_7923.ITEM.method_10223(class_2960.method_60655("zennovik", "totem_of_undead")).isPresent());
        assertNotNull(SERVER.dispatcher.getRoot().getChild("노가리"));
        // putIfAbsent makes registerGlobalReceiver return false only when a receiver for
        // ModCheckPayload.ID already exists, so false shows the client entrypoint registered one
        // and the no-op handler is not stored.
        assertFalse(ClientPlayNetworking.registerGlobalReceiver(ModCheckPayload.ID, (payload, context) -> { }));

        JsonObject config = JsonParser.parseReader(new InputStreamReader(
                getClass().getResourceAsStream("/zennovik.mixins.json"))).getAsJsonObject();
        for (String side : List.of("mixins", "client")) {
            for (JsonElement name : config.getAsJsonArray(side)) {
                ClassNode mixin = new ClassNode();
                new ClassReader("name.zennovik.mixin." + name.getAsString()).accept(mixin, 0);
                // @Mixin shows up in invisibleAnnotations because its retention is CLASS; values
                // alternates names and values, so index 1 is the first attribute's value, used as
                // the list of target types.
                AnnotationNode annotation = mixin.invisibleAnnotations.stream()
                        .filter(a -> a.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;")).findFirst().get();
                Type target = (Type) ((List<?>) annotation.values.get(1)).get(0);
                List<String> woven = Arrays.stream(Class.forName(target.getClassName()).getDeclaredMethods())
                        .map(Method::getName).toList();
                for (MethodNode method : mixin.methods) {
                    // Constructors, static initializers and lambda bodies are skipped; any other
                    // method must be found under its own name or under a name ending in $ plus
                    // that name.
                    if (method.name.startsWith("<") || method.name.startsWith("lambda$")) continue;
                    assertTrue(woven.stream().anyMatch(m -> m.equals(method.name) || m.endsWith("$" + method.name)),
                            name + "." + method.name + " in " + target.getClassName());
                }
            }
        }
    }
}
