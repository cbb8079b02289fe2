// Stand-in for Minecraft's InGameHud (class_329): holds the chat HUD; the stand-in game does not tick.
package net.minecraft;

public class class_329 {
    private final class_338 chatHud;

    public class_329(class_310 client) {
        this.chatHud = new class_338(client);
    }

    public int method_1738() {
        return 0;
    }

    public class_338 method_1743() {
        return this.chatHud;
    }
}
