/*
 * Spends one UndeadTotemItem from the player's inventory, calls method_6012, sets method_6033 to
 * Float.MAX_VALUE and adds two effects including REGRET, returning true only when a stack was
 * spent.
 */
package name.zennovik.item;

import name.zennovik.effect.ModEffects;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2663;
import net.minecraft.class_3222;

public class UndeadTotemItem extends class_1792 {
    public UndeadTotemItem(class_1792.class_1793 settings) {
        super(settings);
    }

    public static boolean tryResurrectPlayer(class_1657 player) {
        // The call fails unless neither the method_6047 stack nor the method_6079 stack holds
        // field_8288.
        if (player.method_6047().method_7909() != class_1802.field_8288 &&
                player.method_6079().method_7909() != class_1802.field_8288) {
            // The REGRET added below makes later calls stop here while that effect is active.
            if (player.method_6059(ModEffects.REGRET))
                return false;

            class_1799 totemStack = findTotemInInventory(player);

            if (!totemStack.method_7960()) {
                totemStack.method_7934(1);
                player.method_6012();
                player.method_6033(Float.MAX_VALUE);
                // Both effects are built with duration -1, amplifier 0 and the flags false, false,
                // true.
                player.method_6092(new class_1293(class_1294.field_5918, -1, 0, false, false, true, null));
                player.method_6092(new class_1293(ModEffects.REGRET, -1, 0, false, false, true, null));

                // Status 35 plays the totem activation animation
                if (player instanceof class_3222 serverPlayer) {
                    serverPlayer.field_13987.method_14364(
                            new class_2663(serverPlayer, (byte) 35)
                    );
                }

                return true;
            }
        }
        return false;
    }

    private static class_1799 findTotemInInventory(class_1657 player) {
        // Returns the first matching stack in method_31548().field_7547 itself, so the caller
        // works on the inventory's own stack; when nothing matches it returns
        // class_1799.field_8037.
        for (class_1799 itemStack : player.method_31548().field_7547) {
            if (itemStack.method_7909() instanceof UndeadTotemItem)
                return itemStack;
        }

        return class_1799.field_8037;
    }
}
