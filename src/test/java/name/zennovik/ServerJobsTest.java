/*
 * Server-side tests of the commands, the join hint, the mod check, the undead totem, regret and
 * three mobs, each using freshly named players on the shared server. Work wrapped in
 * SERVER.submit(...).join() runs on the server thread and makes the test wait for it. Indexes into
 * client.seen start at 1 for test output because each connect records HINT at index 0.
 */
package name.zennovik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.function.Consumer;

import name.zennovik.damage_type.ModDamageTypes;
import name.zennovik.effect.ModEffects;
import name.zennovik.item.ModItems;
import name.zennovik.networking.ModCheckPayload;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1560;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_4836;
import net.minecraft.class_4838;
import net.minecraft.class_5250;
import net.minecraft.class_6880;
import net.minecraft.class_7260;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class ServerJobsTest extends GameTest {
    @Test
    void commandsAnswerWithTheirTextsAndAnUnknownWordIsAnError() {
        class_3244 handler = connect("Commander", true);
        // The commands run one at a time, so their answers fill indexes 1 to 5 in order; the last
        // one's unknown word matches no node, so the dispatcher's error text is recorded instead.
        for (String command : List.of("노가리", "노가리 ?", "노가리 패치노트", "노가리 변경점", "노가리 없음")) {
            SERVER.submit(() -> {
                SERVER.command(handler.field_14140, command);
                return null;
            }).join();
        }
        List<String> seen = handler.client.seen;
        assertEquals(HINT, seen.get(1));
        assertTrue(seen.get(2).startsWith("§e[ 명령어 리스트 ]§r\n§r    /노가리 패치노트 - 패치노트를 봅니다"));
        assertTrue(seen.get(3).startsWith("§e[ 패치노트 (250125) ]§r\n"));
        assertTrue(seen.get(4).startsWith("§e[ 추가 내역 ]§r\n§a- 망자의 토템:§r"));
        assertEquals("Unknown or incomplete command: 노가리 없음", seen.get(5));
    }

    @Test
    void joiningPlayerGetsTheHintOnce() {
        assertEquals(List.of(HINT), connect("Joiner", true).client.seen);
    }

    @Test
    void clientsWithoutTheModOrWithAnotherVersionAreDisconnectedOnTheServerThread() throws Exception {
        class_3244 modded = connect("Modded", true);
        class_3244 vanilla = connect("Vanilla", false);
        class_3244 outdated = connect("Outdated", false);
        // Outdated connects unmodded but then sends a ModCheckPayload with version 0.9.0, so its
        // disconnect must also follow from that payload.
        outdated.client.send(new ModCheckPayload(ModChecker.MOD_ID, "0.9.0"));
        CountDownLatch release = new CountDownLatch(1);
        // The latch task holds the server thread; 3.5 seconds later vanilla must still be
        // connected, showing the disconnect waits for that thread. After release, joining an empty
        // task makes sure every earlier queued task has run.
        SERVER.execute(() -> {
            try {
                release.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        Thread.sleep(3500);
        assertNull(vanilla.disconnectReason);
        release.countDown();
        SERVER.submit(() -> null).join();
        assertNull(modded.disconnectReason);
        for (class_3244 handler : List.of(vanilla, outdated)) {
            class_5250 reason = (class_5250) handler.disconnectReason;
            assertTrue(reason.getString().startsWith("서버 전용 모드를 설치 안하셨거나 버전이 낮습니다.\n\n패치 프로그램 링크: patcher.example"));
            assertEquals(0xFF5555, reason.style.color());
        }
    }

    private static class_1282 regretDamage() {
        return ModDamageTypes.of(SERVER.world, ModDamageTypes.REGRET);
    }

    /**
     * One UNDEAD_TOTEM stack goes to index 9 of field_7547, the slot the totem tests later check
     * for being used up.
     */
    private static class_3222 carrier(String name) {
        class_3222 player = player(name);
        player.method_31548().field_7547.set(9, new class_1799(ModItems.UNDEAD_TOTEM));
        return player;
    }

    @Test
    void undeadTotemCancelsALethalHit() {
        assertEquals(1, ModItems.UNDEAD_TOTEM.maxCount);
        assertTrue(new class_1761(class_7706.field_40202).entries.stream().anyMatch(s -> s.method_7909() == ModItems.UNDEAD_TOTEM));
        class_3222 player = carrier("Survivor");
        // A 7.0F regret hit against 7.0F health must be cancelled: method_64397 returns false,
        // index 9 empties, health becomes 20, and the field_5899 effect is replaced so that only
        // field_5918 and REGRET remain, both with duration -1.
        player.method_6092(new class_1293(class_1294.field_5899, 100, 0, false, true, true, null));
        player.method_6033(7.0F);
        assertFalse(player.method_64397(SERVER.world, regretDamage(), 7.0F));
        assertTrue(player.method_31548().field_7547.get(9).method_7960());
        assertEquals(20.0F, player.method_6032());
        assertEquals(Set.of(class_1294.field_5918, ModEffects.REGRET), player.effects.keySet());
        player.effects.values().forEach(effect -> assertEquals(-1, effect.duration));
        assertEquals("Totem animation: zennovik:totem_of_undead", player.field_13987.client.seen.get(1));
    }

    @Test
    void hitGoesThroughWithoutAUsableUndeadTotem() {
        // In each setup a 20.0F hit must bring health to 0: a field_8288 stack at index 0, one in
        // offHand, regret already on, or index 9 emptied. The case index keeps the player names
        // distinct.
        List<Consumer<class_3222>> cases = List.of(
                player -> player.method_31548().field_7547.set(0, new class_1799(class_1802.field_8288)),
                player -> player.method_31548().offHand = new class_1799(class_1802.field_8288),
                player -> regret(player, 0),
                player -> player.method_31548().field_7547.set(9, class_1799.field_8037));
        for (Consumer<class_3222> setup : cases) {
            class_3222 player = carrier("Unlucky" + cases.indexOf(setup));
            setup.accept(player);
            assertTrue(player.method_64397(SERVER.world, regretDamage(), 20.0F));
            assertEquals(0.0F, player.method_6032());
        }
        class_3222 player = carrier("Scratched");
        // A non-lethal 5.0F hit takes health from 20 to 15 and leaves the totem in place.
        assertTrue(player.method_64397(SERVER.world, regretDamage(), 5.0F));
        assertEquals(15.0F, player.method_6032());
        assertFalse(player.method_31548().field_7547.get(9).method_7960());
    }

    @Test
    void regretDealsRegretDamageEveryTwentyTicksHalvedPerAmplifier() {
        assertSame(ModEffects.REGRET_EFFECT,
                class_7923.field_41174.method_10223(class_2960.method_60655("zennovik", "regret")).get().value());
        for (int amplifier = 0; amplifier <= 1; amplifier++) {
            class_3222 player = player("Regretful" + amplifier);
            regret(player, amplifier);
            for (int tick = 0; tick < 40; tick++) player.tick();
            // Over 40 ticks from 20 health the loss is 2 << amplifier: 2 at amplifier 0, giving
            // 18, and 4 at amplifier 1, giving 16, with REGRET as the last damage type.
            assertEquals(20 - (2 << amplifier), player.method_6032());
            assertEquals(ModDamageTypes.REGRET, ((class_6880.class_6883<?>) player.lastDamageSource.type()).key());
        }
    }

    @Test
    void regretKillsAndTheUndeadTotemDoesNotSaveTwice() {
        class_3222 player = carrier("Doomed");
        regret(player, 0);
        // Since regret is already on, the totem must not fire: 400 ticks bring health to 0 and the
        // stack at index 9 remains.
        for (int tick = 0; tick < 400; tick++) player.tick();
        assertEquals(0.0F, player.method_6032());
        assertFalse(player.method_31548().field_7547.get(9).method_7960());
    }

    @Test
    void regretCannotBeClearedButOtherEffectsCan() {
        class_3222 regretful = player("Stubborn");
        class_3222 plain = player("Cured");
        for (class_3222 player : List.of(regretful, plain)) {
            player.method_6092(new class_1293(class_1294.field_5899, 100, 0, false, true, true, null));
        }
        regret(regretful, 0);
        // With regret on, method_6012 returns false and keeps both effects, while for the plain
        // player it returns true and empties the map.
        assertFalse(regretful.method_6012());
        assertEquals(2, regretful.effects.size());
        assertTrue(plain.method_6012());
        assertTrue(plain.effects.isEmpty());
    }

    @Test
    void endermanLeavesRegretPlayersAlone() {
        class_3222 regretful = player("Haunted");
        class_3222 plain = player("Stared");
        class_1560 enderman = new class_1560(SERVER.world);
        // Anger toward regretful is set through method_5980, method_29513 and method_29514 before
        // regret is applied, so one tick must clear method_5968, angryAt and angerTime; a later
        // method_5980 with regretful must have no effect, while plain is taken up after a tick.
        enderman.method_5980(regretful);
        enderman.method_29513(regretful.method_5667());
        enderman.method_29514(100);
        regret(regretful, 0);
        regretful.lookingAt = enderman;
        plain.lookingAt = enderman;
        assertFalse(enderman.method_22330());
        assertFalse(enderman.method_7026(regretful));
        assertTrue(enderman.method_7026(plain));
        enderman.tick();
        assertNull(enderman.method_5968());
        assertNull(enderman.angryAt);
        assertEquals(0, enderman.angerTime);
        enderman.method_5980(regretful);
        assertNull(enderman.method_5968());
        enderman.method_5980(plain);
        enderman.tick();
        assertSame(plain, enderman.method_5968());
        assertTrue(enderman.method_22330());
    }

    @Test
    void wardenAndPiglinLeaveRegretPlayersAlone() {
        class_3222 regretful = player("Hidden");
        class_3222 plain = player("Heard");
        class_7260 warden = new class_7260(SERVER.world);
        // The warden gets the same check: regretful is passed to method_43274 and added to
        // suspects before regret, and one tick must clear both, while plain still ends up as
        // method_5968.
        warden.method_43274(regretful);
        warden.method_42216().suspects.add(regretful);
        regret(regretful, 0);
        assertNull(warden.method_51299());
        warden.tick();
        assertNull(warden.method_5968());
        assertTrue(warden.method_42216().suspects.isEmpty());
        warden.method_43274(regretful);
        assertNull(warden.method_5968());
        warden.method_43274(plain);
        warden.tick();
        assertSame(plain, warden.method_5968());
        assertNotNull(warden.method_51299());

        class_4836 piglin = new class_4836(SERVER.world);
        assertFalse(class_4838.method_24755(SERVER.world, piglin, regretful));
        assertTrue(class_4838.method_24755(SERVER.world, piglin, plain));
    }
}
