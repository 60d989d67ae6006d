// Stand-in for Minecraft's EntityStatusS2CPacket (class_2663).
package net.minecraft;

public record class_2663(class_1297 entity, byte status) implements class_2596<class_634> {
}
