// Stand-in for Minecraft's MinecraftClient (class_310): the one client, with its HUD, window, screen and connection; starting it starts the mods.
package net.minecraft;

import net.fabricmc.loader.impl.ModLoader;

public class class_310 {
    private static class_310 instance;

    public final class_327 field_1772 = new class_327();
    public final class_329 field_1705;
    public class_437 field_1755;
    private final class_1041 window = new class_1041();
    private final class_634 networkHandler = new class_634();

    private class_310() {
        instance = this;
        this.field_1705 = new class_329(this);
        ModLoader.initClient();
    }

    public static class_310 method_1551() {
        // The first call here builds the client and starts the mods. Minecraft only returns the
        // field, which is null before startup.
        return instance != null ? instance : new class_310();
    }

    public class_1041 method_22683() {
        return this.window;
    }

    public class_634 method_1562() {
        return this.networkHandler;
    }

    public void method_1507(class_437 screen) {
        this.field_1755 = screen;
        if (screen != null) screen.init(this, this.window.method_4486(), this.window.method_4502());
    }
}
