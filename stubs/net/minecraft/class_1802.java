// Stand-in for Minecraft's Items (class_1802): the vanilla items the mod names, and one food.
package net.minecraft;

import java.util.function.Function;

public class class_1802 {
    public static final class_1792 field_8288 = vanilla("totem_of_undying", new class_1792.class_1793().method_7889(1));
    public static final class_1792 field_8103 = vanilla("milk_bucket", new class_1792.class_1793().method_7889(1));
    public static final class_1792 field_8242 = vanilla("bone_block", new class_1792.class_1793());
    public static final class_1792 field_8733 = vanilla("emerald_block", new class_1792.class_1793());
    public static final class_1792 APPLE = vanilla("apple", new class_1792.class_1793().food(new class_4174(4, 2.4F, false)));

    private static class_1792 vanilla(String id, class_1792.class_1793 settings) {
        return method_51348(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", id)), class_1792::new, settings);
    }

    /**
     * The factory gets the settings without the key, where Minecraft's version sets the registry
     * key on them first.
     */
    public static class_1792 method_51348(class_5321<class_1792> key, Function<class_1792.class_1793, class_1792> factory,
            class_1792.class_1793 settings) {
        return class_2378.method_47985(class_7923.ITEM, key.method_29177(), factory.apply(settings)).value();
    }
}
