// Stand-in for Fabric API's PayloadTypeRegistry: each direction's codecs, which turn payloads into bytes and back.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBufUtil;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class PayloadTypeRegistry<B extends class_2540> {
    private static final PayloadTypeRegistry<class_9129> C2S = new PayloadTypeRegistry<>();
    private static final PayloadTypeRegistry<class_9129> S2C = new PayloadTypeRegistry<>();
    private final Map<class_2960, class_9139<? super B, ? extends class_8710>> codecs = new HashMap<>();

    public static PayloadTypeRegistry<class_9129> playC2S() {
        return C2S;
    }

    public static PayloadTypeRegistry<class_9129> playS2C() {
        return S2C;
    }

    public <T extends class_8710> class_8710.class_9155<? super B, T> register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) {
        // A second codec for the same id silently replaces the first, whereas Fabric rejects a
        // duplicate registration with an exception.
        codecs.put(id.id(), codec);
        return new class_8710.class_9155<B, T>(id, codec);
    }

    @SuppressWarnings("unchecked")
    private class_9139<class_9129, class_8710> codec(class_2960 id) {
        return (class_9139<class_9129, class_8710>) codecs.get(id);
    }

    public byte[] encode(class_8710 payload) {
        class_9129 buf = new class_9129();
        codec(payload.method_56479().id()).encode(buf, payload);
        return ByteBufUtil.getBytes(buf);
    }

    public class_8710 decode(class_2960 id, byte[] bytes) {
        class_9129 buf = new class_9129();
        buf.writeBytes(bytes);
        return codec(id).decode(buf);
    }
}
