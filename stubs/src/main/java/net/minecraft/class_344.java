// Stand-in for Minecraft's TexturedButtonWidget (class_344): a button drawn with sprites.
package net.minecraft;

public class class_344 extends class_4185 {
    public class_344(int x, int y, int width, int height, class_8666 textures, class_4185.class_4241 pressAction, class_2561 text) {
        // Position, size and sprites are dropped; only the text and action are kept.
        super(text, pressAction);
    }
}
