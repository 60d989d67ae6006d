// Stand-in for Minecraft's DamageSource (class_1282).
package net.minecraft;

public record class_1282(class_6880<class_8110> type) {
}
