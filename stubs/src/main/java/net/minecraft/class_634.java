// Stand-in for Minecraft's ClientPlayNetworkHandler (class_634): packs chat messages, unsigned like a client with no signing key, and sends them.
package net.minecraft;

import java.time.Instant;

public class class_634 extends class_8673 {
    private class_7610.class_7612 field_39808 = body -> null;
    private final class_7637 field_39858 = new class_7637();

    public void method_45729(String content) {
        Instant instant = Instant.now();
        long salt = class_3515.class_7426.method_43531();
        class_7637.class_7816 lastSeenMessages = this.field_39858.method_46266();
        class_7469 signature = this.field_39808.pack(new class_7608(content, instant, salt, lastSeenMessages.comp_1073()));
        this.method_52787(new class_2797(content, instant, salt, signature, lastSeenMessages.comp_1074()));
    }
}
