/*
 * Defines the small textured button that sits on the chat screen and opens the time formatting
 * screen. It carries the chat text field along so that screen can later build on the text already
 * typed.
 */
package com.bellelio.timeformatter.client.button;

import com.bellelio.timeformatter.client.TimeformatterClient;
import com.bellelio.timeformatter.client.screen.TimeUIScreen;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_344;
import net.minecraft.class_8666;

public class TimeUIOpener extends class_344 {

    public TimeUIOpener(int x, int y, int width, int height, class_342 widget) {
        super(
                x,
                y,
                width,
                height,
                new class_8666(
                    class_2960.method_60655(TimeformatterClient.MOD_ID, "date_selector"),
                    class_2960.method_60655(TimeformatterClient.MOD_ID, "date_selector_hovered")
                ),
                button -> {
                    TimeformatterClient.LOGGER.info("Opening Time Formatter UI");
                    // Replaces the current screen with a new TimeUIScreen bound to the same chat
                    // field, so the text typed so far can be carried back to chat afterwards.
                    class_310.method_1551().method_1507(new TimeUIScreen(widget));
                },
                class_2561.method_43470("Open Time HUD")
        );
    }
}
