package com.dravator.basic.core.widget.comment;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * HTML text for comment and description views.
 */
public final class HtmlUtil {

    private HtmlUtil() {
    }

    /**
     * The styled text of an HTML string; null gives empty text.
     */
    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * The text of an HTML string without tags and entities, trailing line breaks removed.
     */
    public static String toPlainText(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        String text = fromHtml(html).toString();
        int end = text.length();
        while (end > 0 && (text.charAt(end - 1) == '\n' || text.charAt(end - 1) == ' ')) {
            end--;
        }
        return text.substring(0, end);
    }
}
