// Stand-in for Minecraft's Screen (class_437): a title and the widgets added to it, set up afresh each time it opens.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 implements class_4068 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected class_327 field_22793;
    protected int field_22789;
    protected int field_22790;
    public final List<class_339> drawables = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public class_2561 getTitle() {
        return this.field_22785;
    }

    public void init(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        this.drawables.clear();
        this.method_25426();
    }

    protected void method_25426() {
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_339 drawable : this.drawables) drawable.method_25394(context, mouseX, mouseY, delta);
    }

    public void pressEnter() {
    }

    public void method_25419() {
        this.field_22787.method_1507(null);
    }

    protected <T extends class_364 & class_4068 & class_6379> T method_37063(T drawableElement) {
        // Only class_339 widgets pass this cast, and others throw. Minecraft's screen accepts any
        // element of these types.
        this.drawables.add((class_339) drawableElement);
        return drawableElement;
    }
}
