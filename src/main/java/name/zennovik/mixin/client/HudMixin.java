/*
 * Replaces the target's renderHealthBar, renderFood, renderArmor and renderAirBubbles output with
 * texture-sheet bars whenever customHudEnabled is true. Each injection cancels the original at
 * HEAD and draws its own bar and icon, and all but the air bar also draw half-scale text. The
 * health, food and air bars are 81 px wide with an 11 px lead-in, so a fraction f fills (int)(70 *
 * f) + 11 px; food adds the lead-in only when f is above zero. The flag is flipped by a tick
 * listener that the health injection registers on its first call. The other three injections only
 * read the flag.
 */
package name.zennovik.mixin.client;

import name.zennovik.ModCheckerClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_329;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public class HudMixin {
    /**
     * Each sheet stacks 9 px rows. The V offset chosen at draw time picks a row, and the sheet
     * height passed to each draw (for example 54 for six rows) must match the file.
     */
    private static final class_2960 HEARTS = class_2960.method_60655("zennovik", "textures/gui/health/hearts.png");
    private static final class_2960 HP_BGS = class_2960.method_60655("zennovik", "textures/gui/health/health_bars_bg.png");
    private static final class_2960 HP_BARS = class_2960.method_60655("zennovik", "textures/gui/health/health_bars.png");

    private static final class_2960 HUNGERS = class_2960.method_60655("zennovik", "textures/gui/hunger/hungers.png");
    private static final class_2960 HG_BGS = class_2960.method_60655("zennovik", "textures/gui/hunger/hunger_bars_bg.png");
    private static final class_2960 HG_BARS = class_2960.method_60655("zennovik", "textures/gui/hunger/hunger_bars.png");

    private static final class_2960 AIRS = class_2960.method_60655("zennovik", "textures/gui/air/airs.png");
    private static final class_2960 AIR_BG = class_2960.method_60655("zennovik", "textures/gui/air/air_bar_bg.png");
    private static final class_2960 AIR_BAR = class_2960.method_60655("zennovik", "textures/gui/air/air_bar.png");

    private static final class_2960 ARMOR = class_2960.method_60655("zennovik", "textures/gui/armor/armor.png");

    /**
     * Shared by every injection. When it is false, each injection returns before ci.cancel(), so
     * the target's own drawing runs instead.
     */
    private static boolean customHudEnabled = true;
    /**
     * Guards the one-time registration, so repeated frames don't add a new tick listener each
     * time.
     */
    private static boolean initialized = false;

    /**
     * Called on every health-bar draw, but it registers only on the first call. The listener loops
     * until method_1436 returns false and flips the flag once per true result, so two presses
     * counted in one tick cancel each other out.
     */
    private void initializeKeyCheck() {
        if (!initialized) {
            ClientTickEvents.END_CLIENT_TICK.register(client -> {
                while (ModCheckerClient.TOGGLE_HUD.method_1436()) {
                    customHudEnabled = !customHudEnabled;
                }
            });
            initialized = true;
        }
    }

    @Inject(method = "renderHealthBar", at = @At("HEAD"), cancellable = true)
    private void renderCustomHealthBar(class_332 context, class_1657 player, 
            int x, int y, int lines, int regeneratingHeartIndex, float maxHealth, 
            int lastHealth, int health, int absorption, boolean blinking, CallbackInfo ci) {
        initializeKeyCheck();
        if (!customHudEnabled) return;
        // Cancelling only after the flag check keeps the original health rendering when the custom
        // HUD is off.
        ci.cancel();

        int barWidth = 81;
        // This is the height of the whole HP_BARS sheet, which holds six 9 px rows, so barHeight /
        // 6 is the single row drawn each time.
        int barHeight = 54;
        int emptySpace = 11;

        // Uses lastHealth, not health. With maxHealth 20 and lastHealth 10 the fill is 0.5, so
        // currentBarWidth = (int)(70 * 0.5) + 11 = 46 px.
        float healthPercentage = lastHealth / maxHealth;

        // 计算可用血量条宽度（不包括左侧空白区域）
        int usableBarWidth = barWidth - emptySpace;
        int currentBarWidth = (int) (usableBarWidth * healthPercentage) + emptySpace;

        // 吸收血量
        float absorptionPercentage = Math.min(absorption / maxHealth, 1);
        // Clamped at 1 so the overlay never goes past 81 px. Absorption 4 of 20 gives (int)(70 *
        // 0.2) + 11 = 25 px.
        int absorptionBarWidth = (int) (usableBarWidth * absorptionPercentage) + emptySpace;

        // 渲染背景
        context.method_25290(class_1921::method_62277, HP_BGS, x, y, 0, blinking ? 9 : 0, barWidth, 9, barWidth, 18);

        // 根据状态选择贴图偏移
        int barU = 0, barV = 0, heartU = 0, heartV = 0;

        // Only the first matching branch applies, in this order: zero health picks heart row 5
        // while the bar stays on row 0, then field_5920 picks row 2, field_5899 row 1 and
        // method_32314 row 3. barU and heartU stay 0 throughout.
        if(lastHealth <= 0) {
            heartV = 9 * 5;
        } else if (player.method_6059(class_1294.field_5920)) {
            barV = 9 * 2;
            heartV = 9 * 2;
        } else if (player.method_6059(class_1294.field_5899)) {
            barV = 9;
            heartV = 9;
        } else if(player.method_32314()) {
            barV = 9 * 3;
            heartV = 9 * 3;
        }

        // Drawn before the current bar, so the current bar covers it and only the part where
        // health's width exceeds lastHealth's stays visible from row 5. For example, health 14 and
        // lastHealth 10 of 20 give 60 px against 46 px, leaving a 14 px strip.
        if (blinking) {
            // 计算失血量指示器
            float damagePercentage = health / maxHealth;
            int damageBarWidth = barWidth - emptySpace;
            damageBarWidth = (int) (damageBarWidth * damagePercentage) + emptySpace;

            // 计算失血量部分
            context.method_25290(class_1921::method_62277, HP_BARS, x, y, barU, 9 * 5, damageBarWidth,
                    barHeight / 6, barWidth, barHeight);
        }
        
        // 渲染爱心
        context.method_25290(class_1921::method_62277, HEARTS, x, y, heartU, heartV, 9, 9, 9, 54);

        // 渲染实际血量
        context.method_25290(class_1921::method_62277, HP_BARS, x, y, barU, barV, currentBarWidth,
                barHeight / 6, barWidth, barHeight);

        // The absorption row 4 is laid over the health fill starting at x, and the heart is
        // redrawn from row 4 on top of the earlier heart.
        if (absorption > 0) {
            // 渲染吸收血量
            context.method_25290(class_1921::method_62277, HP_BARS, x, y, barU, 9 * 4, absorptionBarWidth,
                    barHeight / 6, barWidth, barHeight);
            // 吸收血量时心渲染位置变化
            heartV = 9 * 4;
            context.method_25290(class_1921::method_62277, HEARTS, x, y, heartU, heartV, 9, 9, 9, 54);
        }

        // 渲染血量文本        
        String baseText = String.format("%.0f", (float) lastHealth);
        // Empty when there is no absorption, so its measured width adds nothing to the centring.
        String absorptionText = absorption > 0 ? String.format("+%.0f", (float) absorption) : "";
        String maxHealthText = String.format("/%.0f", maxHealth);
        
        class_327 textRenderer = class_310.method_1551().field_1772;
        float scale = 0.5f;
        // This push and the pop at the end bracket the half scale, keeping it from leaking into
        // later HUD draws.
        context.method_51448().method_22903();
        context.method_51448().method_22905(scale, scale, 1.0f);
        
        // 计算各部分文本宽度
        int baseWidth = textRenderer.method_1727(baseText);
        int absorptionWidth = textRenderer.method_1727(absorptionText);
        int maxHealthWidth = textRenderer.method_1727(maxHealthText);
        int totalWidth = baseWidth + absorptionWidth + maxHealthWidth;
        
        // 计算文本起始位置
        int actualBarCenter = x + emptySpace + (usableBarWidth / 2);
        
        // Positions are worked out in screen space and divided by the scale because drawing
        // happens in the halved space. With x = 100 the centre is 100 + 11 + 35 = 146, and a 30 px
        // text gives (146 - 7.5) / 0.5 = 277. For Y, y + (9 - 4) / 2 = y + 2.5 becomes 2y + 5.
        int scaledX = (int)((actualBarCenter - (totalWidth * scale / 2)) / scale);
        int scaledY = (int)((y + (barHeight / 6 - 8 * scale) / 2) / scale);
        
        // 渲染基础血量（白色）
        context.method_51433(textRenderer, baseText, scaledX, scaledY, 0xFFFFFF, true);
        
        // 渲染吸收血量（金色）
        if (absorption > 0) {
            // Each segment starts where the previous one's measured width ends, so the three
            // pieces read as one string.
            context.method_51433(textRenderer, absorptionText, scaledX + baseWidth, scaledY, 0xFFFFD700, true);
        }
        
        // 渲染最大血量（白色）
        context.method_51433(textRenderer, maxHealthText, scaledX + baseWidth + absorptionWidth, scaledY, 0xFFFFFF, true);
        
        context.method_51448().method_22909();
    }

    @Inject(method = "renderFood", at = @At("HEAD"), cancellable = true)
    private void renderCustomFood(class_332 context, class_1657 player, int y, int x, CallbackInfo ci) {
        // Reads the flag but does not register the listener; only the health injection does that.
        if (!customHudEnabled) return;
        ci.cancel();

        int barWidth = 81;
        int barHeight = 9;
        int emptySpace = 11;
        float maxHunger = 20.0F;

        // Shifts the bar so it ends at the given x instead of starting there.
        x -= barWidth;

        float hungerLevel = player.method_7344().method_7586();
        float hungerPercentage = hungerLevel / maxHunger;

        int usableBarWidth = barWidth - emptySpace;
        // Unlike health, the lead-in is added only for a non-zero level, so an empty bar draws
        // zero width. Level 17 gives (int)(70 * 0.85) + 11 = 70 px.
        int currentBarWidth = (int) (usableBarWidth * hungerPercentage) + (hungerPercentage > 0 ? emptySpace : 0);

        float saturLevel = player.method_7344().method_7589();
        float saturPercentage = saturLevel / maxHunger;

        // Saturation is scaled against the same maximum of 20. It is drawn from HG_BARS row 2 (V
        // 18) with a 0x40FFFFFF tint on top of the hunger fill.
        int saturBarWidth = (int) ((barWidth - emptySpace) * saturPercentage) + (saturPercentage > 0 ? emptySpace : 0);

        // When field_5903 is present, row 1 (V 9) is used for the background, fill and icon alike.
        boolean isHunger = player.method_6059(class_1294.field_5903);

        context.method_25290(class_1921::method_62277, HG_BGS, x, y, 0, isHunger ? 9 : 0, barWidth, barHeight, barWidth, barHeight * 2);
        context.method_25290(class_1921::method_62277, HG_BARS, x, y, 0, isHunger ? 9 : 0, currentBarWidth, barHeight, barWidth, barHeight * 3);
        if (hungerLevel > 0) {
            context.method_25290(class_1921::method_62277, HUNGERS, x, y, 0, isHunger ? 9 : 0, 9, 9, 9, 18);
        }
        context.method_25291(class_1921::method_62277, HG_BARS, x, y, 0, 18, saturBarWidth, barHeight, barWidth, barHeight * 3, 0x40FFFFFF);

        // 渲染饥饿值文本
        String hungerText = String.format("%.0f", hungerLevel);
        // Shows one decimal, while hunger and the maximum show none. It is empty at zero
        // saturation, so it adds no width.
        String saturText = saturLevel > 0 ? String.format("+%.1f", saturLevel) : "";
        String maxHungerText = String.format("/%.0f", maxHunger);
        
        class_327 textRenderer = class_310.method_1551().field_1772;
        float scale = 0.5f;
        context.method_51448().method_22903();
        context.method_51448().method_22905(scale, scale, 1.0f);
        
        // 计算各部分文本宽度
        int baseWidth = textRenderer.method_1727(hungerText);
        int saturationWidth = textRenderer.method_1727(saturText);
        int maxWidth = textRenderer.method_1727(maxHungerText);
        int totalWidth = baseWidth + saturationWidth + maxWidth;
        
        // 计算文本起始位置
        int actualBarCenter = x + emptySpace + (usableBarWidth / 2);
        int scaledX = (int)((actualBarCenter - (totalWidth * scale / 2)) / scale);
        // Same centring as the health text, with barHeight already the single 9 px row.
        int scaledY = (int)((y + (barHeight - 8 * scale) / 2) / scale);
        
        // 渲染当前饥饿值（白色）
        context.method_51433(textRenderer, hungerText, scaledX, scaledY, 0xFFFFFF, true);
    
        // 渲染饱和度（金色）
        if (saturLevel > 0) {
            context.method_51433(textRenderer, saturText, scaledX + baseWidth, scaledY, 0xFFFFD700, true);
        }
        
        // 渲染最大饥饿值（白色）
        context.method_51433(textRenderer, maxHungerText, scaledX + baseWidth + saturationWidth, scaledY, 0xFFFFFF, true);
        
        context.method_51448().method_22909();
    }

    @Inject(method = "renderArmor", at = @At("HEAD"), cancellable = true)
    private static void renderCustomArmor(class_332 context, class_1657 player, int baseY, int maxArmorRows, int healthRows, int x, CallbackInfo ci) {
        if (!customHudEnabled) return;
        // Cancelled before the value check, so when the value is zero or less nothing is drawn at
        // all.
        ci.cancel();
        
        if (player.method_6096() <= 0) return;
        
        // A single 18x9 icon drawn 10 px above baseY. Here emptySpace only shifts the text.
        int barWidth = 18;
        int barHeight = 9;
        int emptySpace = 11;

        // 计算护甲值显示位置
        int y = baseY - 10;
        
        // 渲染护甲条背景
        context.method_25290(class_1921::method_62277, ARMOR, x, y, 0, 0, barWidth, barHeight, barWidth, barHeight);
        
        // 渲染护甲值文本
        class_327 textRenderer = class_310.method_1551().field_1772;
        float scale = 0.5f;

        context.method_51448().method_22903();
        context.method_51448().method_22905(scale, scale, 1.0f);

        String defenseText = String.valueOf(player.method_6096());
        int textWidth = textRenderer.method_1727(defenseText);
        // emptySpace / 2 is the integer 5, so the text is centred on x + 14 rather than on the
        // icon's middle at x + 9.
        int actualBarCenter = x + (emptySpace / 2) + (barWidth / 2);

        // 计算缩放后的文本位置
        int scaledX = (int)((actualBarCenter - (textWidth * scale / 2)) / scale);
        int scaledY = (int)((y + (barHeight - 8 * scale) / 2) / scale);

        // Drawn without shadow, unlike the health and food text.
        context.method_51433(textRenderer, defenseText, scaledX, scaledY, 0xFFFFFF, false);
        
        context.method_51448().method_22909();
    }

    @Inject(method = "renderAirBubbles", at = @At("HEAD"), cancellable = true)
    private void renderCustomAirBubbles(class_332 context, class_1657 player, int heartCount, int y, int x, CallbackInfo ci) {
        if (!customHudEnabled) return;
        ci.cancel();

        int air = player.method_5669();
        int maxAir = player.method_5748();
        
        // 在水中或空气值不是满的时候显示氧气条
        if (!player.method_5869() && air == maxAir) {
            return;
        }

        // The air bar gets the same 81 px leftward shift as food and sits 10 px below it.
        int barWidth = 81;
        int barHeight = 9;
        int emptySpace = 11;

        // 调整X坐标以匹配饥饿条的位置
        x -= barWidth;
        // 计算Y坐标（在饥饿条下方）
        y += barHeight + 1;  // 在饥饿条下方显示

        float airPercentage = (float) air / maxAir;
        int usableBarWidth = barWidth - emptySpace;
        // Air 150 of 300 gives (int)(70 * 0.5) + 11 = 46 px, and the lead-in is added even at zero
        // air. The AIRS icon switches to row 1 (V 9) once air reaches zero, and no text is drawn
        // for air.
        int currentBarWidth = (int) (usableBarWidth * airPercentage) + emptySpace;

        // 渲染气泡条背景
        context.method_25290(class_1921::method_62277, AIR_BG, x, y, 0, 0, barWidth, barHeight, barWidth, barHeight);
        
        // 渲染气泡条
        context.method_25290(class_1921::method_62277, AIR_BAR, x, y, 0, 0, currentBarWidth, barHeight, barWidth, barHeight);

        // 渲染所有气泡
        context.method_25290(class_1921::method_62277, AIRS, x, y, 0, air > 0 ? 0 : 9, 9, 9, 9, 18);
    }
}
