// Stand-in for Minecraft's ClientPlayNetworkHandler (class_634): the client's end of a connection, and what
// its player sees. A client without the mod drops the mod's payloads, as a vanilla client does.
package net.minecraft;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

public class class_634 {
    public static boolean print;
    public final boolean modded;
    public final List<String> seen = new CopyOnWriteArrayList<>();
    class_3244 connection;

    public class_634(boolean modded) {
        this.modded = modded;
        if (modded) class_310.method_1551().networkHandler = this;
    }

    public void show(String line) {
        seen.add(line);
        if (print) System.out.println(line);
    }

    public void receive(class_2960 id, byte[] payload) {
        if (modded && connection.disconnectReason == null) ClientPlayNetworking.receive(id, payload);
    }

    public void send(class_8710 payload) {
        byte[] bytes = PayloadTypeRegistry.playC2S().encode(payload);
        connection.server.execute(() -> ServerPlayNetworking.receive(connection, payload.method_56479().id(), bytes));
    }

    void onPacket(class_2596<?> packet) {
        // Only status 35 is handled, and only as a shown line, while Minecraft shows the floating
        // totem with its particles and sound.
        if (packet instanceof class_2663 status && status.status() == 35 && status.entity() instanceof class_1657 player) {
            show("Totem animation: " + class_7923.ITEM.getId(method_19691(player).method_7909()));
        }
    }

    public static class_1799 method_19691(class_1657 player) {
        for (class_1799 stack : List.of(player.method_6047(), player.method_6079())) {
            if (stack.method_7909() == class_1802.field_8288) return stack;
        }
        return new class_1799(class_1802.field_8288);
    }
}
