/*
 * Extends class_342 with a filter that accepts text only while it is a prefix of a valid
 * yyyy-MM-dd date, and turns a finished date into epoch seconds. Each constructor forwards to the
 * matching super constructor, then passes 10 (the length of a full date) to method_1880 and
 * TEXT_PREDICATE to method_1890. getUnixTime parses the string returned by method_1882 with
 * LocalDate.
 */
package com.bellelio.timeformatter.client.widget;

import com.ibm.icu.impl.Grego;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.IntStream;

import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_342;

import org.jetbrains.annotations.Nullable;

public class DateFieldWidget extends class_342 {

    /**
     * Empty text passes. Otherwise the text must have '-' at indexes 4 and 7 and digits elsewhere.
     * The month is range-checked once seven characters exist, and the day once all ten exist. For
     * example "2023-02-29" fails because 2023 is not a leap year, while "2024-02-29" passes.
     */
    private final Predicate<String> TEXT_PREDICATE = s -> {

        if (s.isEmpty())
            return true;

        boolean isValidFormat = IntStream.range(0, Math.min(s.length(),10)).allMatch(i -> {
            char c = s.charAt(i);
            return switch (i)
            {
                case 4, 7-> c == '-';
                default -> Character.isDigit(c);
            };
        });

        boolean check = true;

        if (isValidFormat)
        {
            if (s.length() >= 4)
            {
                Pattern pattern = Pattern.compile("(\\d{4})");
                Matcher matcher = pattern.matcher(s.substring(0,4));
                check = matcher.matches();
            }
            // Indexes 5 and 6 hold the month, so "2024-13" fails here and "2024-1" is still
            // accepted as unfinished input.
            if (s.length() >= 7 && check)
            {
                Pattern pattern = Pattern.compile("(\\d{2})");
                Matcher matcher = pattern.matcher(s.substring(5,7));
                if (!matcher.matches())
                    check = false;
                else
                {
                    int month = Integer.parseInt(matcher.group(1));
                    check = (month >= 1 && month <= 12);
                }
            }
            if (s.length() == 10 && check)
            {
                Pattern pattern = Pattern.compile("(\\d{4})-(\\d{2})-(\\d{2})");
                Matcher matcher = pattern.matcher(s);
                if (!matcher.matches())
                    check = false;
                else
                {
                    int month = Integer.parseInt(matcher.group(2));
                    int day = Integer.parseInt(matcher.group(3));
                    // The February entry is 29 or 28 depending on the parsed year. The array is
                    // indexed by month-1, which the range check just below keeps within 0..11.
                    int[] daysInMonth = { 31, Grego.isLeapYear(Integer.parseInt(matcher.group(1))) ? 29 : 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
                    if (month < 1 || month > 12)
                        check = false;
                    else if (day < 1 || day > daysInMonth[month-1])
                        check = false;

                }
            }
        }

        return isValidFormat && check;
    };

    public DateFieldWidget(class_327 textRenderer, int width, int height, class_2561 text) {
        super(textRenderer, width, height, text);
        method_1880(10);
        method_1890(TEXT_PREDICATE);
    }

    public DateFieldWidget(class_327 textRenderer, int x, int y, int width, int height, class_2561 text) {
        super(textRenderer, x, y, width, height, text);
        method_1880(10);
        method_1890(TEXT_PREDICATE);
    }

    public DateFieldWidget(class_327 textRenderer, int x, int y, int width, int height, @Nullable class_342 copyFrom, class_2561 text) {
        super(textRenderer, x, y, width, height, copyFrom, text);
        method_1880(10);
        method_1890(TEXT_PREDICATE);
    }

    public long getUnixTime()
    {
        try {
            LocalDate date = LocalDate.parse(method_1882());
            // The day starts at midnight in the system default zone, so the same date yields
            // different seconds on machines in different zones.
            return date.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        } catch (DateTimeParseException e) {
            // Partial text the filter allows, such as "2024-05", does not parse, so it yields 0.
            return 0;
        }
    }
}
