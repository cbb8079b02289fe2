/*
 * Builds the screen that turns a chosen date and time into a timestamp tag appended to the chat
 * text. The constructor keeps the chat text field. Init lays out the date and time fields, an
 * absolute checkbox, a one-character format field and a preview, and every render recomputes the
 * preview from the summed getUnixTime values of the date and time fields. Insert and Cancel both
 * reopen a chat screen built from the kept field's text, with or without the new tag, while this
 * screen's close override goes to no screen at all.
 */
package com.bellelio.timeformatter.client.screen;

import com.bellelio.timeformatter.client.TimeformatterClient;
import com.bellelio.timeformatter.client.conflicts.Conflicts;
import com.bellelio.timeformatter.client.listeners.Formatter;
import com.bellelio.timeformatter.client.widget.DateFieldWidget;
import com.bellelio.timeformatter.client.widget.TimeFieldWidget;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_344;
import net.minecraft.class_4185;
import net.minecraft.class_4286;
import net.minecraft.class_437;
import net.minecraft.class_8666;

public class TimeUIScreen extends class_437 {

    public TimeUIScreen(class_342 widget) {
        super(class_2561.method_43470("Format Time"));
        // The chat field is only read, never changed; onInsert and onCancel copy its text into a
        // fresh chat screen.
        this.chatTextField = widget;
    }

    /**
     * The %s slot takes the summed date and time value and %c takes the format character. For
     * example, 1700000000 with 'R' gives <t:1700000000:R>, and the doubled-bracket forms are used
     * when the absolute checkbox is ticked.
     */
    private final String DATE_FORMAT = "<t:%s>";
    private final String ABSOLUTE_DATE_FORMAT = "<<t:%s>>";
    private final String DATE_FORMATTED_FORMAT = "<t:%s:%c>";
    private final String ABSOLUTE_DATE_FORMATTED_FORMAT = "<<t:%s:%c>>";

    private final class_342 chatTextField;
    private class_344 dateSelector;
    private class_344 timeSelector;
    private DateFieldWidget dateField;
    private TimeFieldWidget timeField;
    private class_4286 absolute;
    private class_342 formatField;
    private class_342 textPreview;
    private class_4185 insertButton;
    private class_4185 cancelButton;


    @Override
    protected void method_25426() {
        class_8666 dateTextures = new class_8666(
                class_2960.method_60655(TimeformatterClient.MOD_ID, "date_selector"),
                class_2960.method_60655(TimeformatterClient.MOD_ID, "date_selector_hovered")
        );
        class_8666 timeTextures = new class_8666(
                class_2960.method_60655(TimeformatterClient.MOD_ID, "time_selector"),
                class_2960.method_60655(TimeformatterClient.MOD_ID, "time_selector_hovered")
        );

        // One clock read seeds both fields, so the date and time shown come from the same instant;
        // %tF gives the local date as year-month-day and %tT the local time as hour:minute:second.
        long currentTime = System.currentTimeMillis();

        this.dateField = new DateFieldWidget(this.field_22793, this.field_22789 / 2 - 90, 40, 150, 20, class_2561.method_43470("Date Field"));
        this.dateField.method_1852("%tF".formatted(currentTime));

        this.dateSelector = new class_344(
                this.field_22789 / 2 + 70,
                40,
                20,
                20,
                dateTextures,
                button -> {

                },
                class_2561.method_43470("Open Date Selector")
        );
        this.method_37063(this.dateSelector);
        this.method_37063(this.dateField);


        this.timeField = new TimeFieldWidget(this.field_22793, this.field_22789 / 2 - 90, 65, 150, 20, class_2561.method_43470("Time Field"));
        this.timeField.method_1852("%tT".formatted(currentTime));

        this.timeSelector = new class_344(
                this.field_22789 / 2 + 70,
                65,
                20,
                20,
                timeTextures,
                button -> {

                },
                class_2561.method_43470("Open Time Selector")
        );
        this.method_37063(this.timeSelector);
        this.method_37063(this.timeField);

        this.absolute = class_4286.method_54787(class_2561.method_43470("Absolute"), this.field_22793).method_54789(this.field_22789 / 2 - 90, 90).method_54794(false).method_54788();
        this.method_37063(this.absolute);

        this.formatField = new class_342(
                this.field_22793,
                this.field_22789 / 2 + 40,
                90,
                20,
                20,
                class_2561.method_43470("f")
        );

        // Accept only a single valid format character, or nothing
        this.formatField.method_1890(s -> {
            // An empty field is accepted so the user can clear it; render and onInsert then fall
            // back to 'f'.
            if (s.isEmpty()) return true;

            // Rejecting any longer text means the later charAt(0) reads see the whole value, and
            // no character outside Formatter.VALID_FORMATS can come from this field.
            return s.length() == 1 && Formatter.VALID_FORMATS.contains(s.charAt(0));
        });

        // The preview starts from format 'f'; its label is computed once from the starting values,
        // while its text is refreshed on every render.
        this.textPreview = new class_342(this.field_22793, this.field_22789 / 2 - 90, 125, 180, 20, class_2561.method_43470(Formatter.getTime(this.dateField.getUnixTime() + this.timeField.getUnixTime(), 'f')));
        this.textPreview.method_1888(false);
        this.textPreview.method_1880(256);
        this.method_37063(this.textPreview);

        this.insertButton = class_4185.method_46430(
                class_2561.method_43470("Insert"), this::onInsert)
                .method_46434(this.field_22789 / 2 - 90, 150, 85, 20)
                .method_46431();
        this.cancelButton = class_4185.method_46430(
                class_2561.method_43470("Cancel"), this::onCancel)
                .method_46434(this.field_22789 / 2 + 5, 150, 85, 20)
                .method_46431();

        this.method_37063(this.insertButton);
        this.method_37063(this.cancelButton);
        this.method_37063(this.formatField);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 20, 0xFFFFFF);
        context.method_27534(this.field_22793, class_2561.method_43470(""), this.field_22789 / 2, 60, 0xFFFFFF);
        context.method_27535(this.field_22793, class_2561.method_43470("Preview"), this.field_22789 / 2 - 90, 115, 0xFFFFFF);

