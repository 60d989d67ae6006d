// Stand-in for Minecraft's WardenEntity (class_7260): its attack target, suspects and vibration callback.
package net.minecraft;

public class class_7260 extends class_1308 implements class_8514 {
    private final class_7254 angerManager = new class_7254();
    private final class_8514.class_5719 vibrationCallback = new class_8514.class_5719() {
    };

    public class_7260(class_3218 world) {
        super(world, "Warden");
    }

    public class_7254 method_42216() {
        return angerManager;
    }

    /**
     * This does nothing, while Minecraft's Warden ticks its brain and anger here.
     */
    @Override
    protected void method_5958(class_3218 world) {
    }

    public void method_43274(class_1309 target) {
        method_5980(target);
    }

    @Override
    public class_8514.class_5719 method_51299() {
        return vibrationCallback;
    }
}
