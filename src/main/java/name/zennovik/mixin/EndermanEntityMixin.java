/*
 * Injects at the head of three class_1560 methods so that players for whom method_6059(REGRET) is
 * true are dropped as the target and count as neither provoking nor staring.
 */
package name.zennovik.mixin;

import name.zennovik.effect.ModEffects;

import net.minecraft.class_1309;
import net.minecraft.class_1560;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1560.class)
public class EndermanEntityMixin {

    @Inject(method = "mobTick", at = @At("HEAD"))
    private void onMobTick(CallbackInfo ci) {
        class_1560 enderman = (class_1560) (Object) this;
        class_1309 target = enderman.method_5968();

        // This runs every mobTick before the original body, so a target set elsewhere is cleared
        // again on the next tick; method_29513 and method_29514 are reset to null and 0 at the
        // same time.
        if (target instanceof class_1657 player && player.method_6059(ModEffects.REGRET)) {
            enderman.method_5980(null);
            enderman.method_29513(null);
            enderman.method_29514(0);
        }
    }

    @Inject(method = "isProvoked", at = @At("HEAD"), cancellable = true)
    private void onIsProvoked(CallbackInfoReturnable<Boolean> cir) {
        class_1560 enderman = (class_1560) (Object) this;
        class_1309 target = enderman.method_5968();

        if (target instanceof class_1657 player && player.method_6059(ModEffects.REGRET)) {
            // setReturnValue cancels the original method, so its own logic is skipped here; the
            // staring check below tests its player argument, not the current target.
            cir.setReturnValue(false);
        }
    }

    @Inject(method = "isPlayerStaring", at = @At("HEAD"), cancellable = true)
    private void onIsPlayerStaring(class_1657 player, CallbackInfoReturnable<Boolean> cir) {
        if (player.method_6059(ModEffects.REGRET))
            cir.setReturnValue(false);
    }
}
