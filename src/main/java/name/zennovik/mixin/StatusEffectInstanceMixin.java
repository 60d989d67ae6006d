/*
 * Targets class_1309 and cancels clearStatusEffects with a false result for players whose REGRET
 * check holds, so none of their effects are cleared, REGRET included.
 */
package name.zennovik.mixin;

import name.zennovik.effect.ModEffects;

import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class StatusEffectInstanceMixin {
    @Inject(method = "clearStatusEffects", at = @At("HEAD"), cancellable = true)
    private void onClearEffects(CallbackInfoReturnable<Boolean> cir) {
        class_1309 entity = (class_1309) (Object) this;

        // Non-player entities, and players without REGRET, fall through to the original method.
        if (entity instanceof class_1657 && entity.method_6059(ModEffects.REGRET))
            cir.setReturnValue(false);
    }
}
