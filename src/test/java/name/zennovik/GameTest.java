/*
 * Shared helpers through which every test class here reaches the one server: connect builds the
 * client on the calling thread but joins the server on the server thread and waits for it, player
 * unwraps the resulting handler, and regret applies the mod's effect.
 */
package name.zennovik;

import name.zennovik.effect.ModEffects;

import net.fabricmc.loader.impl.Main;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_634;
import net.minecraft.server.MinecraftServer;

/** The game as the start loads it, once for all tests: entrypoints run, server started. */
abstract class GameTest {
    static final String HINT = "§e/노가리 ? - 자세한 명령어 리스트";
    static final MinecraftServer SERVER = Main.start();

    static class_3244 connect(String name, boolean modded) {
        class_634 client = new class_634(modded);
        return SERVER.submit(() -> SERVER.connect(name, client)).join();
    }

    static class_3222 player(String name) {
        return connect(name, true).field_14140;
    }

    static void regret(class_1309 entity, int amplifier) {
        // Duration -1 is the same value undeadTotemCancelsALethalHit expects on every effect left
        // after a save.
        entity.method_6092(new class_1293(ModEffects.REGRET, -1, amplifier, false, false, true, null));
    }
}
