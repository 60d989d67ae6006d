// Stand-in for Minecraft's Vibrations (class_8514) and its Callback (class_5719).
package net.minecraft;

public interface class_8514 {
    class_5719 method_51299();

    interface class_5719 {
    }
}
