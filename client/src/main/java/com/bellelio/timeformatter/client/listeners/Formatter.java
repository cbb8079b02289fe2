/*
 * Turns a Unix time in seconds into text in one of Discord's timestamp styles: a fixed English
 * date pattern for six styles, or a relative phrase such as "2 hours ago" for 'R'. Each call reads
 * the configuration to pick the time zone: the configured override if enabled, otherwise the
 * system zone. ChatListener calls getTime only with a style already checked against VALID_FORMATS.
 */
package com.bellelio.timeformatter.client.listeners;

import com.bellelio.timeformatter.client.configuration.Configuration;
import com.bellelio.timeformatter.client.configuration.modules.LocaleConf;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Formatter {
    /** The timestamp styles of Discord: short and long time, short and long date, date and time, relative. */
    public static final List<Character> VALID_FORMATS = List.of('t', 'T', 'd', 'D', 'f', 'F', 'R');

    /**
     * 'R' has no entry here because getTime handles it before the lookup. Every other
     * VALID_FORMATS style must have a key, or the lookup gives null.
     */
    private static final Map<Character, String> PATTERNS = Map.of(
            't', "HH:mm",
            'T', "HH:mm:ss",
            'd', "dd/MM/yyyy",
            'D', "MMMM d, yyyy",
            'f', "MMMM d, yyyy HH:mm",
            'F', "EEEE, MMMM d, yyyy HH:mm"
    );

    /**
     * The units run from largest to smallest, so the first unit with a nonzero count is the
     * coarsest that fits.
     */
    private static final List<ChronoUnit> RELATIVE_UNITS = List.of(
            ChronoUnit.YEARS, ChronoUnit.MONTHS, ChronoUnit.DAYS, ChronoUnit.HOURS, ChronoUnit.MINUTES, ChronoUnit.SECONDS
    );

    /**
     * Formats a Unix time in the user's time zone.
     *
     * @param seconds seconds since the Unix epoch
     * @param format one of {@link #VALID_FORMATS}
     * @return the formatted time
     */
    public static String getTime(long seconds, char format) {
        // Instant.ofEpochSecond throws DateTimeException past Instant's range (for example,
        // 99999999999999999). ChatListener catches it and leaves the token as typed.
        ZonedDateTime time = Instant.ofEpochSecond(seconds).atZone(getZone());
        if (format == 'R') return getRelativeTime(time);

        return DateTimeFormatter.ofPattern(PATTERNS.get(format), Locale.ENGLISH).format(time);
    }

    private static String getRelativeTime(ZonedDateTime time) {
        ZonedDateTime now = ZonedDateTime.now(time.getZone());
        // From and to are ordered so that between() never goes negative. The direction survives
        // only in the past flag.
        boolean past = time.isBefore(now);
        ZonedDateTime from = past ? time : now;
        ZonedDateTime to = past ? now : time;

        // For a time 2 h 5 s ago, YEARS to DAYS count 0 and HOURS counts 2, giving "2 hours ago".
        // If no unit is positive (equal instants), SECONDS gives "in 0 seconds".
        ChronoUnit unit = RELATIVE_UNITS.stream().filter(u -> u.between(from, to) > 0).findFirst().orElse(ChronoUnit.SECONDS);
        long amount = unit.between(from, to);
        String name = unit.name().toLowerCase(Locale.ROOT);
        // The singular drops the trailing 's' from the enum name, so 65 s back gives "1 minute
        // ago".
        String text = amount + " " + (amount == 1 ? name.substring(0, name.length() - 1) : name);

        return past ? text + " ago" : "in " + text;
    }

    private static ZoneId getZone() {
        LocaleConf locale = Configuration.get().getLocale();
        // A zone id that ZoneId.of cannot parse throws DateTimeException, which ChatListener
        // catches so that the token stays as typed.
        return locale.isUseLocaleOverride() ? ZoneId.of(locale.getLocaleOverride()) : ZoneId.systemDefault();
    }
}
