// Stand-in for Minecraft's PlayerInventory (class_1661).
package net.minecraft;

public class class_1661 {
    public final class_2371<class_1799> field_7547 = new class_2371<>(36, class_1799.field_8037);
    public int selectedSlot;
    public class_1799 offHand = class_1799.field_8037;
}
