/*
 * Drives the mod end to end through the stubbed game, which the stubs agent loads with the mod
 * mixed in, with UTC as the default zone. Received text goes into the chat HUD through receive.
 * Sent text goes through a chat screen to the server class ChatServer, which echoes it back as
 * "<Player> " plus the text. Widgets are reached by their index in the current screen's drawables.
 * The HUD's line list and the event's listeners persist across tests, so checks read only the last
 * line or compare sizes.
 */
package com.bellelio.timeformatter.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.bellelio.timeformatter.client.configuration.Configuration;
import com.bellelio.timeformatter.client.conflicts.Conflicts;
import com.bellelio.timeformatter.client.datatypes.ChatMessageReceiveActionResult;
import com.bellelio.timeformatter.client.events.ChatMessageReceiver;
import com.bellelio.timeformatter.client.listeners.Formatter;
import com.bellelio.timeformatter.client.screen.TimeUIScreen;
import com.bellelio.timeformatter.client.widget.DateFieldWidget;
import com.bellelio.timeformatter.client.widget.TimeFieldWidget;

import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import net.minecraft.class_2561;
import net.minecraft.class_303;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_408;

import org.junit.jupiter.api.Test;

/** Runs with the stubs agent, so the mod is loaded and mixed in as the stand-in game starts; zone UTC. */
class TimeformatterClientTest {
    private static final class_310 CLIENT = class_310.method_1551();
    /**
     * This is the live list of the HUD's lines, never cleared between tests.
     */
    private static final List<class_303> CHAT = CLIENT.field_1705.method_1743().messages;

    private static void receive(class_2561 message) {
        CLIENT.field_1705.method_1743().method_44811(message, null, null);
    }

    private static String lastChatLine() {
        return CHAT.get(CHAT.size() - 1).content().getString();
    }

    /**
     * The indices follow the order in which each screen adds its widgets. In the chat screen, 0 is
     * the input and 1 opens the time screen. In the time screen, as used here: 1 is the date, 3
     * the time, 4 the absolute toggle, 5 the preview, 6 insert, 7 cancel and 8 the style.
     */
    private static class_339 widget(int index) {
        return CLIENT.field_1755.drawables.get(index);
    }

    private static void send(String text) {
        CLIENT.method_1507(Conflicts.createChatScreen(text));
        // Pressing enter sends the input and is expected to close the screen, leaving field_1755
        // null.
        CLIENT.field_1755.pressEnter();
    }

    private static void openTimeScreen(String chatText) {
        CLIENT.method_1507(Conflicts.createChatScreen(chatText));
        widget(1).click();
    }

    /**
     * The time 2024-01-01 12:30:00 UTC is 1704067200 + 45000 = 1704112200. With absolute set, the
     * token is the sender form with the style ("<<t:1704112200:t>>"). Without it, and with an
     * empty style, the token is "<t:1704112200>". Returns the chat input after the screen goes
     * back to chat.
     */
    private static String insert(boolean absolute, String style) {
        openTimeScreen("Meet at ");
        ((class_342) widget(1)).method_1852("2024-01-01");
        ((class_342) widget(3)).method_1852("12:30:00");
        if (absolute) widget(4).click();
        ((class_342) widget(8)).method_1852(style);
        widget(6).click();
        assertInstanceOf(class_408.class, CLIENT.field_1755);
        return ((class_342) widget(0)).method_1882();
    }

    @Test
    void receivedTimestampShowsFormattedTime() {
        // 1704067200 is Monday 2024-01-01 00:00 UTC. The doubled form stays because the receive
        // pattern skips tokens wrapped in a second pair of brackets.
        receive(class_2561.method_43470("Party at <t:1704067200:F> and <<t:1704067200>>"));
        assertEquals("Party at Monday, January 1, 2024 00:00 and <<t:1704067200>>", lastChatLine());
    }

    @Test
    void sentTimestampReachesServerFormatted() {
        send("Meet at <<t:1704067200:t>>");
        assertNull(CLIENT.field_1755);
        // The doubled token was replaced before sending, so the server's echo already holds
        // "00:00".
        assertEquals("<Player> Meet at 00:00", lastChatLine());
    }

    @Test
    void chatScreenButtonOpensTimeScreen() {
        openTimeScreen("hi");
        assertInstanceOf(TimeUIScreen.class, CLIENT.field_1755);
    }

