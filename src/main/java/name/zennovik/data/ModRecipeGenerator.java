/*
 * Recipe provider whose method_62766 returns an anonymous generator; that generator's method_10419
 * builds one shaped recipe for UNDEAD_TOTEM and hands it to the exporter that comes with the
 * registry lookup.
 */
package name.zennovik.data;

import java.util.concurrent.CompletableFuture;

import name.zennovik.item.ModItems;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_1802;
import net.minecraft.class_2446;
import net.minecraft.class_2447;
import net.minecraft.class_7225;
import net.minecraft.class_7800;
import net.minecraft.class_7924;
import net.minecraft.class_8790;

public class ModRecipeGenerator extends FabricRecipeProvider {
    public ModRecipeGenerator(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected class_2446 method_62766(class_7225.class_7874 registryLookup, class_8790 exporter) {
        return new class_2446(registryLookup, exporter) {
            @Override
            public void method_10419() {
                var itemLookup = registryLookup.method_46762(class_7924.field_41197);

                // The pattern uses five '#' (all three on top, one in the middle, one at bottom
                // centre) and two 'E' at the ends of the middle row, with spaces left empty; the
                // criterion named has_bone_block is tied to the '#' item, and method_10431 sends
                // the finished recipe to the exporter.
                class_2447.method_10437(itemLookup, class_7800.field_40642, ModItems.UNDEAD_TOTEM)
                        .method_10439("###")
                        .method_10439("E#E")
                        .method_10439(" # ")
                        .method_10434('#', class_1802.field_8242)
                        .method_10434('E', class_1802.field_8733)
                        .method_10429("has_bone_block", method_10426(class_1802.field_8242))
                        .method_10431(exporter);
            }
        };
    }

    @Override
    public String method_10321() {
        return "ZennoVik Recipes";
    }
}
