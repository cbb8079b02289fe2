// Stand-in for Minecraft's ChatScreen (class_408): the chat field, whose text Enter sends.
package net.minecraft;

public class class_408 extends class_437 {
    protected class_342 field_2382;
    private final String originalChatText;

    public class_408(String text, boolean draft) {
        super(class_2561.method_43470("Chat"));
        this.originalChatText = text;
    }

    @Override
    protected void method_25426() {
        this.field_2382 = new class_342(this.field_22793, 4, this.field_22790 - 12, this.field_22789 - 4, 12, class_2561.method_43470("Chat Field"));
        this.field_2382.method_1880(256);
        this.field_2382.method_1852(this.originalChatText);
        this.method_37063(this.field_2382);
    }

    @Override
    public void pressEnter() {
        String text = this.field_2382.method_1882();
        // Sends all text as chat, while Minecraft sends text that starts with a slash as a
        // command.
        if (!text.isEmpty()) this.field_22787.method_1562().method_45729(text);
        this.field_22787.method_1507(null);
    }
}
