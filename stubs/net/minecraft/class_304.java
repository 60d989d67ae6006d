// Stand-in for Minecraft's KeyBinding (class_304): presses of its key code are counted until read.
package net.minecraft;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class class_304 {
    private static final List<class_304> KEYS = new CopyOnWriteArrayList<>();
    private final int code;
    private int timesPressed;

    public class_304(String translationKey, int code, String category) {
        this.code = code;
        KEYS.add(this);
    }

    public static void onKeyPressed(int code) {
        KEYS.stream().filter(key -> key.code == code).forEach(key -> key.timesPressed++);
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }
}
