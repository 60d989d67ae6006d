// Stand-in for Minecraft's server: one world, the command dispatcher, the server thread and connecting players.
package net.minecraft.server;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_634;

public class MinecraftServer {
    private final ExecutorService thread = Executors.newSingleThreadExecutor(task -> new Thread(task, "Server thread"));
    public final class_3218 world = new class_3218(this);
    public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public MinecraftServer() {
        // Commands are registered with a null registry access, while Minecraft passes a real one
        // that callbacks may use.
        CommandRegistrationCallback.EVENT.listeners.forEach(
                listener -> listener.register(dispatcher, null, class_2170.class_5364.INTEGRATED));
    }

    public void execute(Runnable task) {
        thread.execute(task);
    }

    public <V> CompletableFuture<V> submit(Supplier<V> task) {
        return CompletableFuture.supplyAsync(task, this::execute);
    }

    // Call on the server thread: the connection's INIT, then JOIN once the player is in the world.
    public class_3244 connect(String name, class_634 client) {
        class_3244 handler = new class_3244(this, new class_3222(world, name), client);
        ServerPlayConnectionEvents.INIT.listeners.forEach(listener -> listener.onPlayInit(handler, this));
        // JOIN listeners get a null packet sender, while Fabric passes a real one.
        ServerPlayConnectionEvents.JOIN.listeners.forEach(listener -> listener.onPlayReady(handler, null, this));
        return handler;
    }

    // Call on the server thread: what the player typed after the slash.
    public void command(class_3222 player, String command) {
        try {
            dispatcher.execute(command, new class_2168(player));
        } catch (CommandSyntaxException e) {
            player.method_7353(class_2561.method_43470(e.getMessage()).method_27692(class_124.field_1061), false);
        }
    }

    public void stop() {
        thread.shutdown();
    }
}
