// Stand-in for Minecraft's World (class_1937).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_1937 {
    /**
     * Each world builds its own registry manager, where Minecraft's server world hands out the
     * server's shared one.
     */
    private final class_5455 registries = new class_5455();

    public class_5455 method_30349() {
        return registries;
    }

    public abstract MinecraftServer method_8503();
}
