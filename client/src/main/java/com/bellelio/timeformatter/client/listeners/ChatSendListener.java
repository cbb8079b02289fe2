package com.bellelio.timeformatter.client.listeners;

import com.bellelio.timeformatter.client.datatypes.ChatMessageSendActionResult;
import com.bellelio.timeformatter.client.events.ChatMessageSender;

import java.util.regex.Pattern;

public class ChatSendListener {
    /** {@code <<t:SECONDS>>} or {@code <<t:SECONDS:S>>}: replaced before sending, so that every player sees the time. */
    private static final Pattern TIMESTAMP = Pattern.compile("<<t:(-?\\d+)(?::(\\w))?>>");
    /** Minecraft refuses longer chat messages. */
    private static final int MAX_MESSAGE_LENGTH = 256;

    public static void register() {
        ChatMessageSender.EVENT.register(message -> {
            String formatted = ChatListener.replaceTimestamps(TIMESTAMP, message);
            // If the replacements push the message past 256 characters, it goes out as typed.
            // Seventeen "<<t:0:F>>" are 153 characters, but 527 once formatted in UTC.
            return ChatMessageSendActionResult.success(formatted.length() > MAX_MESSAGE_LENGTH ? message : formatted);
        });
    }
}
