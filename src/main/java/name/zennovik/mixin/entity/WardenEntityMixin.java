/*
 * Hides players with the REGRET effect from the warden: it stops listening to vibrations while
 * method_5968 yields such a player, and refuses such a player as a new attack target.
 */
package name.zennovik.mixin.entity;

import name.zennovik.effect.ModEffects;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_7260;
import net.minecraft.class_8514;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_7260.class)
public class WardenEntityMixin {

	@Inject(method = "getVibrationCallback", at = @At("HEAD"), cancellable = true)
	private void onGetVibrationCallback(CallbackInfoReturnable<class_8514.class_5719> cir) {
		// The cast through Object is needed because the mixin class is not declared as a subtype
		// of the warden class.
		class_7260 warden = (class_7260) (Object) this;
		if (warden.method_5968() instanceof class_1657 player && player.method_6059(ModEffects.REGRET)) {
			// Return null to prevent the Warden from listening to vibrations
			cir.setReturnValue(null);
		}
	}

	/**
	 * Keeps the Warden from updating its attack target to players with the Regret effect
	 */
	@Inject(method = "updateAttackTarget", at = @At("HEAD"), cancellable = true)
	private void onUpdateAttackTarget(class_1309 target, CallbackInfo ci) {
		// Cancelling skips the whole update; null or non-player targets pass through.
		if (target instanceof class_1657 player && player.method_6059(ModEffects.REGRET)) {
			ci.cancel();
		}
	}
}
