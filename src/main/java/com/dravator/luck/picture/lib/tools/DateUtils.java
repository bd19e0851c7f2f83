package com.dravator.luck.picture.lib.tools;

import java.util.Locale;

/**
 * Durations of media as shown on the thumbnails.
 */
public class DateUtils {
    /**
     * ms as "mm:ss" (or "h:mm:ss" from an hour on)
     */
    public static String timeParse(long duration) {
        long seconds = Math.round(duration / 1000.0);
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long rest = seconds % 60;
        return hours > 0 ? String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, rest)
                : String.format(Locale.ROOT, "%02d:%02d", minutes, rest);
    }
}
