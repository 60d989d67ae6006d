// Stand-in for Minecraft's ServerCommandSource (class_2168): a player running a command.
package net.minecraft;

import java.util.function.Supplier;

public record class_2168(class_3222 player) {
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        player.method_7353(feedback.get(), false);
    }
}
