// Stand-in for Fabric API's ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_8710;

public final class ServerPlayNetworking {
    private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new ConcurrentHashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(type.id(), handler) == null;
    }

    public static void send(class_3222 player, class_8710 payload) {
        player.field_13987.client.receive(payload.method_56479().id(), PayloadTypeRegistry.playS2C().encode(payload));
    }

    // Call on the server thread with what the connection's client sent.
    @SuppressWarnings("unchecked")
    public static void receive(class_3244 handler, class_2960 id, byte[] payload) {
        PlayPayloadHandler<class_8710> receiver = (PlayPayloadHandler<class_8710>) RECEIVERS.get(id);
        if (receiver != null) receiver.receive(PayloadTypeRegistry.playC2S().decode(id, payload), () -> handler.field_14140);
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    /**
     * Context here offers only player(), unlike Fabric API's, which also gives the server and a
     * response sender.
     */
    public interface Context {
        class_3222 player();
    }
}
