// Stand-in for Minecraft's Item (class_1792) with its Settings (class_1793) and TooltipContext (class_9635).
package net.minecraft;

public class class_1792 implements class_1935 {
    public final int maxCount;
    private final class_9323 components;

    public class_1792(class_1793 settings) {
        maxCount = settings.maxCount;
        components = settings.components;
    }

    public class_9323 method_57347() {
        return components;
    }

    @Override
    public class_1792 asItem() {
        return this;
    }

    public static class class_1793 {
        private int maxCount = 64;
        private final class_9323 components = new class_9323();

        /**
         * Kept in a field, where Minecraft stores it as the max stack size component, so this
         * stub's component map never holds it.
         */
        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 food(class_4174 food) {
            components.values.put(class_9334.field_50075, food);
            return this;
        }
    }

    public interface class_9635 {
    }
}
