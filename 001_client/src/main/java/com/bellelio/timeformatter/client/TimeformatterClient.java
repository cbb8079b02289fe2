/*
 * Client entry point: when the client initialises, it registers the chat listener so incoming chat
 * messages get handled.
 */
package com.bellelio.timeformatter.client;

import com.bellelio.timeformatter.client.listeners.ChatListener;

import java.util.logging.Logger;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class TimeformatterClient implements ClientModInitializer {
    public static final String MOD_ID = "timeformatter";
    /**
     * Public logger named after MOD_ID, so other classes can log under one name.
     */
    public static final Logger LOGGER = Logger.getLogger(MOD_ID);
    @Override
    public void onInitializeClient() {
        ChatListener.register();
    }
}
