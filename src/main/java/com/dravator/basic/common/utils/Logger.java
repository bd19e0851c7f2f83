/*
 * Static logging front end over LogUtils. A static initializer configures LogUtils once when the
 * class loads. Each log method passes its arguments through truncateLogArgs and then hands them to
 * LogUtils with a level and a tag: either the configured global tag or, for the tagged variants, a
 * tag built by prefixTag. The volatile showFullLog flag is read on every call and turns truncation
 * off.
 */
package com.dravator.basic.common.utils;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;

/**
 * 日志工具类
 */
public final class Logger {

    /**
     * 是否显示完整日志（不使用省略号截断）
     */
    public static volatile boolean showFullLog;

    /* 日志打印 */
    static {
        // Any failure here is swallowed so loading the class cannot fail; config calls after the
        // failing one are skipped.
        try {
            // 配置 LogUtils
            LogUtils.Config config = LogUtils.getConfig();
            // With LogUtils' switch off, the log methods below print nothing until the switch is
            // turned on again.
            config.setLogSwitch(false);
            // isSpace on this non-blank literal is false, so the global tag is always xhmm.
            if (com.blankj.utilcode.util.StringUtils.isSpace("xhmm")) {
                config.setGlobalTag("");
            } else {
                config.setGlobalTag("xhmm");
            }
            config.setLog2FileSwitch(false);
            config.setLogHeadSwitch(false);
            // Stack depth 1 limits any stack info LogUtils prints to a single frame.
            config.setStackDeep(1);
        } catch (Throwable ignored) {
            // no-op
        }
    }

    /**
     * 如果没传 tag，就使用前缀 "xhmm"
     * 如果传了 tag，则在 tag 前添加: xhmm_
     */
    public static String prefixTag(String rawTag) {
        // A null tag throws NullPointerException here. Examples: "" gives xhmm, "xhmmNet" is
        // returned unchanged, "Pay" gives xhmm_Pay.
        if (rawTag.length() == 0) {
            return "xhmm";
        }
        if (rawTag.startsWith("xhmm")) {
            return rawTag;
        }
        return "xhmm_" + rawTag;
    }


    public static void logDebug(Object... args) {
        args = truncateLogArgs(args);
        LogUtils.log(Log.DEBUG, LogUtils.getConfig().getGlobalTag(), args);
    }

    public static void logInfo(Object... args) {
        args = truncateLogArgs(args);
        LogUtils.log(Log.INFO, LogUtils.getConfig().getGlobalTag(), args);
    }

    public static void logWarn(Object... args) {
        args = truncateLogArgs(args);
        LogUtils.log(Log.WARN, LogUtils.getConfig().getGlobalTag(), args);
    }

    public static void logErrorWithTag(String rawTag, Object... args) {
        args = truncateLogArgs(args);
        LogUtils.log(Log.ERROR, prefixTag(rawTag), args);
    }

    /**
     * 处理日志参数：如果字符串非常长（超过2000字符），会自动截断并添加省略号提示
     * 如果开启了完整日志开关，则不截断
     * 
     * @param args 原始日志参数
     * @return 处理后的日志参数
     */
    public static Object[] truncateLogArgs(Object... args) {
        // 开启了完整日志开关，直接返回原始参数，不截断
        if (showFullLog || args.length == 0) {
            return args;
        }
        
        // Strings up to 2000 characters pass untouched; a null args array throws at args.length
        // above.
        final int MAX_CHAR_COUNT = 2000;
        Object[] processedArgs = new Object[args.length];
        boolean hasTruncated = false;
        
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg instanceof CharSequence) {
                CharSequence cs = (CharSequence) arg;
                if (cs.length() > MAX_CHAR_COUNT) {
                    // 找到第一个换行符的位置
                    int firstLineBreak = -1;
                    // Only the first 100 characters are scanned for \n or \r, so the kept head is
                    // at most 100 characters.
                    for (int j = 0; j < Math.min(cs.length(), 100); j++) {
                        char c = cs.charAt(j);
                        if (c == '\n' || c == '\r') {
                            firstLineBreak = j;
                            break;
                        }
                    }
                    
                    // 如果找到了换行符，使用换行符之前的内容；否则使用前100个字符
                    int truncateAt = (firstLineBreak != -1) ? firstLineBreak : Math.min(cs.length(), 100);
                    
                    // Example: a 5000-char string whose first line break is at index 40 keeps 40
                    // chars plus the notice with 5000; with no break in its first 100 chars it
                    // keeps 100. A break at index 0 keeps only the notice.
                    processedArgs[i] = cs.subSequence(0, truncateAt) + "\n... [日志过长已省略，总长度: " + cs.length() + " 字符。如需查看全量日志请调用 Logger.setShowFullLog(true)]";
                    hasTruncated = true;
                } else {
                    processedArgs[i] = arg;
                }
            } else {
                processedArgs[i] = arg;
            }
        }
        
        // When nothing was cut, the caller gets back the same array it passed in, not a copy.
        return hasTruncated ? processedArgs : args;
    }

    public static void logDefault(Object... args) {
        args = truncateLogArgs(args);
        // LogUtils.d logs at debug level with the configured global tag.
        LogUtils.d(args);
    }

    public static void logWxPay(Object... args) {
        args = truncateLogArgs(args);
        // Tag becomes xhmm_XhWxPay.
        LogUtils.log(Log.DEBUG, prefixTag("XhWxPay"), args);
    }

    public static void e(Object... args) {
        args = truncateLogArgs(args);
        LogUtils.log(Log.ERROR, LogUtils.getConfig().getGlobalTag(), args);
    }

    public static void error(String message, Throwable t) {
        // The message and throwable are passed to LogUtils as two separate arguments.
        e(message, t);
    }

    public static void logError(String rawTag, String message, Exception e) {
        logErrorWithTag(rawTag, message, e);
    }

    public static String formatTag(String rawTag) {
        return prefixTag(rawTag);
    }

    public static Object[] formatContents(Object[] args) {
        return truncateLogArgs(args);
    }
}
