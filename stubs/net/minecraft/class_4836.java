// Stand-in for Minecraft's PiglinEntity (class_4836).
package net.minecraft;

public class class_4836 extends class_1308 {
    public class_4836(class_3218 world) {
        super(world, "Piglin");
    }
}
