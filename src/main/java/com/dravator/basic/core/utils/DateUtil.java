/*
 * Date helpers built on SimpleDateFormat and Calendar in the default time zone: parsing strings
 * into Date or epoch milliseconds, formatting dates back to text, and counting calendar-day
 * offsets. The relative-time formatters chain them: parseDate reads the string, daysBetween
 * measures its offset from now, and formatDate builds the label. Caught parse errors are printed
 * and turned into null, 0 or an empty string rather than thrown.
 */
package com.dravator.basic.core.utils;

import android.text.TextUtils;

import com.dravator.basic.core.PaddingUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    public static String formatTwoDigits(int i) {
        // Zero and negative values both give "00"; 1 to 9 go to PaddingUtils.padNumber with "0",
        // and 10 or more are returned as plain digits.
        if (i > 0) {
            if (i < 10) {
                return PaddingUtils.padNumber(i, "0");
            }
            return "" + i;
        }
        return "00";
    }

    public static long parseDateTime(String text) {
        // Null or empty text returns 0 without a parse attempt; a string that does not match the
        // date-time pattern also ends as 0.
        if (TextUtils.isEmpty(text)) {
            return 0L;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse(text);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            return date.getTime();
        }
        return 0L;
    }

    /**
     * The result is the day-of-year difference plus the lengths of the years from start's year up
     * to end's year. Example: 2023-12-31 (day 365) to 2024-01-01 (day 1) gives 1 - 365 + 365 = 1.
     */
    public static int daysBetween(Date start, Date end) {
        int yearsDays;
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(start);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(end);
        // Only day-of-year and year are compared, so the time of day is ignored: a later hour on
        // the same day still counts as 0 days.
        int startDayOfYear = startCalendar.get(Calendar.DAY_OF_YEAR);
        int endDayOfYear = endCalendar.get(Calendar.DAY_OF_YEAR);
        int year = startCalendar.get(Calendar.YEAR);
        int endYear = endCalendar.get(Calendar.YEAR);
        if (year != endYear) {
            int days = 0;
            // The first loop counts forward. When start's year is later than end's, the second
            // loop subtracts the lengths of the years in between.
            while (year < endYear) {
                // A year is common when not divisible by 4, or divisible by 100 unless divisible
                // by 400: 1900 adds 365, 2000 adds 366.
                if ((year % 4 != 0 || year % 100 == 0) && year % 400 != 0) {
                    days += 365;
                    year++;
                } else {
                    days += 366;
                    year++;
                }
            }
            while (year > endYear) {
                // Decrementing first means the lengths subtracted run from end's year up to the
                // year before start's. Example: day 1 of the year after a common year, back to day
                // 365 of that common year, gives 365 - 1 - 365 = -1.
                year--;
                if ((year % 4 != 0 || year % 100 == 0) && year % 400 != 0) {
                    days -= 365;
                } else {
                    days -= 366;
                }
            }
            yearsDays = days;
        } else {
            yearsDays = 0;
        }
        return (endDayOfYear - startDayOfYear) + yearsDays;
    }

    public static String formatDate(String pattern, Date date) {
        String format;
        if (date != null) {
            try {
                // A pattern SimpleDateFormat rejects throws here and yields an empty string, as
                // does a null date.
                format = new SimpleDateFormat(pattern).format(date);
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        } else {
            format = "";
        }
        return format;
    }

    public static Date parseDate(String text, String pattern) {
        Date date;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        try {
            // Text that does not match the pattern gives null after the stack trace is printed.
            date = simpleDateFormat.parse(text);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        return date;
    }

    public static String formatDay(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * Labels dates zero, one or two days ahead with a word plus HH:mm. Any other offset shows the
     * full date and minute. The offset counts calendar days, across year ends too.
     */
    public static String formatRelativeTimeWithSeconds(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        Date parseDate = parseDate(text, "yyyy-MM-dd HH:mm:ss");
        if (parseDate == null) {
            return "";
        }
        calendar.setTime(parseDate);
        Calendar now = Calendar.getInstance();
        switch (daysBetween(now.getTime(), parseDate)) {
            case 0:
                return "今天 " + formatDate("HH:mm", parseDate);
            case 1:
                return "明天 " + formatDate("HH:mm", parseDate);
            case 2:
                return "后天 " + formatDate("HH:mm", parseDate);
            default:
                // calendar was set from parseDate, so this formats the same instant.
                return formatDate("yyyy-MM-dd HH:mm", calendar.getTime());
        }
    }

    public static String formatRelativeTime(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        // Same labels as formatRelativeTimeWithSeconds, but the input pattern has no seconds;
        // SimpleDateFormat.parse does not require the whole string to be consumed, so trailing
        // seconds are tolerated.
        Date parseDate = parseDate(text, "yyyy-MM-dd HH:mm");
        if (parseDate == null) {
            return "";
        }
        calendar.setTime(parseDate);
        Calendar now = Calendar.getInstance();
        // The offset runs from today to the target day, so yesterday gives -1 and falls to the
        // full date-time format.
        switch (daysBetween(now.getTime(), parseDate)) {
            case 0:
                return "今天 " + formatDate("HH:mm", parseDate);
            case 1:
                return "明天 " + formatDate("HH:mm", parseDate);
            case 2:
                return "后天 " + formatDate("HH:mm", parseDate);
            default:
                return formatDate("yyyy-MM-dd HH:mm", calendar.getTime());
        }
    }

    public static Date parseDay(String text) {
        Date date;
        // Null or empty text returns null; any exception from parsing, not only ParseException,
        // also gives null.
        if (text != null && text.length() != 0) {
            try {
                date = new SimpleDateFormat("yyyy-MM-dd").parse(text);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            date = null;
        }
        return date;
    }
}
