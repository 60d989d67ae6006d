package name.zennovik.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_3244;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3244.class)
public class ServerPlayNetworkHandlerMixin {

    /**
     * The server makes one handler per join; injecting at the TAIL of its constructor sends the message
     * once per join, after the handler is set as the player's network handler.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void onPlayerJoin(CallbackInfo ci) {
        class_3244 handler = (class_3244) (Object) this;
        class_1657 player = handler.field_14140;

        player.method_7353(
                class_2561.method_43470("§e/노가리 ? - 자세한 명령어 리스트"),
                false
        );
    }
}
