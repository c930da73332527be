package com.example.wx100_119.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Day strings (getToday, formatDay) are digits only, so callers can compare them as integers.
 */
public class DateUtil {
    private static final String DAY = "yyyyMMdd";
    private static final String TIME = "yyyy-MM-dd HH:mm";
    private static final String DATE = "yyyy-MM-dd";

    public static String getToday() {
        return formatDay(System.currentTimeMillis());
    }

    public static String formatDay(long time) {
        return formatDate(time, DAY);
    }

    public static String formatTime(long time) {
        return formatDate(time, TIME);
    }

    public static String currentTime() {
        return formatTime(System.currentTimeMillis());
    }

    public static String formatDate(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * Reads a "yyyy-MM-dd" day; 0 when the text is not one.
     */
    public static long parseTime(String date) {
        try {
            return new SimpleDateFormat(DATE, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Whole minutes from time to now.
     */
    public static String getElapsedMinutes(long time) {
        return String.valueOf((System.currentTimeMillis() - time) / 60000);
    }
}
