/*
 * Extends class_342 with a filter that accepts text only while it is a prefix of a valid HH:mm:ss
 * time, and converts a complete time into seconds since midnight. Each constructor forwards to the
 * matching super constructor, then passes 8 (the length of a full time) to method_1880 and
 * TEXT_PREDICATE to method_1890. getUnixTime parses the string returned by method_1882 and
 * rebuilds the time on the epoch day in UTC, so "01:02:03" gives 3723.
 */
package com.bellelio.timeformatter.client.widget;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.IntStream;

import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_342;

import org.jetbrains.annotations.Nullable;

public class TimeFieldWidget extends class_342 {

    /**
     * Empty text passes. Otherwise ':' must sit at indexes 2 and 5, with digits elsewhere. Hour
     * (0..23), minute and second (0..59) are each checked only once their two digits are present,
     * so "24" is rejected while "23:5" is still accepted.
     */
    private final Predicate<String> TEXT_PREDICATE = s -> {

        if (s.isEmpty())
            return true;

        boolean isValidFormat = IntStream.range(0, Math.min(s.length(),8)).allMatch(i -> {
            char c = s.charAt(i);
            return switch (i)
            {
                case 2,5 -> c == ':';
                default -> Character.isDigit(c);
            };
        });

        boolean check = true;

        if (isValidFormat)
        {
            // Each later block runs only while check is still true, so the first failing field
            // decides the result.
            if (s.length() >= 2)
            {
                Pattern pattern = Pattern.compile("(\\d{2})");
                Matcher matcher = pattern.matcher(s.substring(0,2));
                if (!matcher.matches())
                    check = false;
                else
                {
                    int hour = Integer.parseInt(matcher.group(1));
                    check = (hour >= 0 && hour <= 23);
                }
            }
            if (s.length() >= 5 && check)
            {
                Pattern pattern = Pattern.compile("(\\d{2})");
                Matcher matcher = pattern.matcher(s.substring(3,5));
                if (!matcher.matches())
                    check = false;
                else
                {
                    int minute = Integer.parseInt(matcher.group(1));
                    check = (minute >= 0 && minute <= 59);
                }
            }
            if (s.length() == 8 && check)
            {
                Pattern pattern = Pattern.compile("(\\d{2})");
                Matcher matcher = pattern.matcher(s.substring(6,8));
                if (!matcher.matches())
                    check = false;
                else
                {
                    int second = Integer.parseInt(matcher.group(1));
                    check = (second >= 0 && second <= 59);
                }
            }
        }

        return isValidFormat && check;
    };

    public TimeFieldWidget(class_327 textRenderer, int width, int height, class_2561 text) {
        super(textRenderer, width, height, text);
        method_1880(8);
        method_1890(TEXT_PREDICATE);
    }

    public TimeFieldWidget(class_327 textRenderer, int x, int y, int width, int height, class_2561 text) {
        super(textRenderer, x, y, width, height, text);
        method_1880(8);
        method_1890(TEXT_PREDICATE);
    }

    public TimeFieldWidget(class_327 textRenderer, int x, int y, int width, int height, @Nullable class_342 copyFrom, class_2561 text) {
        super(textRenderer, x, y, width, height, copyFrom, text);
        method_1880(8);
        method_1890(TEXT_PREDICATE);
    }

    public long getUnixTime()
    {
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
        try {
            Date timeOnly = dateFormat.parse(method_1882());
            // Calendar.getInstance uses the default zone, the same zone the SimpleDateFormat
            // parsed in, so the fields read back are the values that were typed.
            Calendar cal = Calendar.getInstance();
            cal.setTime(timeOnly);
            int hours = cal.get(Calendar.HOUR_OF_DAY);
            int minutes = cal.get(Calendar.MINUTE);
            int seconds = cal.get(Calendar.SECOND);

            Calendar epochCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            // Resetting to epoch zero fixes the date at 1970-01-01 UTC, so only the hour, minute
            // and second set below contribute to the result.
            epochCal.setTimeInMillis(0);
            epochCal.set(Calendar.HOUR_OF_DAY, hours);
            epochCal.set(Calendar.MINUTE, minutes);
            epochCal.set(Calendar.SECOND, seconds);
            epochCal.set(Calendar.MILLISECOND, 0);

            // Milliseconds are converted to seconds. For example, "12:00:00" gives 43200000 ms,
            // which becomes 43200.
            return epochCal.getTimeInMillis() / 1000;
        } catch (ParseException e) {
            // Incomplete text such as "12:3" fails to parse and returns 0.
            return 0;
        }
    }
}