        // Same fallback as onInsert: an empty format field means 'f'.
        char formatChar = 'f';
        if (!this.formatField.method_1882().isEmpty()) {
            formatChar = this.formatField.method_1882().charAt(0);
        }
        // Recomputed each frame rather than on field changes, so edits to date, time or format
        // show up without any change listener.
        this.textPreview.method_1852(Formatter.getTime(this.dateField.getUnixTime() + this.timeField.getUnixTime(), formatChar));
    }

    private void onInsert(class_4185 btn) {
        // The tag is appended right after the existing chat text with no separator, e.g. hello
        // plus <t:1700000000> gives hello<t:1700000000>.
        StringBuilder builder = new StringBuilder(this.chatTextField.method_1882());

        char formatChar = 'f';
        if (!this.formatField.method_1882().isEmpty()) {
            formatChar = this.formatField.method_1882().charAt(0);
        }

        // Format 'f' is written without a format suffix, so it yields <t:N> or <<t:N>> rather than
        // <t:N:f>.
        if (formatChar == 'f') {
            if (this.absolute.method_20372()) {
                builder.append(
                        ABSOLUTE_DATE_FORMAT.formatted(
                                this.dateField.getUnixTime() + this.timeField.getUnixTime()
                        )
                );
            } else {
                builder.append(
                        DATE_FORMAT.formatted(
                                this.dateField.getUnixTime() + this.timeField.getUnixTime()
                        )
                );
            }
        } else {
            // Any other character is kept in the tag, e.g. 'R' with absolute ticked gives
            // <<t:N:R>>.
            if (this.absolute.method_20372()) {
                builder.append(
                        ABSOLUTE_DATE_FORMATTED_FORMAT.formatted(
                                this.dateField.getUnixTime() + this.timeField.getUnixTime(),
                                formatChar
                        )
                );
            } else {
                builder.append(
                        DATE_FORMATTED_FORMAT.formatted(
                                this.dateField.getUnixTime() + this.timeField.getUnixTime(),
                                formatChar
                        )
                );
            }
        }
        // The chat screen is rebuilt from the combined text rather than by editing the old field.
        this.field_22787.method_1507(Conflicts.createChatScreen(builder.toString()));
    }

    private void onCancel(class_4185 btn) {
        // Returns to chat with the text it had before this screen opened.
        this.field_22787.method_1507(Conflicts.createChatScreen(this.chatTextField.method_1882()));
    }

    @Override
    public void method_25419() {
        // This override passes null instead of a chat screen, so unlike Cancel it does not carry
        // the chat text back.
        this.field_22787.method_1507(null);
    }
}
