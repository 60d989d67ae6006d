/*
 * Blocks an enderman from targeting a player who has the REGRET effect by cancelling setTarget
 * before its body runs.
 */
package name.zennovik.mixin.entity;

import name.zennovik.effect.ModEffects;

import net.minecraft.class_1309;
import net.minecraft.class_1560;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1560.class)
public class EndermanEntityMixin {

	@Inject(method = "setTarget", at = @At("HEAD"), cancellable = true)
	private void onSetTarget(class_1309 target, CallbackInfo ci) {
		// A null target fails the instanceof test, so clearing the target still proceeds.
		if (target instanceof class_1657 player && player.method_6059(ModEffects.REGRET)) {
			ci.cancel();
		}
	}
}
