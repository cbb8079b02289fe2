package com.bellelio.timeformatter.client.listeners;

import com.bellelio.timeformatter.client.datatypes.ChatMessageReceiveActionResult;
import com.bellelio.timeformatter.client.events.ChatMessageReceiver;

import java.time.DateTimeException;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.class_2561;

public class ChatListener {
    /** {@code <t:SECONDS>} or {@code <t:SECONDS:S>}, but not the sender's form {@code <<t:...>>}. */
    private static final Pattern TIMESTAMP = Pattern.compile("(?<!<)<t:(-?\\d+)(?::(\\w))?>(?!>)");

    public static void register() {
        ChatMessageReceiver.EVENT.register((message, signatureData, indicator) -> {
            String text = message.getString();
            String formatted = replaceTimestamps(TIMESTAMP, text);
            // Returning the same object keeps the message's own styling when nothing was replaced;
            // a replaced message becomes plain text.
            if (formatted.equals(text)) return ChatMessageReceiveActionResult.success(message);

            return ChatMessageReceiveActionResult.success(class_2561.method_43470(formatted));
        });
    }

    /**
     * Replaces each timestamp that the pattern finds by its formatted time. A timestamp whose
     * style is unknown, or whose number is no date, stays as typed.
     *
     * @param pattern a pattern whose first group is the seconds and second group the optional style
     */
    static String replaceTimestamps(Pattern pattern, String text) {
        // quoteReplacement keeps a "$" or "\" in the result from being read as a group reference.
        return pattern.matcher(text).replaceAll(match -> Matcher.quoteReplacement(format(match)));
    }

    private static String format(MatchResult match) {
        // Without a style the token shows as 'f'.
        char style = match.group(2) == null ? 'f' : match.group(2).charAt(0);
        if (!Formatter.VALID_FORMATS.contains(style)) return match.group();

        try {
            return Formatter.getTime(Long.parseLong(match.group(1)), style);
        } catch (NumberFormatException | DateTimeException e) {
            return match.group();
        }
    }
}
