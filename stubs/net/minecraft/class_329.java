// Stand-in for Minecraft's InGameHud (class_329): the status bars, laid out as vanilla does on a 320x240
// screen and drawn through its four render methods, each a plain row of ten vanilla sprites.
package net.minecraft;

/**
 * The screen is a fixed 320x240 here, while Minecraft uses the window's scaled size.
 */
public class class_329 {
    public void renderStatusBars(class_332 context, class_1657 player) {
        int left = 320 / 2 - 91;
        int right = 320 / 2 + 91;
        int top = 240 - 39;
        int health = (int) Math.ceil(player.method_6032());
        float maxHealth = player.getMaxHealth();
        int absorption = (int) Math.ceil(player.absorption);
        int healthRows = (int) Math.ceil((maxHealth + absorption) / 2.0F / 10.0F);
        int rowHeight = Math.max(10 - (healthRows - 2), 3);
        method_58478(context, player, top, healthRows, rowHeight, left);
        method_37298(context, player, left, top, rowHeight, -1, maxHealth, health, health, absorption, false);
        method_58477(context, player, top, right);
        method_65022(context, player, 0, top - 20, right);
    }

    private static void icons(class_332 context, String sprite, int value, int x, int y, int step) {
        for (int i = 0; i < 10; i++) {
            String state = i * 2 + 1 < value ? "full" : i * 2 + 1 == value ? "half" : "empty";
            context.drawGuiTexture("hud/" + sprite + "_" + state, x + i * step, y);
        }
    }

    private void method_37298(class_332 context, class_1657 player, int x, int y, int lines, int regeneratingHeartIndex,
            float maxHealth, int lastHealth, int health, int absorption, boolean blinking) {
        // Only the plain health row is drawn, while Minecraft also draws absorption, blinking and
        // regenerating hearts here.
        icons(context, "heart", health, x, y, 8);
    }

    private void method_58477(class_332 context, class_1657 player, int top, int right) {
        icons(context, "food", player.method_7344().method_7586(), right - 9, top, -8);
    }

    private static void method_58478(class_332 context, class_1657 player, int top, int healthRows, int rowHeight, int x) {
        if (player.method_6096() > 0) icons(context, "armor", player.method_6096(), x, top - (healthRows - 1) * rowHeight - 10, 8);
    }

    private void method_65022(class_332 context, class_1657 player, int heartCount, int top, int left) {
        int air = player.method_5669();
        if (player.method_5869() || air < player.method_5748()) {
            icons(context, "air", (int) Math.ceil(air * 20.0 / player.method_5748()), left - 9, top, -8);
        }
    }
}
