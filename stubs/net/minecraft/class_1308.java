// Stand-in for Minecraft's MobEntity (class_1308): a target, and mobTick on every tick.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    private class_1309 target;

    protected class_1308(class_3218 world, String name) {
        super(world, name);
    }

    public class_1309 method_5968() {
        return target;
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }

    protected void method_5958(class_3218 world) {
    }

    @Override
    public void tick() {
        super.tick();
        method_5958(world);
    }
}
