package com.bellelio.timeformatter.client.events;

import com.bellelio.timeformatter.client.datatypes.ChatMessageReceiveActionResult;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1269;
import net.minecraft.class_2561;
import net.minecraft.class_7469;
import net.minecraft.class_7591;

import org.jetbrains.annotations.Nullable;

@FunctionalInterface
public interface ChatMessageReceiver {
	/**
	 * Callback after a plain chat message is received. To modify the message, return a successful
	 * result carrying the new text; each listener receives the text left by the previous one.
	 *
	 * <p>If the callback cancels the message, {@link class_1269#field_5814 FAIL}
	 * will be returned from the callback; otherwise, {@link class_1269#field_5812 SUCCESS} will be returned.
	 */
	Event<ChatMessageReceiver> EVENT = EventFactory.createArrayBacked(
			ChatMessageReceiver.class,
			listeners -> ((message, signatureData, indicator) -> {
				class_2561 lastModified = message;
				for (ChatMessageReceiver listener : listeners) {
					ChatMessageReceiveActionResult result = listener.receive(lastModified, signatureData, indicator);
					// FAIL stops the chain at once: later listeners never see the message, and the
					// caller gets the failing result.
					if (result.getResult() == class_1269.field_5814) {
						return result;
					} else if (result.getResult() == class_1269.field_5812) {
						lastModified = result.getMessage();
					}
				}
				// With no listeners, the incoming message is returned as a success.
				return ChatMessageReceiveActionResult.success(lastModified);
			}));

	ChatMessageReceiveActionResult receive(class_2561 message, @Nullable class_7469 signatureData, @Nullable class_7591 indicator);
}
