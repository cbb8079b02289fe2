// Stand-in for Minecraft's TextFieldWidget (class_342): a line of text kept within its max length and predicate.
package net.minecraft;

import java.util.Objects;
import java.util.function.Predicate;

public class class_342 extends class_339 {
    private String text = "";
    private int maxLength = 32;
    private Predicate<String> textPredicate = Objects::nonNull;
    private boolean editable = true;
    private int selectionStart;

    public class_342(class_327 textRenderer, int width, int height, class_2561 text) {
        super(text);
    }

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 text) {
        super(text);
    }

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_342 copyFrom, class_2561 text) {
        super(text);
        if (copyFrom != null) this.method_1852(copyFrom.method_1882());
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
    }

    public void method_1890(Predicate<String> textPredicate) {
        this.textPredicate = textPredicate;
    }

    public void method_1888(boolean editable) {
        this.editable = editable;
    }

    public String method_1882() {
        return this.text;
    }

    public void selectAll() {
        this.selectionStart = 0;
    }

    /** Types the characters in place of the selection, as a keyboard does. */
    public void write(String typed) {
        // Keeps the text before selectionStart and adds the typed text after it, dropping the
        // rest. Minecraft's field replaces only the selection and keeps the text after it.
        if (this.editable) this.method_1852(this.text.substring(0, this.selectionStart) + typed);
    }

    public void method_1852(String text) {
        String cut = text.length() > this.maxLength ? text.substring(0, this.maxLength) : text;
        if (!this.textPredicate.test(cut)) return;
        this.text = cut;
        this.selectionStart = cut.length();
    }
}
