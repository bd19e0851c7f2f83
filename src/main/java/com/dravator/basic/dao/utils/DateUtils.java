/*
 * Static helpers that turn millisecond timestamps and yyyy-MM-dd HH:mm:ss strings into display
 * text, mostly Chinese, and back into milliseconds. Formatters are created inside each call,
 * mostly with Locale.CHINA, so no formatter state is shared between calls or threads. The relative
 * formatters parse the input and compare it with the current clock through Calendar in the default
 * time zone. They then pick a wording from the elapsed milliseconds or the calendar year. A
 * failure is reported by a per-method sentinel such as 0, an empty string, null, false or the
 * input itself.
 */
package com.dravator.basic.dao.utils;

import android.text.TextUtils;

import com.dravator.basic.common.utils.StringUtils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * @param millisTime 单位：毫秒
     */
    public static String formatDate(long millisTime) {
        // Formats in the default time zone and keeps only the date, so any two instants within the
        // same local day give the same text.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return sf.format(new Date(millisTime));
    }

    /**
     * 将时间字符串转为毫秒值
     */
    public static long parseToMillis(String dateStr, String pattern) {
        // Empty or null input and unparsable text both return 0, which is the same value as the
        // epoch itself. parse(String) ignores text after the part the pattern matches, so a
        // shorter pattern still succeeds on a longer string.
        if (TextUtils.isEmpty(dateStr)) {
            return 0;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
        try {
            return dateFormat.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /*
     * 将时间转换为友好化格式
     * 1.如果是当天，则显示[今天 MM月dd日]
     * 2.如果是昨天，则显示[昨天 MM月dd日]
     * 3.其他日期显示年月日，如2013年03月25日
     * */
    public static String formatFriendlyDate(String time) {
        // The today and yesterday checks compare DAY_OF_YEAR only inside one calendar year. A time
        // from the last day of the previous year, seen on the first day of a new one, therefore
        // takes the full-date branch instead of 昨天. Unparsable text becomes stamp 0 through
        // parseToMillis and is shown as the epoch's date.
        if (TextUtils.isEmpty(time)) return "";
        long stamp = parseToMillis(time, "yyyy-MM-dd HH:mm:ss");
        Calendar now = Calendar.getInstance();
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(stamp);

        int targetYear = target.get(Calendar.YEAR);
        int curYear = now.get(Calendar.YEAR);
        // 先判断是否在同一年
        if (targetYear == curYear) {
            // 判断是否在同一天
            int dayOfYear = now.get(Calendar.DAY_OF_YEAR);
            int targetDayOfYear = target.get(Calendar.DAY_OF_YEAR);
            // A difference of 0 is today and 1 is yesterday; a later day of the same year gives a
            // negative difference and, like older days, falls to the full-date branch.
            if (dayOfYear - targetDayOfYear == 0) { //今天
                return "今天 " + new SimpleDateFormat("MM月dd日", Locale.CHINA).format(stamp);
            } else if (dayOfYear - targetDayOfYear == 1) { // 昨天
                return "昨天 " + new SimpleDateFormat("MM月dd日", Locale.CHINA).format(stamp);
            } else {
                // 同一年
                try {
                    // The text is parsed again here; if this parse fails the method returns the
                    // empty string that follows the catch.
                    if (!StringUtils.isEmpty(time)) {
                        Date datetime = new Date(System.currentTimeMillis());
                        Date info = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);

                        Calendar cal = Calendar.getInstance();
                        cal.setTime(info);
                        int infoYear = cal.get(Calendar.YEAR);

                        Calendar now1 = Calendar.getInstance();
                        now1.setTime(datetime);
                        int nowYear = now1.get(Calendar.YEAR);
                        return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(info);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return "";
            }
        } else {
            // Other years use the full year-month-day form.
            return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(stamp);
        }
    }

    /**
     * 获取指定时间和当前时间相差的秒数
     */
    public static long secondsUntil(long timeMilis) {
        // Past times give a negative result, and integer division truncates toward zero: -1500 ms
        // becomes -1 and 999 ms becomes 0.
        return (timeMilis - System.currentTimeMillis()) / 1000;
    }

    /**
     * 格式化时间文本
     *
     * @param timeMillis
     * @param pattern    时间字符串的格式
     * @return
     */
    public static String formatTime(long timeMillis, String pattern) {
        // An empty or null pattern falls back to the full date-time pattern; an invalid pattern
        // makes the SimpleDateFormat constructor throw IllegalArgumentException to the caller.
        if (TextUtils.isEmpty(pattern)) pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
        return dateFormat.format(new Date(timeMillis));
    }

    /**
     * 将时间格式化成不同格式，原始时间格式为 yyyy-MM-dd HH:mm:ss
     *
     * @param dateStr       原始时间串
     * @param targetPattern 目标时间格式
     * @return
     */
    public static String convertDateFormat(String dateStr, String targetPattern) {

        //如果为空，默认格式
        if (TextUtils.isEmpty(targetPattern)) targetPattern = "yyyy-MM-dd HH:mm:ss";
        // Any exception, including unparsable source text or an invalid target pattern, yields an
        // empty string, as does an empty source.
        String originalPattern = "yyyy-MM-dd HH:mm:ss";
        try {
            //解析原始文本
            if (!TextUtils.isEmpty(dateStr)) {
                SimpleDateFormat sdf = new SimpleDateFormat(originalPattern, Locale.CHINA);
                return new SimpleDateFormat(targetPattern, Locale.CHINA).format(sdf.parse(dateStr));
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    /**
     * 将秒数格式化为 HH:mm:ss
     */
    public static String formatDuration(long seconds) {
        // Zero and negative input give all zeros. Hours are not wrapped at 24 and simply take more
        // digits past 99: 3725 seconds is hour 1, minute 2, second 5, i.e. 01:02:05, and 360000
        // seconds is 100:00:00.
        if (seconds <= 0) {
            return "00:00:00";
        }
        long sec = seconds % 60;
        long minute = (seconds / 60) % 60;
        long hour = seconds / 3600;
        StringBuilder sb = new StringBuilder();
        //时
        if (hour > 9) {
            sb.append(hour);
        } else {
            sb.append("0").append(hour);
        }
        sb.append(":");
        //分
        if (minute > 9) {
            sb.append(minute);
        } else {
            sb.append("0").append(minute);
        }
        sb.append(":");
        //秒
        if (sec > 9) {
            sb.append(sec);
        } else {
            sb.append("0").append(sec);
        }
        return sb.toString();
    }

    /**
     * Produces the current moment in the same yyyy-MM-dd HH:mm:ss shape that the string-parsing
     * methods here expect, so the result can be passed back into them.
     */
    public static String getCurrentDateTime() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String time;
        try {
            time = format.format(date);
        } catch (Exception e) {
            time = null;
            e.printStackTrace();
        }
        return time;
    }

    /**
     * @param isDate true 截取日期，false 截取时间
     */
    public static String extractDateOrTime(String timeStr, boolean isDate) {
        // timeStr must be non-null. With isDate the piece before the first space is returned.
        // Otherwise the second piece is cut at its last colon, so 13:45:30 becomes 13:45, and a
        // second piece without a colon is returned whole. Input without a space gives an empty
        // string.
        if (timeStr.contains(" ")) {
            String[] strs = timeStr.split(" ");
            if (isDate) {
                return strs[0];
            } else {
                if (strs[1].contains(":")) {
                    String timePart = strs[1];
                    timePart = timePart.substring(0, timePart.lastIndexOf(":"));
                    return timePart;
                } else {
                    return strs[1];
                }
            }
        } else {
            return "";
        }
    }

    /**
     * Reformats a full date-time string as a dotted date; empty input and unparsable text both
     * return null, not an empty string.
     */
    public static String formatDotDate(String time) {
        try {
            if (StringUtils.isEmpty(time)) {
                return null;
            }
            Date info = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
            return new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(info);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Round-trips the text through one lenient formatter so it comes back in canonical form;
     * out-of-range fields roll over, e.g. minute 75 becomes minute 15 of the next hour. Empty
     * input and parse failures give an empty string.
     */
    public static String normalizeDateTime(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            if (StringUtils.isEmpty(time)) {
                return "";
            }
            Date info = format.parse(time);
            if (info != null) {
                return format.format(info);
            }
            return "";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 格式化相对时间
     *
     * @param time
     * @return 1.刚刚（<1分钟）2.x分钟前（>=1分钟 && <1小时）3.x小时前（>=1小时 && <24小时）4.MM-dd（同一年）5.yyyy-MM-dd（不同年）
     */
    public static String formatRelativeTime(String time) {
        // Elapsed time is now minus the parsed instant, so a future time gives a negative
        // difference and shows 刚刚. The divisions floor the counts: 59,999 ms is still 刚刚 and
        // 7,199,999 ms is 1小时前. Past 24 hours only the year decides the pattern. A parse failure
        // returns null.
        try {
            if (StringUtils.isEmpty(time)) {
                return "";
            }
            Date datetime = new Date(System.currentTimeMillis());
            Date info = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);

            Calendar cal = Calendar.getInstance();
            cal.setTime(info);
            int infoYear = cal.get(Calendar.YEAR);

            Calendar now = Calendar.getInstance();
            now.setTime(datetime);
            int nowYear = now.get(Calendar.YEAR);
            long differMills = now.getTimeInMillis() - cal.getTimeInMillis();
            if (differMills < 1 * 60 * 1000) {
                return "刚刚";
            } else if (differMills >= 1 * 60 * 1000 && differMills < 60 * 60 * 1000) {
                return differMills / 60 / 1000 + "分钟前";
            } else if (differMills >= 60 * 60 * 1000 && differMills < 24 * 60 * 60 * 1000) {
                return differMills / 60 / 60 / 1000 + "小时前";
            } else {
                String formatPattern = "MM-dd";
                // A time over 24 hours old from the current year shows month and day without the
                // year.
                if (infoYear != nowYear) {
                    formatPattern = "yyyy-MM-dd";

                }
                return new SimpleDateFormat(formatPattern, Locale.CHINA).format(info);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * SiteUtil.useAbsoluteDate() chooses absolute or relative wording. In absolute mode the year
     * appears only for times outside the current year. In relative mode the thresholds match
     * formatRelativeTime, and past 24 hours showYear adds the HH:mm time. Same-year times then
     * never show the year and other years always do. A parse failure returns the input string
     * unchanged.
     */
    public static String formatNewsTime(String time, boolean showYear) {
        try {
            if (StringUtils.isEmpty(time)) {
                return "";
            }
            Date datetime = new Date(System.currentTimeMillis());
            Date info = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
            Calendar cal = Calendar.getInstance();
            cal.setTime(info);
            Calendar now = Calendar.getInstance();
            now.setTime(datetime);

            if (SiteUtil.useAbsoluteDate()) {
                // parseToMillis and isSameYear reparse the same text with the same pattern, so
                // they succeed because the parse above already did.
                return formatChineseDate(parseToMillis(time, "yyyy-MM-dd HH:mm:ss"), !isSameYear(time));
            } else {
                long differMills = now.getTimeInMillis() - cal.getTimeInMillis();
                if (differMills < 1 * 60 * 1000) {
                    return "刚刚";
                } else if (differMills < 60 * 60 * 1000) {
                    return differMills / 60 / 1000 + "分钟前";
                } else if (differMills < 24 * 60 * 60 * 1000) {
                    return differMills / 60 / 60 / 1000 + "小时前";
                } else if (cal.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
                    if (showYear) {
                        return formatChineseDateTime(parseToMillis(time, "yyyy-MM-dd HH:mm:ss"), false);
                    } else {
                        return formatTime(parseToMillis(time, "yyyy-MM-dd HH:mm:ss"), "MM月dd日");
                    }
                } else {
                    if (showYear) {
                        return formatChineseDateTime(parseToMillis(time, "yyyy-MM-dd HH:mm:ss"), true);
                    } else {
                        return formatChineseDate(parseToMillis(time, "yyyy-MM-dd HH:mm:ss"), true);
                    }
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return time;
        }
    }

    /**
     * Month and day for the current year, the full date otherwise, with the time of day dropped; a
     * parse failure returns null.
     */
    public static String formatShortDate(String time) {
        try {
            if (StringUtils.isEmpty(time)) {
                return "";
            }
            Date datetime = new Date(System.currentTimeMillis());
            Date info = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);

            Calendar cal = Calendar.getInstance();
            cal.setTime(info);
            int infoYear = cal.get(Calendar.YEAR);

            Calendar now = Calendar.getInstance();
            now.setTime(datetime);
            int nowYear = now.get(Calendar.YEAR);
            String formatPatter = "MM-dd";
            if (infoYear != nowYear) {
                formatPatter = "yyyy-MM-dd";
            }
            return new SimpleDateFormat(formatPatter, Locale.CHINA).format(info);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Adds HH:mm for current-year times, while times from other years show only the full date
     * without the time; a parse failure returns null.
     */
    public static String formatShortDateTime(String time) {
        try {
            if (StringUtils.isEmpty(time)) {
                return "";
            }
            Date datetime = new Date(System.currentTimeMillis());
            Date info = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);

            Calendar cal = Calendar.getInstance();
            cal.setTime(info);
            int infoYear = cal.get(Calendar.YEAR);

            Calendar now = Calendar.getInstance();
            now.setTime(datetime);
            int nowYear = now.get(Calendar.YEAR);
            //当前时间的毫秒
            long time1 = now.getTimeInMillis();
            long time2 = cal.getTimeInMillis();
            //差时长
            long timeD = time1 - time2;
            String formatPatter = "MM-dd HH:mm";
            if (infoYear != nowYear) {
                formatPatter = "yyyy-MM-dd";
            }
            return new SimpleDateFormat(formatPatter, Locale.CHINA).format(info);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The input is parsed with yyyy-MM-dd HH:mm, and parse ignores unmatched trailing text. A
     * trailing :ss is therefore dropped, and seconds never affect the thresholds or the output.
     */
    public static String formatRelativeDateTime(String time, boolean isDateTime) {
        try {
            if (StringUtils.isEmpty(time)) {
                return "";
            }
            String formatPattern = "MM月dd日";
            if (isDateTime) {
                formatPattern = "MM月dd日 HH:mm";
            }
            Date datetime = new Date(System.currentTimeMillis());
            Date info = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(time);

            Calendar cal = Calendar.getInstance();
            cal.setTime(info);
            int infoYear = cal.get(Calendar.YEAR);

            Calendar now = Calendar.getInstance();
            now.setTime(datetime);
            int nowYear = now.get(Calendar.YEAR);
            //当前时间的毫秒
            long time1 = now.getTimeInMillis();
            long time2 = cal.getTimeInMillis();
            //差时长
            long timeD = time1 - time2;
            // The year-bearing pattern chosen here is kept for times over 24 hours old from
            // another year, because that branch leaves it untouched. Same-year times switch to the
            // pattern without the year below, and isDateTime adds HH:mm either way.
            if (isDateTime) {
                formatPattern = "yyyy年MM月dd日 HH:mm";
            } else {
                formatPattern = "yyyy年MM月dd日";
            }
            // Under one minute, including future times, is 刚刚, then whole minutes, then whole
            // hours below 24.
            if (timeD < 1 * 60 * 1000) {
                return "刚刚";
            } else if (timeD >= 1 * 60 * 1000 && timeD < 60 * 60 * 1000) {
                return timeD / 60 / 1000 + "分钟前";
            } else if (timeD >= 60 * 60 * 1000 && timeD < 24 * 60 * 60 * 1000) {
                return timeD / 60 / 60 / 1000 + "小时前";
            } else if (infoYear != nowYear) {

            } else {
                if (isDateTime) {
                    formatPattern = "MM月dd日 HH:mm";
                } else {
                    formatPattern = "MM月dd日";
                }
            }
            return new SimpleDateFormat(formatPattern, Locale.CHINA).format(info);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Relative wording as in formatRelativeTime, but past 24 hours it shows MM-dd HH:mm for the
     * current year; a parse failure returns an empty string instead of null.
     */
    public static String formatRelativeShortTime(String time) {
        try {
            if (StringUtils.isEmpty(time)) {
                return "";
            }
            Date datetime = new Date(System.currentTimeMillis());
            Date info = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);

            Calendar cal = Calendar.getInstance();
            cal.setTime(info);
            int infoYear = cal.get(Calendar.YEAR);

            Calendar now = Calendar.getInstance();
            now.setTime(datetime);
            int nowYear = now.get(Calendar.YEAR);
            //当前时间的毫秒
            long time1 = now.getTimeInMillis();
            long time2 = cal.getTimeInMillis();
            //差时长
            long timeD = time1 - time2;
            String formatPatter = "MM-dd HH:mm";
            if (timeD < 1 * 60 * 1000) {
                return "刚刚";
            } else if (timeD >= 1 * 60 * 1000 && timeD < 60 * 60 * 1000) {
                return timeD / 60 / 1000 + "分钟前";
            } else if (timeD >= 60 * 60 * 1000 && timeD < 24 * 60 * 60 * 1000) {
                return timeD / 60 / 60 / 1000 + "小时前";
            } else {
                if (infoYear != nowYear) {
                    formatPatter = "yyyy-MM-dd";
                }
                return new SimpleDateFormat(formatPatter, Locale.CHINA).format(info);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    //判断是否为同一天
    public static boolean isSameDay(long time1, long time2) {
        // Each value is formatted to whole seconds and parsed back, which drops the milliseconds
        // without changing the day. The result is true when era, year and day-of-year agree in the
        // default time zone, so instants one millisecond apart across local midnight differ. Any
        // exception gives false.
        try {
            Calendar calDateA = Calendar.getInstance();
            Calendar calDateB = Calendar.getInstance();
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            String dateStr1 = sdf1.format(time1);
            String dateStr2 = sdf2.format(time2);
            Date dateA = sdf1.parse(dateStr1);
            Date dateB = sdf2.parse(dateStr2);
            calDateA.setTime(dateA);
            calDateB.setTime(dateB);

            return calDateA.get(Calendar.ERA) == calDateB.get(Calendar.ERA) &&
                    calDateA.get(Calendar.YEAR) == calDateB.get(Calendar.YEAR) &&
                    calDateA.get(Calendar.DAY_OF_YEAR) == calDateB.get(Calendar.DAY_OF_YEAR);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isSameYear(String time) {
        // Empty input returns false; unparsable text becomes stamp 0 through parseToMillis and is
        // compared as the epoch's year.
        if (TextUtils.isEmpty(time)) return false;
        long stamp = parseToMillis(time, "yyyy-MM-dd HH:mm:ss");
        Calendar now = Calendar.getInstance();
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(stamp);

        int targetYear = target.get(Calendar.YEAR);
        int curYear = now.get(Calendar.YEAR);
        return targetYear == curYear;
    }

    /**
     * Hours are folded into the minute field: 3,725,000 ms gives hours 1, minutes 2 and seconds 5,
     * printed as 62:05.
     */
    public static String formatElapsed(long millis) {
        int seconds = (int) (millis / 1000) % 60;
        int minutes = (int) ((millis / (1000 * 60)) % 60);
        int hours = (int) (millis / 1000) / 3600;

        if (hours > 0) {
            return String.format("%02d:%02d", hours * 60 + minutes, seconds);
        } else {
            return String.format("%02d:%02d", minutes, seconds);
        }
    }


    /**
     * Uses the default time zone; isShowYear adds the yyyy年 prefix, and HH:mm is always appended.
     */
    public static String formatChineseDateTime(long time, boolean isShowYear) {
        SimpleDateFormat inFormat = null;
        if (isShowYear) {
            inFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
        } else {
            inFormat = new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA);
        }
        return inFormat.format(new Date(time));
    }

    /**
     * Date-only counterpart of formatChineseDateTime; with isShowYear false the year is omitted.
     */
    public static String formatChineseDate(long time, boolean isShowYear) {
        SimpleDateFormat inFormat = null;
        if (isShowYear) {
            inFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        } else {
            inFormat = new SimpleDateFormat("MM月dd日", Locale.CHINA);
        }
        return inFormat.format(new Date(time));
    }

    /**
     * Uses the default locale and a ParsePosition, so text that does not match returns null
     * instead of throwing ParseException, and text after the matched part is ignored.
     */
    public static Date parseDate(String date, String pattern) {
        ParsePosition pos = new ParsePosition(0);
        SimpleDateFormat simpledateformat = new SimpleDateFormat(pattern);
        Date strtodate = simpledateformat.parse(date, pos);
        return strtodate;
    }
}
