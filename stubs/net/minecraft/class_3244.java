// Stand-in for Minecraft's ServerPlayNetworkHandler (class_3244): the server's end of one player's connection.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3244 {
    public final class_3222 field_14140;
    public final class_634 client;
    public final MinecraftServer server;
    public class_2561 disconnectReason;

    public class_3244(MinecraftServer server, class_3222 player, class_634 client) {
        this.server = server;
        this.field_14140 = player;
        this.client = client;
        player.field_13987 = this;
        client.connection = this;
    }

    public void method_14364(class_2596<?> packet) {
        if (disconnectReason == null) client.onPacket(packet);
    }

    /**
     * This only records the reason and shows it, while Minecraft sends a disconnect packet and
     * closes the connection.
     */
    public void method_52396(class_2561 reason) {
        disconnectReason = reason;
        client.show("Disconnected: " + reason.getString());
    }
}
