/*
 * Client-side tests that run against the shared server from GameTest and compare the exact strings
 * the client records, either packets seen by a connected player, a tooltip or the draw calls of
 * one status-bar pass. The hud helper gives each call a fresh player, lets a consumer change its
 * state, renders into a new class_332 and joins the draws into one string. Each assertion passes
 * that string as its message, so a failure prints the whole draw list.
 */
package name.zennovik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2663;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_5250;

import org.junit.jupiter.api.Test;

class ClientJobsTest extends GameTest {
    @Test
    void totemAnimationShowsTheUndeadTotemWhileRegretLasts() {
        class_3222 player = player("Animated");
        player.field_13987.method_14364(new class_2663(player, (byte) 35));
        // The same class_2663 is sent before and after regret, so the recorded animation must
        // switch from minecraft:totem_of_undying to zennovik:totem_of_undead; HINT leads because
        // every connect records it first.
        regret(player, 0);
        player.field_13987.method_14364(new class_2663(player, (byte) 35));
        assertEquals(List.of(HINT, "Totem animation: minecraft:totem_of_undying", "Totem animation: zennovik:totem_of_undead"),
                player.field_13987.client.seen);
    }

    @Test
    void foodTooltipEndsWithNutritionAndSaturation() {
        // method_7950 gets all-null arguments; the nutrition line must be the last one, while the
        // tooltip built for field_8242 must stay at a single line with nothing appended.
        List<class_2561> tooltip = new class_1799(class_1802.APPLE).method_7950(null, null, null);
        class_5250 line = (class_5250) tooltip.get(tooltip.size() - 1);
        assertEquals("🍖 4 +2.4", line.getString());
        // The whole line carries 0xA47B55, and its sibling at index 2 overrides that with
        // 0xFFFF55.
        assertEquals(0xA47B55, line.style.color());
        assertEquals(0xFFFF55, ((class_5250) line.siblings.get(2)).style.color());
        assertEquals(1, new class_1799(class_1802.field_8242).method_7950(null, null, null).size());
    }

    private static String hud(Consumer<class_3222> setup) {
        class_3222 player = player("Viewer");
        setup.accept(player);
        class_332 context = new class_332();
        class_310.method_1551().inGameHud.renderStatusBars(context, player);
        return String.join("\n", context.draws);
    }

    @Test
    void customHudDrawsTheBarsFromThePlayersState() {
        // With method_6033 given 10.0F the health texture is drawn 46 of 81 pixels wide with a
        // half-scale "10" label, the hunger bar is tinted 40FFFFFF with a "+5.0" label, and armor
        // and air are not drawn.
        String hud = hud(player -> player.method_6033(10.0F));
        assertTrue(hud.contains("health_bars.png x=69 y=201 u=0 v=0 w=46 h=9 of 81x54"), hud);
        assertTrue(hud.contains("text \"10\" x=215 y=407 color=00FFFFFF scale=0.5"), hud);
        assertTrue(hud.contains("hunger_bars.png x=170 y=201 u=0 v=18 w=28 h=9 of 81x27 color=40FFFFFF"), hud);
        assertTrue(hud.contains("text \"+5.0\""), hud);
        assertTrue(!hud.contains("armor") && !hud.contains("air"), hud);
        // Each state picks a lower source row of the health texture, 9 pixels apart: field_5899
        // gives v=9, field_5920 v=18 and frozen v=27, all drawn at the full width of 81.
        int[] rows = {9, 18, 27};
        List<Consumer<class_3222>> states = List.of(
                player -> player.method_6092(new class_1293(class_1294.field_5899, 100, 0, false, true, true, null)),
                player -> player.method_6092(new class_1293(class_1294.field_5920, 100, 0, false, true, true, null)),
                player -> player.frozen = true);
        for (int i = 0; i < rows.length; i++) {
            assertTrue(hud(states.get(i)).contains("health_bars.png x=69 y=201 u=0 v=" + rows[i] + " w=81"));
        }
        // Absorption 4 moves to row v=36 with a 25-wide bar and a "+4" label; armor 5 and being
        // submerged with 150 air add their bars one row up, at y=191 instead of 201.
        hud = hud(player -> {
            player.absorption = 4.0F;
            player.armor = 5;
            player.submerged = true;
            player.air = 150;
        });
        assertTrue(hud.contains("health_bars.png x=69 y=201 u=0 v=36 w=25") && hud.contains("text \"+4\""), hud);
        assertTrue(hud.contains("armor.png x=69 y=191") && hud.contains("text \"5\""), hud);
        assertTrue(hud.contains("air_bar.png x=170 y=191 u=0 v=0 w=46"), hud);
    }

    @Test
    void dotKeyTogglesTheVanillaHudAndBack() {
        assertTrue(hud(player -> { }).contains("zennovik:textures/gui/health/health_bars.png"));
        // Each press of key code 46 is followed by a client tick before checking; the first switch
        // must show the vanilla heart sprite and no zennovik: resource, the second must bring the
        // mod's texture back.
        class_304.onKeyPressed(46);
        class_310.method_1551().tick();
        String vanilla = hud(player -> { });
        assertTrue(vanilla.contains("sprite hud/heart_full") && !vanilla.contains("zennovik:"), vanilla);
        class_304.onKeyPressed(46);
        class_310.method_1551().tick();
        assertTrue(hud(player -> { }).contains("zennovik:textures/gui/health/health_bars.png"));
    }
}
