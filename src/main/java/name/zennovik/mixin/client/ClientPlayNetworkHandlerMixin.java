/*
 * On the client, overrides the result of the static getActiveDeathProtector lookup. When
 * method_6059 returns true for ModEffects.REGRET, the lookup returns an UNDEAD_TOTEM stack.
 * Otherwise the original code runs unchanged.
 */
package name.zennovik.mixin.client;

import name.zennovik.effect.ModEffects;
import name.zennovik.item.ModItems;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_634.class)
public class ClientPlayNetworkHandlerMixin {

    @Inject(method = "getActiveDeathProtector", at = @At("HEAD"), cancellable = true)
    private static void onGetActiveDeathProtector(class_1657 player, CallbackInfoReturnable<class_1799> cir) {
        if (player.method_6059(ModEffects.REGRET)) {
            // A new stack is built on every call. Setting the return value in a cancellable HEAD
            // injection skips the original method body.
            cir.setReturnValue(new class_1799(ModItems.UNDEAD_TOTEM));
        }
    }
}
