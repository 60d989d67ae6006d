/*
 * Builds the REGRET effect and registers it under zennovik:regret when this class initializes;
 * other classes then check players against the returned holder.
 */
package name.zennovik.effect;

import name.zennovik.ModChecker;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class ModEffects {
    public static final RegretEffect REGRET_EFFECT =
            new RegretEffect(class_4081.field_18272, 0xFFFFFF);
    public static final class_6880<class_1291> REGRET = class_2378.method_47985(
            class_7923.field_41174, class_2960.method_60655("zennovik", "regret"), REGRET_EFFECT);

    public static void registerEffects() {
        // This method only logs, but calling it loads the class, which runs the registration in
        // the static fields above.
        ModChecker.LOGGER.info("Registering Effects for zennovik");
    }
}
