package com.dravator.sdk.statistics;

import java.util.regex.Pattern;

/**
 * Plain text of html for event properties.
 */
public class StatisticsHtmlUtils {
    public static final Pattern TAG = Pattern.compile("<[^>]*>");

    /**
     * text without tags, entities (&amp;nbsp; and the like) and surrounding blanks
     */
    public static String delHtmlTag(String text) {
        if (text == null) {
            return null;
        }
        String plain = TAG.matcher(text).replaceAll("");
        plain = plain.replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&");
        return plain.trim();
    }
}