    @Test
    void timeScreenInsertsTokenOrCancels() {
        assertEquals("Meet at <<t:1704112200:t>>", insert(true, "t"));
        assertEquals("Meet at <t:1704112200>", insert(false, ""));
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            // New York is UTC−5 in January, so the same wall time is 5 × 3600 = 18000 seconds
            // later: 1704130200.
            assertEquals("Meet at <t:1704130200>", insert(false, ""));
        } finally {
            TimeZone.setDefault(zone);
        }
        openTimeScreen("Meet at ");
        // Cancel returns to chat with the typed text unchanged.
        widget(7).click();
        assertEquals("Meet at ", ((class_342) widget(0)).method_1882());
    }

    @Test
    void timeScreenPreviewFollowsFields() {
        openTimeScreen("");
        ((class_342) widget(1)).method_1852("2023-09-20");
        ((class_342) widget(3)).method_1852("12:30:00");
        ((class_342) widget(8)).method_1852("F");
        // Rendering the screen refreshes the preview. 2023-09-20 12:30 UTC is a Wednesday.
        CLIENT.field_1755.method_25394(new class_332(), 0, 0, 0);
        assertEquals("Wednesday, September 20, 2023 12:30", ((class_342) widget(5)).method_1882());
    }

    @Test
    void configuredZoneOverridesSystemZone() throws IOException {
        Configuration.configDir.mkdirs();
        // Tokyo is UTC+9, so 1704067200 (00:00 UTC) shows as 09:00. The file is deleted afterwards
        // so that later runs fall back to the system zone.
        Files.writeString(Configuration.configFile.toPath(), "{\"locale\":{\"useLocaleOverride\":true,\"localeOverride\":\"Asia/Tokyo\"}}");
        try {
            receive(class_2561.method_43470("<t:1704067200:t>"));
            assertEquals("09:00", lastChatLine());
        } finally {
            Files.delete(Configuration.configFile.toPath());
        }
    }

    @Test
    void formatterStyles() {
        // 1618935630 is Tuesday 2021-04-20 16:20:30 UTC.
        long time = 1618935630;
        assertEquals("16:20", Formatter.getTime(time, 't'));
        assertEquals("16:20:30", Formatter.getTime(time, 'T'));
        assertEquals("20/04/2021", Formatter.getTime(time, 'd'));
        assertEquals("April 20, 2021", Formatter.getTime(time, 'D'));
        assertEquals("April 20, 2021 16:20", Formatter.getTime(time, 'f'));
        assertEquals("Tuesday, April 20, 2021 16:20", Formatter.getTime(time, 'F'));

        long now = System.currentTimeMillis() / 1000;
        // Each offset carries 5 seconds of slack so the count stays the same if the clock ticks
        // between reading now and the call.
        assertEquals("2 hours ago", Formatter.getTime(now - 2 * 3600 - 5, 'R'));
        assertEquals("1 minute ago", Formatter.getTime(now - 65, 'R'));
        assertEquals("in 3 days", Formatter.getTime(now + 3 * 86400 + 5, 'R'));
    }

    @Test
    void dateAndTimeFieldsRefuseImpossibleValues() {
        openTimeScreen("");
        DateFieldWidget date = (DateFieldWidget) widget(1);
        TimeFieldWidget time = (TimeFieldWidget) widget(3);
        for (String refused : List.of("2021-13-01", "2023-02-29", "2021-01-32")) {
            // The field is cleared first, so a refused value leaves it empty rather than holding
            // the text before. 2023 is not a leap year, but 2024 is.
            date.method_1852("");
            date.method_1852(refused);
            assertEquals("", date.method_1882(), refused);
        }
        date.method_1852("2024-02-29");
        assertEquals("2024-02-29", date.method_1882());
        for (String refused : List.of("24:00:00", "12:60:00")) {
            time.method_1852("");
            time.method_1852(refused);
            assertEquals("", time.method_1882(), refused);
        }
        date.method_1852("");
        // An empty field gives 0. The time field is still empty after its last refusal.
        assertEquals(0, date.getUnixTime());
        assertEquals(0, time.getUnixTime());
    }

    @Test
    void messageTooLongOnceReplacedIsSentAsTyped() {
        // The typed text is 9 × 17 = 153 characters. Each token becomes "Thursday, January 1, 1970
        // 00:00" (31 characters), so the result would be 527 characters, over 256, and the text is
        // sent as typed.
        String typed = "<<t:0:F>>".repeat(17);
        send(typed);
        assertEquals("<Player> " + typed, lastChatLine());
    }

    @Test
    void receivedTokensThatCannotBeFormattedStay() {
        class_2561 plain = class_2561.method_43470("no time here");
        receive(plain);
        // When nothing is replaced, the listener returns the very same message object.
        assertSame(plain, CHAT.get(CHAT.size() - 1).content());
        // The 20-digit number overflows a long (NumberFormatException). The 17-digit one is past
        // Instant's range (DateTimeException). 'x' is not a style. All three stay as typed.
        receive(class_2561.method_43470("<t:99999999999999999999> <t:99999999999999999> <t:0:x>"));
        assertEquals("<t:99999999999999999999> <t:99999999999999999> <t:0:x>", lastChatLine());
    }

    @Test
    void receiverListenersChainAndFailDrops() {
        List<String> seen = new ArrayList<>();
        // This listener is registered after the mod's, so it sees text already formatted. It stays
        // registered for the rest of the run.
        ChatMessageReceiver.EVENT.register((message, signatureData, indicator) -> {
            seen.add(message.getString());
            return message.getString().startsWith("[drop]")
                    ? ChatMessageReceiveActionResult.fail(message)
                    : ChatMessageReceiveActionResult.success(message);
        });
        int lines = CHAT.size();
        receive(class_2561.method_43470("[drop] <t:0:d>"));
        assertEquals(List.of("[drop] 01/01/1970"), seen);
        // A failed result keeps the message out of the HUD.
        assertEquals(lines, CHAT.size());
    }
}
