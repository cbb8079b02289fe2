// Stand-in for Minecraft's CheckboxWidget (class_4286): a box that a press checks or clears.
package net.minecraft;

public class class_4286 extends class_339 {
    private boolean checked;

    private class_4286(class_2561 message, boolean checked) {
        super(message);
        this.checked = checked;
    }

    public static class_8931 method_54787(class_2561 message, class_327 textRenderer) {
        return new class_8931(message);
    }

    public boolean method_20372() {
        return this.checked;
    }

    @Override
    public void click() {
        this.checked = !this.checked;
    }

    public static class class_8931 {
        private final class_2561 message;
        private boolean checked;

        class_8931(class_2561 message) {
            this.message = message;
        }

        /**
         * The position is dropped here, while Minecraft's builder stores it for the checkbox.
         */
        public class_8931 method_54789(int x, int y) {
            return this;
        }

        public class_8931 method_54794(boolean checked) {
            this.checked = checked;
            return this;
        }

        public class_4286 method_54788() {
            return new class_4286(this.message, this.checked);
        }
    }
}
