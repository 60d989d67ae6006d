// Stand-in for Minecraft's MinecraftClient (class_310): one client, its connection, HUD and tick.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public final class_327 field_1772 = new class_327();
    public final class_329 inGameHud = new class_329();
    public class_634 networkHandler;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    /**
     * The task runs at once on the caller, while Minecraft queues calls from other threads.
     */
    public void execute(Runnable task) {
        task.run();
    }

    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(this));
    }
}
