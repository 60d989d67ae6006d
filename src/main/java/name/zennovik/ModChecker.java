package name.zennovik;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;

import name.zennovik.command.ModCommands;
import name.zennovik.effect.ModEffects;
import name.zennovik.item.ModItems;
import name.zennovik.item.UndeadTotemItem;
import name.zennovik.networking.ModCheckPayload;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ModChecker implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("Survival Plus");
    /**
     * UUIDs of players whose reply matched this server's mod id and version. Entries are added by
     * the receiver below and removed when the player connects again, both on the server thread. The
     * async timeout below reads them from another thread, so the set is a concurrent one.
     */
    private static final Set<UUID> verifiedPlayers = ConcurrentHashMap.newKeySet();
    
    /**
     * Read once when the class loads. Optional.get() throws if no mod container named
     * "zennovik" is loaded.
     */
    private static final String VERSION = FabricLoader.getInstance()
        .getModContainer("zennovik")
        .get()
        .getMetadata()
        .getVersion()
        .getFriendlyString();

    public static final String MOD_ID = "zennovik";

    @Override
    public void onInitialize() {
        ModCommands.register();
        
        ModItems.registerModItems();
        
        // 상태 효과 등록
        ModEffects.registerEffects();

        // 치명적인 데미지 처리를 위한 이벤트 리스너 추가
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            // Only server players are checked. Damage counts as lethal when amount is at least
            // player.method_6032(), e.g. 7.0 against 7.0.
            if (entity instanceof class_3222 player) {
                // 플레이어가 치명적인 데미지를 받을 때
                if (amount >= player.method_6032()) {
                    if (UndeadTotemItem.tryResurrectPlayer(player)) {
                        // Returning false from ALLOW_DAMAGE cancels this hit entirely.
                        return false;  // 부활에 성공하면 데미지를 취소
                    }
                }
            }
            return true;  // 그 외의 경우는 정상적으로 데미지 처리
        });

        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            class_3222 player = handler.field_14140;
            player.method_7353(class_2561.method_43470("§e/노가리 ? - 자세한 명령어 리스트"), false);
        });

        // The same payload goes both ways, as the server's request and as the client's reply, so
        // it must be registered for both directions.
        PayloadTypeRegistry.playC2S().register(ModCheckPayload.ID, ModCheckPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(ModCheckPayload.ID, ModCheckPayload.CODEC);

        ServerPlayNetworking.registerGlobalReceiver(ModCheckPayload.ID, (payload, context) -> {
            class_3222 player = context.player();
            String modId = payload.modId();
            String clientVersion = payload.version();
            
            if (modId.equals(MOD_ID)) {
                // Exact string match, so a client on "1.0" is rejected by a server on "1.0.0". Any
                // mismatch only logs; the timeout below does the disconnect.
                if (VERSION != null && VERSION.equals(clientVersion)) {
                    verifiedPlayers.add(player.method_5667());
                    LOGGER.info("Player verified with correct version: " + player.method_5477().getString() + 
                              " v" + clientVersion);
                } else {
                    LOGGER.info("Player has incorrect version: " + player.method_5477().getString() + 
                              " v" + clientVersion);
                }
            } else {
                LOGGER.info("Player does not have the required mod: " + player.method_5477().getString());
            }
        });

        // 접속 시 클라이언트에 모드 확인 요청을 보내고, 3초 안에 확인되지 않으면 연결을 끊음
        ServerPlayConnectionEvents.INIT.register((handler, server) -> {
            UUID playerId = handler.field_14140.method_5667();
            // Clears any earlier entry so a reconnecting player has to verify again.
            verifiedPlayers.remove(playerId);

            ModCheckPayload payload = new ModCheckPayload(MOD_ID, VERSION);
            ServerPlayNetworking.send(handler.field_14140, payload);

            // Waits 3000 ms off the server thread, then reads the set. A reply that arrives later
            // does not stop the disconnect.
            CompletableFuture.supplyAsync(() -> {
                try {
                    Thread.sleep(3000);
                    return verifiedPlayers.contains(playerId);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // An interrupted wait counts as unverified, so the player is disconnected.
                    return false;
                }
            }).thenAccept(verified -> {
                if (!verified) {
                    // The disconnect is handed back to the server thread instead of running on the
                    // async thread.
                    server.execute(() -> {
                        handler.method_52396(class_2561.method_43470("서버 전용 모드를 설치 안하셨거나 버전이 낮습니다.\n")
                            .method_27692(class_124.field_1061)
                            .method_10852(class_2561.method_43470("\n패치 프로그램 링크: ").method_27692(class_124.field_1068))
                            .method_10852(class_2561.method_43470("patcher.example")
                                .method_27692(class_124.field_1060))
                            .method_10852(class_2561.method_43470("\n이미 패치 프로그램이 있는 경우: ").method_27692(class_124.field_1068))
                            .method_10852(class_2561.method_43470("패치 프로그램으로 업데이트")
                                .method_27692(class_124.field_1054)));
                    });
                }
            });
        });
    }
}
