// Stand-in for Minecraft's DrawContext (class_332): keeps the strings drawn, for the stand-in host to print.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    /**
     * Position and colour are dropped.
     */
    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        this.drawn.add(text.getString());
    }

    public void method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        this.drawn.add(text.getString());
    }
}
