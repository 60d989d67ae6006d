// Stand-in for Minecraft's WardenAngerManager (class_7254): the entities a Warden suspects.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_7254 {
    public final Set<class_1297> suspects = new HashSet<>();

    public void method_42178(class_1297 entity) {
        suspects.remove(entity);
    }
}
