package name.zennovik;

import name.zennovik.networking.ModCheckPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_304;

@Environment(EnvType.CLIENT)
public class ModCheckerClient implements ClientModInitializer {
    // 기본 키: GLFW 키 코드 46 (마침표)
    public static final class_304 TOGGLE_HUD = KeyBindingHelper.registerKeyBinding(new class_304(
        "key.zennovik.togglehud",
        46,
        "category.zennovik.main"
    ));

    @Override
    public void onInitializeClient() {
        
        // 서버로부터 모드 확인 요청을 받으면 응답
        ClientPlayNetworking.registerGlobalReceiver(ModCheckPayload.ID, (payload, context) -> {
            String modId = payload.modId();

            // 클라이언트에서 모드 로드 여부만 확인
            // 모드가 있는 경우 현재 버전 정보를 서버에 전송
            if (FabricLoader.getInstance().isModLoaded(modId)) {
                // 클라이언트 자신의 버전 정보 사용
                String clientVersion = FabricLoader.getInstance()
                    .getModContainer(modId)
                    .get()
                    .getMetadata()
                    .getVersion()
                    .getFriendlyString();

                // The reply is sent from the client thread through execute.
                context.client().execute(() -> {
                    try {
                        // 클라이언트의 버전 정보를 서버에 전송
                        ModCheckPayload response = new ModCheckPayload(modId, clientVersion);
                        ClientPlayNetworking.send(response);
                    } catch (Exception e) {
                        // A failed send is only printed. With no reply, the server still
                        // disconnects after its timeout.
                        e.printStackTrace();
                    }
                });
            }
        });
    }
}
