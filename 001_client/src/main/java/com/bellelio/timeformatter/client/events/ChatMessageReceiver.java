/*
 * Defines a chat-receive callback and its event, which runs registered listeners in order and
 * hands each one the message as rewritten by earlier listeners.
 */
package com.bellelio.timeformatter.client.events;

import com.bellelio.timeformatter.client.datatypes.ChatMessageActionResult;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1269;
import net.minecraft.class_2561;
import net.minecraft.class_7469;
import net.minecraft.class_7591;

import org.jetbrains.annotations.Nullable;

@FunctionalInterface
@Environment(EnvType.CLIENT)
public interface ChatMessageReceiver {
    ChatMessageActionResult receive(class_2561 message, @Nullable class_7469 signatureData, @Nullable class_7591 indicator);

    Event<ChatMessageReceiver> EVENT = EventFactory.createArrayBacked(ChatMessageReceiver.class,
            listeners -> (message, signatureData, indicator) -> {
                // Starts from the incoming message; the signature data and indicator are passed to
                // every listener unchanged.
                var lastModified = message;
                for (var listener: listeners) {
                    var result = listener.receive(lastModified, signatureData, indicator);
                    // A field_5814 result stops the chain at once and is returned as-is, so later
                    // listeners never run.
                    if (result.getResult() == class_1269.field_5814)
                        return result;
                    // A field_5812 result replaces the message handed onward; e.g., if A returns
                    // M1, then B receives M1.
                    if (result.getResult() == class_1269.field_5812)
                        lastModified = result.getMessage();
                }

                // Reached when no listener stopped the chain, including when none are registered;
                // it wraps the last message.
                return ChatMessageActionResult.success(lastModified);
            });
}
