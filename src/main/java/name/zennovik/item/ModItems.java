/*
 * Registers the UNDEAD_TOTEM item when the class initializes and, once registerModItems is called,
 * adds it to the entries of item group class_7706.field_40202.
 */
package name.zennovik.item;

import java.util.function.Function;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7924;

public class ModItems {
    /**
     * The factory applies method_7889(1) to the settings it receives before it constructs the
     * UndeadTotemItem.
     */
    public static final class_1792 UNDEAD_TOTEM = registerItem("totem_of_undead",
            settings -> new UndeadTotemItem(settings.method_7889(1)),
            new class_1792.class_1793());

    /**
     * Ids go under the zennovik namespace, so each name must be unique within it.
     */
    public static class_1792 registerItem(String name, Function<class_1792.class_1793, class_1792> itemFactory, class_1792.class_1793 settings) {
        // Builds a key in class_7924.field_41197 from zennovik:name; class_1802.method_51348 then
        // runs the factory on the settings and registers the result under that key.
        class_5321<class_1792> registryKey = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("zennovik", name));
        return class_1802.method_51348(registryKey, itemFactory, settings);
    }

    private static void customCombats(FabricItemGroupEntries entries) {
        entries.method_45421(UNDEAD_TOTEM);
    }

    public static void registerModItems() {
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(ModItems::customCombats);
    }
}
