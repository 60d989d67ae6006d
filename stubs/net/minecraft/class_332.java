// Stand-in for Minecraft's DrawContext (class_332): records every draw as a line instead of rendering it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class class_332 {
    public final List<String> draws = new ArrayList<>();
    private final class_4587 matrices = new class_4587();

    public class_4587 method_51448() {
        return matrices;
    }

    public void method_25290(Function<class_2960, class_1921> layers, class_2960 texture, int x, int y, float u, float v,
            int width, int height, int textureWidth, int textureHeight) {
        method_25291(layers, texture, x, y, u, v, width, height, textureWidth, textureHeight, 0xFFFFFFFF);
    }

    public void method_25291(Function<class_2960, class_1921> layers, class_2960 texture, int x, int y, float u, float v,
            int width, int height, int textureWidth, int textureHeight, int color) {
        class_2960 id = layers.apply(texture).texture();
        // A texture missing from the classpath throws here, while Minecraft draws its
        // missing-texture pattern instead.
        if (class_332.class.getResource("/assets/" + id.namespace() + "/" + id.path()) == null) {
            throw new IllegalStateException("Missing texture " + id);
        }
        draws.add(String.format("texture %s x=%d y=%d u=%.0f v=%.0f w=%d h=%d of %dx%d color=%08X",
                id, x, y, u, v, width, height, textureWidth, textureHeight, color));
    }

    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        draws.add(String.format("text \"%s\" x=%d y=%d color=%08X scale=%s", text, x, y, color, matrices.scale));
        return x + textRenderer.method_1727(text);
    }

    public void drawGuiTexture(String sprite, int x, int y) {
        draws.add("sprite " + sprite + " x=" + x + " y=" + y);
    }
}
