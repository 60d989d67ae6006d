/*
 * Keeps class_7260 from targeting players whose method_6059(REGRET) is true, by clearing such a
 * player from its target on each mobTick and cancelling updateAttackTarget for them.
 */
package name.zennovik.mixin;

import name.zennovik.effect.ModEffects;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_7260;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_7260.class)
public class WardenEntityMixin {

    @Inject(method = "mobTick", at = @At("HEAD"))
    private void onMobTick(CallbackInfo ci) {
        class_7260 warden = (class_7260) (Object) this;
        class_1309 target = warden.method_5968();

        if (target instanceof class_1657 player && player.method_6059(ModEffects.REGRET)) {
            warden.method_5980(null);
            // Besides dropping the target, this passes the player to method_42178 on the object
            // from method_42216, on every tick that REGRET holds.
            warden.method_42216().method_42178(player);
        }
    }

    @Inject(method = "updateAttackTarget", at = @At("HEAD"), cancellable = true)
    private void onUpdateAttackTarget(class_1309 target, CallbackInfo ci) {
        // Cancelling at the head stops the original method from assigning this player; other
        // targets pass through unchanged.
        if (target instanceof class_1657 player && player.method_6059(ModEffects.REGRET))
            ci.cancel();
    }
}
