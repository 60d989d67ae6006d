// Stand-in for Minecraft's EndermanEntity (class_1560): anger that runs out, provoked while it has a target,
// stared at by the player who looks at it.
package net.minecraft;

import java.util.UUID;

public class class_1560 extends class_1308 {
    public UUID angryAt;
    public int angerTime;

    public class_1560(class_3218 world) {
        super(world, "Enderman");
    }

    public void method_29513(UUID angryAt) {
        this.angryAt = angryAt;
    }

    public void method_29514(int angerTime) {
        this.angerTime = angerTime;
    }

    @Override
    public void method_5980(class_1309 target) {
        super.method_5980(target);
    }

    @Override
    protected void method_5958(class_3218 world) {
        if (angerTime > 0) angerTime--;
    }

    public boolean method_22330() {
        return method_5968() != null;
    }

    public boolean method_7026(class_1657 player) {
        return player.lookingAt == this;
    }
}
