/*
 * Makes piglins never count a player with the REGRET effect as a preferred attack target, by
 * answering false at the start of the static isPreferredAttackTarget check.
 */
package name.zennovik.mixin.entity;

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

/**
 * Keeps piglins from treating players with the Regret effect as preferred attack targets.
 */
@Mixin(class_4838.class)
public class PiglinBrainMixin {

	@Inject(method = "isPreferredAttackTarget", at = @At("HEAD"), cancellable = true)
	private static void onIsPreferredAttackTarget(class_3218 world, class_4836 piglin, class_1309 target, CallbackInfoReturnable<Boolean> cir) {
		// Setting a return value cancels the method, so its own logic is skipped; other targets,
		// including null, run through unchanged.
		if (target instanceof class_1657 player && player.method_6059(ModEffects.REGRET)) {
			cir.setReturnValue(false);
		}
	}
}
