// Stand-in for Minecraft's StatusEffectInstance (class_1293): a duration of -1 is infinite.
package net.minecraft;

public class class_1293 {
    public final class_6880<class_1291> type;
    public int duration;
    public final int amplifier;

    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient,
            boolean showParticles, boolean showIcon, class_1293 hiddenEffect) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    // One tick, as vanilla: an infinite effect passes the entity's age instead of its duration. False once it ends.
    boolean update(class_1309 entity) {
        class_1291 effect = type.value();
        if (effect.method_5552(duration == -1 ? entity.age : duration, amplifier)
                && !effect.method_5572(entity.world, entity, amplifier)) return false;
        if (duration > 0) duration--;
        return duration != 0;
    }
}
