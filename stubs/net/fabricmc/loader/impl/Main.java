// Stand-in for the host, Minecraft with Fabric Loader: loads the mods through their entrypoints, starts the
// server and connects one player on the modded client. Each line typed on standard input is that player's
// command, or else keys that the player presses; it prints what the player sees, and the HUD's draws after
// the join and after keys. With "datagen <folder>" it runs the datagen entrypoints instead.
package net.fabricmc.loader.impl;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_634;
import net.minecraft.server.MinecraftServer;

public final class Main {
    public static void main(String[] args) throws IOException {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        if (args.length == 2 && args[0].equals("datagen")) {
            FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
            datagen(Path.of(args[1]));
            return;
        }
        MinecraftServer server = start();
        class_634.print = true;
        class_634 client = new class_634(true);
        class_3222 player = server.submit(() -> server.connect("Player", client)).join().field_14140;
        printHud(player);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = input.readLine()) != null; ) {
            if (line.startsWith("/")) {
                String command = line.substring(1);
                server.submit(() -> {
                    server.command(player, command);
                    return null;
                }).join();
            } else {
                line.chars().forEach(class_304::onKeyPressed);
                class_310.method_1551().tick();
                printHud(player);
            }
        }
        server.stop();
    }

    // Runs the mods' main and client entrypoints, then starts the server.
    public static MinecraftServer start() {
        FabricLoader loader = FabricLoader.getInstance();
        loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        return new MinecraftServer();
    }

    public static void datagen(Path output) {
        FabricDataGenerator generator = new FabricDataGenerator(output);
        FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class)
                .forEach(entrypoint -> entrypoint.onInitializeDataGenerator(generator));
        generator.run();
    }

    private static void printHud(class_3222 player) {
        class_332 context = new class_332();
        class_310.method_1551().inGameHud.renderStatusBars(context, player);
        context.draws.forEach(draw -> System.out.println("HUD " + draw));
    }
}
