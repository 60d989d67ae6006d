/*
 * Defines the zennovik:regret damage type key, and builds damage sources for any key by looking
 * that key up in the world's registry each time a source is needed.
 */
package name.zennovik.damage_type;

import net.minecraft.class_1282;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

public class ModDamageTypes {
    public static final class_5321<class_8110> REGRET =
            class_5321.method_29179(class_7924.field_42534,
                    class_2960.method_60655("zennovik", "regret"));

    public static class_1282 of(class_1937 world, class_5321<class_8110> key) {
        // The trailing get() assumes the key's id is already present in that registry.
        return new class_1282(world.method_30349()
                .method_30530(class_7924.field_42534)
                .method_10223(key.method_29177()).get());
    }
}
