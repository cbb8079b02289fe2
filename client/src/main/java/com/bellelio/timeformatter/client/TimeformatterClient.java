/*
 * Client entry point for the mod: on client start it registers the receive and send chat
 * listeners, and it holds the mod id that namespaces its textures and names its log4j logger.
 */
package com.bellelio.timeformatter.client;

import com.bellelio.timeformatter.client.listeners.ChatListener;
import com.bellelio.timeformatter.client.listeners.ChatSendListener;

import net.fabricmc.api.ClientModInitializer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TimeformatterClient implements ClientModInitializer {
	public static final String MOD_ID = "timeformatter";
	public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

	@Override
	public void onInitializeClient() {
		ChatListener.register();
		ChatSendListener.register();
	}
}
