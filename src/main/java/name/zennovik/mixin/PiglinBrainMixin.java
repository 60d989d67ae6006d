/*
 * Makes class_4838.isPreferredAttackTarget return false at its head whenever the target is a
 * player with method_6059(REGRET) true.
 */
package name.zennovik.mixin;

import name.zennovik.effect.ModEffects;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_3218;
import net.minecraft.class_4836;
import net.minecraft.class_4838;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4838.class)
public class PiglinBrainMixin {
    /**
     * The handler is static because the target method is static, and its parameters mirror that
     * method's parameters before the callback info.
     */
    @Inject(method = "isPreferredAttackTarget", at = @At("HEAD"), cancellable = true)
    private static void onIsPreferredAttackTarget(class_3218 world, class_4836 piglin, class_1309 target, CallbackInfoReturnable<Boolean> cir) {
        if (target instanceof class_1657 player && player.method_6059(ModEffects.REGRET)) {
            cir.setReturnValue(false);
        }
    }
}
