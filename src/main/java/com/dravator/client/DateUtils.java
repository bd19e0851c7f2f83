package com.dravator.client;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 描述：日期工具
 */
public final class DateUtils {

    private DateUtils() {
    }

    /**
     * The local calendar day of {@code millisTime}, as "yyyy-MM-dd".
     */
    public static String formatDate(long millisTime) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millisTime));
    }
}
