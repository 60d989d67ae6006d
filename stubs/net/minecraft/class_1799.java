// Stand-in for Minecraft's ItemStack (class_1799): an item and a count; an empty stack has no item.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;

    public class_1799(class_1935 item) {
        this(item.asItem(), 1);
    }

    private class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return method_7960() ? null : item;
    }

    public boolean method_7960() {
        return count <= 0;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    // The first line is the item's id, where the real client shows its translated name.
    public List<class_2561> method_7950(class_1792.class_9635 context, class_1657 player, class_1836 type) {
        return new ArrayList<>(List.of(class_2561.method_43470(String.valueOf(class_7923.ITEM.getId(method_7909())))));
    }
}
