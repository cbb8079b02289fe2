// Stand-in for Minecraft's ClickableWidget (class_339): the base of every widget, with its message.
package net.minecraft;

public abstract class class_339 implements class_364, class_4068, class_6379 {
    private final class_2561 message;

    protected class_339(class_2561 message) {
        this.message = message;
    }

    public class_2561 getMessage() {
        return this.message;
    }

    public void click() {
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }
}
