// Stand-in for Minecraft's PiglinBrain (class_4838): a piglin prefers to attack players.
package net.minecraft;

public class class_4838 {
    public static boolean method_24755(class_3218 world, class_4836 piglin, class_1309 target) {
        return target instanceof class_1657;
    }
}
