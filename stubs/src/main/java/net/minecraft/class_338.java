// Stand-in for Minecraft's ChatHud (class_338): adds chat lines, logs them and keeps them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_338 {
    private final class_310 field_2062;
    public final List<class_303> messages = new ArrayList<>();
    private final List<class_303> visibleMessages = new ArrayList<>();

    public class_338(class_310 client) {
        this.field_2062 = client;
    }

    public void method_44811(class_2561 message, class_7469 signatureData, class_7591 indicator) {
        class_303 line = new class_303(this.field_2062.field_1705.method_1738(), message, signatureData, indicator);
        this.method_45027(line);
        this.method_1815(line);
        this.method_58744(line);
    }

    private void method_45027(class_303 line) {
        System.out.println("[CHAT] " + line.content().getString());
    }

    private void method_1815(class_303 line) {
        this.visibleMessages.add(line);
    }

    private void method_58744(class_303 line) {
        // Lines are kept without limit here, while Minecraft's chat drops the oldest once it holds
        // 100.
        this.messages.add(line);
    }
}
