// Stand-in for Minecraft's ServerPlayerEntity (class_3222): its chat goes to its client.
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3244 field_13987;

    public class_3222(class_3218 world, String name) {
        super(world, name);
    }

    @Override
    public void method_7353(class_2561 message, boolean overlay) {
        field_13987.client.show(message.getString());
    }
}
