// Stand-in for Minecraft's MatrixStack (class_4587): only the scale.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    private final Deque<Float> stack = new ArrayDeque<>();
    public float scale = 1.0F;

    public void method_22903() {
        stack.push(scale);
    }

    public void method_22905(float x, float y, float z) {
        // Only the x factor is kept, and y and z are ignored.
        scale *= x;
    }

    public void method_22909() {
        scale = stack.pop();
    }
}
