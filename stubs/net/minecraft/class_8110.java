// Stand-in for Minecraft's DamageType (class_8110), read from a data pack's JSON.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Only message_id and exhaustion are read, while Minecraft's damage type also has scaling, effects
 * and a death message type.
 */
public record class_8110(String msgId, float exhaustion) {
    static class_8110 load(class_2960 id) {
        InputStream in = class_8110.class.getResourceAsStream("/data/" + id.namespace() + "/damage_type/" + id.path() + ".json");
        if (in == null) return null;
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            return new class_8110(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
