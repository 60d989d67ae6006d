// Stand-in for Minecraft's TextRenderer (class_327): every glyph is 5 px wide plus 1 px spacing.
package net.minecraft;

public class class_327 {
    public int method_1727(String text) {
        return text.length() * 6;
    }
}
