// Stand-in for Minecraft's PlayerEntity (class_1657).
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    private final class_1702 hungerManager = new class_1702();
    public class_1297 lookingAt;

    protected class_1657(class_3218 world, String name) {
        super(world, name);
    }

    /**
     * Does nothing here, while vanilla shows the message in chat, or above the hotbar when overlay
     * is true.
     */
    public void method_7353(class_2561 message, boolean overlay) {
    }

    public class_1702 method_7344() {
        return hungerManager;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    @Override
    public class_1799 method_6047() {
        return inventory.field_7547.get(inventory.selectedSlot);
    }

    @Override
    public class_1799 method_6079() {
        return inventory.offHand;
    }
}
