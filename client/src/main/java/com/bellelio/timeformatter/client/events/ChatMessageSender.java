package com.bellelio.timeformatter.client.events;

import com.bellelio.timeformatter.client.datatypes.ChatMessageSendActionResult;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1269;

@FunctionalInterface
public interface ChatMessageSender {
	/**
	 * Callback when a chat message is sent.
	 *
	 * <p>If the callback cancels the message, {@link class_1269#field_5814 FAIL}
	 * will be returned from the callback; otherwise, {@link class_1269#field_5812 SUCCESS} will be returned.
	 */
	Event<ChatMessageSender> EVENT = EventFactory.createArrayBacked(
			ChatMessageSender.class,
			listeners -> (message -> {
				String lastModified = null;
				for (ChatMessageSender listener : listeners) {
					// Every listener is given the message as sent, not the text left by the one
					// before.
					ChatMessageSendActionResult result = listener.send(message);
					// Reset on each pass, so the text returned is the last listener's when it
					// returns SUCCESS, and otherwise the message as sent.
					lastModified = message;
					if (result.getResult() == class_1269.field_5814) {
						return result;
					} else if (result.getResult() == class_1269.field_5812) {
						lastModified = result.getMessage();
					}
				}
				return ChatMessageSendActionResult.success(lastModified);
			}));

	ChatMessageSendActionResult send(String message);
}
