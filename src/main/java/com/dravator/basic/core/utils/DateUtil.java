package com.dravator.basic.core.utils;

import android.text.TextUtils;

import com.dravator.basic.core.PaddingUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers. Every call builds its own SimpleDateFormat, because that class is not thread-safe.
 */
public class DateUtil {
    public static String formatTwoDigits(int i) {
        // Zero and negative values both give "00".
        if (i > 0) {
            if (i < 10) {
                return PaddingUtils.padNumber(i, "0");
            }
            return "" + i;
        }
        return "00";
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" into epoch milliseconds. Empty or unparsable input gives 0.
     */
    public static long parseDateTime(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0L;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            return date.getTime();
        }
        return 0L;
    }

    /**
     * Calendar fields 6 and 1 are DAY_OF_YEAR and YEAR. The result is the day-of-year difference
     * plus the lengths of the years from date's year up to date2's year. Example: 2023-12-31 (day
     * 365) to 2024-01-01 (day 1) gives 1 - 365 + 365 = 1.
     */
    public static int daysBetween(Date date, Date date2) {
        int i;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);
        int i2 = calendar.get(6);
        int i3 = calendar2.get(6);
        int i4 = calendar.get(1);
        int i5 = calendar2.get(1);
        if (i4 != i5) {
            int i6 = 0;
            // The first loop counts forward. When date's year is later than date2's, the second
            // loop subtracts the lengths of the years in between.
            while (i4 < i5) {
                // A year is non-leap unless it is divisible by 4 and not by 100, or divisible by
                // 400.
                if ((i4 % 4 != 0 || i4 % 100 == 0) && i4 % 400 != 0) {
                    i6 += 365;
                    i4++;
                } else {
                    i6 += 366;
                    i4++;
                }
            }
            while (i4 > i5) {
                i4--;
                if ((i4 % 4 != 0 || i4 % 100 == 0) && i4 % 400 != 0) {
                    i6 -= 365;
                } else {
                    i6 -= 366;
                }
            }
            i = i6;
        } else {
            i = 0;
        }
        return (i3 - i2) + i;
    }

    /**
     * A null date or an invalid pattern gives "" instead of throwing.
     */
    public static String formatDate(String str, Date date) {
        String format;
        if (date != null) {
            try {
                format = new SimpleDateFormat(str).format(date);
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        } else {
            format = "";
        }
        return format;
    }

    /**
     * Unparsable text gives null. An invalid pattern still throws, because the format is built
     * outside the try.
     */
    public static Date parseDate(String str, String str2) {
        Date date;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(str2);
        try {
            date = simpleDateFormat.parse(str);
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
    public static String formatRelativeTimeWithSeconds(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        Date parseDate = parseDate(str, "yyyy-MM-dd HH:mm:ss");
        if (parseDate == null) {
            return "";
        }
        calendar.setTime(parseDate);
        Calendar calendar2 = Calendar.getInstance();
        switch (daysBetween(calendar2.getTime(), parseDate)) {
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

    /**
     * Same as formatRelativeTimeWithSeconds, but the input has no seconds.
     */
    public static String formatRelativeTime(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        Date parseDate = parseDate(str, "yyyy-MM-dd HH:mm");
        if (parseDate == null) {
            return "";
        }
        calendar.setTime(parseDate);
        Calendar calendar2 = Calendar.getInstance();
        switch (daysBetween(calendar2.getTime(), parseDate)) {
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

    /**
     * Null or empty input, or any parse failure, gives null.
     */
    public static Date parseDay(String str) {
        Date date;
        if (str != null && str.length() != 0) {
            try {
                date = new SimpleDateFormat("yyyy-MM-dd").parse(str);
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
