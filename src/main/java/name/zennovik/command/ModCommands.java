/*
 * Builds a chat command tree rooted at "노가리" whose four literal nodes each hand a fixed text
 * message to method_9226 of the command source. Every node is built on its own inside the
 * registration callback and then linked: the root goes under the dispatcher root, the three
 * children ("?", "패치노트", "변경점") under the root, so "/노가리 ?" reaches the help node.
 */
package name.zennovik.command;

import com.mojang.brigadier.tree.LiteralCommandNode;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

public class ModCommands {
    public static void register() {
        // Nodes are created inside the callback, so each dispatcher passed to it gets its own node
        // objects.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            // build() yields a node without children; the subcommands are linked later with
            // addChild, which is why each node is kept in a variable.
            LiteralCommandNode<class_2168> nogariNode = class_2170.method_9247("노가리")
                .executes(context -> {
                    context.getSource().method_9226(
                        () -> class_2561.method_43470("§e/노가리 ? - 자세한 명령어 리스트"),
                        false
                    );
                    // Brigadier treats the returned int as the result count; 1 marks one
                    // successful run.
                    return 1;
                })
                .build();

            LiteralCommandNode<class_2168> helpNode = class_2170.method_9247("?")
                .executes(context -> {
                    // The closing quotes of the text block sit on their own line, so the message
                    // keeps a trailing newline, and the shared indentation is stripped.
                    context.getSource().method_9226(
                        () -> class_2561.method_43470("""
                        §e[ 명령어 리스트 ]§r
                        §r    /노가리 패치노트 - 패치노트를 봅니다
                        §r    /노가리 변경점 - 기존 야생과의 차이점을 봅니다
                        """),
                        false
                    );
                    return 1;
                })
                .build();

            LiteralCommandNode<class_2168> patchnoteNode = class_2170.method_9247("패치노트")
                .executes(context -> {
                    context.getSource().method_9226(
                        () -> class_2561.method_43470("""
                        §e[ 패치노트 (250125) ]§r
                        §r    망자의 토템의 부활 애니메이션이 안뜨는 버그 수정
                        §r    미련 효과의 데미지 받는 속도 증가, 넉백 제거
                        §r    미련 효과에 피글린, 난폭한 피글린 에게 어그로 풀리지 않는 버그 수정
                        """),
                        false
                    );
                    return 1;
                })
                .build();

            LiteralCommandNode<class_2168> changesNode = class_2170.method_9247("변경점")
                .executes(context -> {
                    context.getSource().method_9226(
                        () -> class_2561.method_43470("""
                        §e[ 추가 내역 ]§r
                        §a- 망자의 토템:§r
                        §r    인벤토리에 지니고 죽으면 체력을 전부 채우며 미련, 화염 저항 효과를 받음
                        §r    미련 효과를 받는 중에는 망자의 토템 발동 불가
                        §a- 미련 효과:§r
                        §r    초당 데미지 1씩 받으며 죽어감
                        §r    (보스 제외) 모든 몬스터의 어그로를 받지 않음
                        §r    우유로 효과 제거 불가능
                        §r    불사의 토템으로 죽음을 막으며 부활 가능
                        """),
                        false
                    );
                    return 1;
                })
                .build();

            // Each addChild links node objects directly, so the children are reachable once all
            // four calls finish.
            dispatcher.getRoot().addChild(nogariNode);
            nogariNode.addChild(helpNode);
            nogariNode.addChild(patchnoteNode);
            nogariNode.addChild(changesNode);
        });
    }
}
