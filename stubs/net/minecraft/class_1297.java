// Stand-in for Minecraft's Entity (class_1297).
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public abstract class class_1297 {
    public final class_3218 world;
    private final String name;
    public int age;
    public int air = 300;
    public boolean submerged;
    public boolean frozen;

    protected class_1297(class_3218 world, String name) {
        this.world = world;
        this.name = name;
    }

    public UUID method_5667() {
        // Every entity's UUID comes from its name, so entities with the same name share one;
        // vanilla gives entities other than players random UUIDs.
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    public int method_5669() {
        return air;
    }

    public int method_5748() {
        return 300;
    }

    public boolean method_5869() {
        return submerged;
    }

    public boolean method_32314() {
        return frozen;
    }

    public class_8109 method_48923() {
        return new class_8109(world);
    }

    public abstract boolean method_64397(class_3218 world, class_1282 source, float amount);

    public void tick() {
        age++;
    }
}
