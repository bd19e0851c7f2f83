package com.altetro.android.utils;

/**
 * Time stamps for file names.
 */
public class MyDateUtil {
    private static final MyDateUtil INSTANCE = new MyDateUtil();

    public static MyDateUtil getInstance() {
        return INSTANCE;
    }

    /**
     * The current time in milliseconds, as text.
     */
    public String getTimeStamp() {
        return String.valueOf(System.currentTimeMillis());
    }
}
