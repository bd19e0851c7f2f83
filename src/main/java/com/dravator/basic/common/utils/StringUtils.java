/*
 * Static text helpers for UI code. They trim input, format counts with the 万 unit, strip or decode
 * HTML, and colour a keyword. They also check phone numbers, ID card numbers and passwords against
 * precompiled patterns. Each alias forwards to a single implementation, so a change there reaches
 * every alias. The only state is the immutable patterns.
 */
package com.dravator.basic.common.utils;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Text helpers: input text, count formatting, validation, keyword highlighting.
 */
public class StringUtils {
    /**
     * Exactly 11 digits starting with 1. Callers match it against trimmed text, so surrounding
     * spaces are allowed.
     */
    public static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    /**
     * An optional area code (0 plus 2 or 3 digits, optionally followed by a hyphen), then 7 or 8
     * digits, then an optional hyphen and 1 to 6 digits. Both 0551-12345678-123 and 12345678 alone
     * match.
     */
    public static final Pattern TELEPHONE = Pattern.compile("^(0\\d{2,3}-?)?\\d{7,8}(-\\d{1,6})?$");
    /**
     * Either 17 digits plus a final digit or X, or 15 digits. Only the shape is checked, not
     * checksums or dates.
     */
    public static final Pattern ID_CARD = Pattern.compile("^\\d{17}[\\dXx]$|^\\d{15}$");
    /**
     * LETTER and DIGIT are wrapped in .* because matches() must cover the whole string. Since .
     * skips line terminators, text containing a line break never matches.
     */
    public static final Pattern LETTER = Pattern.compile(".*[A-Za-z].*");
    public static final Pattern DIGIT = Pattern.compile(".*\\d.*");
    /**
     * Removes everything from a < to the next >, so "<b>bold</b>" becomes "bold", while entities
     * such as &amp; stay.
     */
    public static final Pattern HTML_TAG = Pattern.compile("<[^>]*>");

    public static boolean isEmpty(String text) {
        // Whitespace-only text counts as empty, unlike TextUtils.isEmpty.
        return text == null || text.trim().isEmpty();
    }

    public static boolean isNullOrEmpty(String text) {
        return isEmpty(text);
    }

    /**
     * The trimmed text of an input box; "" for none.
     */
    public static String getText(EditText editText) {
        if (editText == null || editText.getText() == null) {
            return "";
        }
        return editText.getText().toString().trim();
    }

    public static String getInputText(EditText editText) {
        return getText(editText);
    }

    public static String getTextString(EditText editText) {
        return getText(editText);
    }

    public static String getEditText(EditText editText) {
        return getText(editText);
    }

    /**
     * A count as shown under an item: def for none, the number below 10,000, else "1.2万"
     * (one decimal, no ".0").
     */
    public static String formatCount(int count, String def) {
        // Zero and negative counts show def.
        if (count <= 0) {
            return def;
        }
        if (count < 10000) {
            return String.valueOf(count);
        }
        // Locale.ROOT keeps the decimal point a dot, so the ".0" check works in every locale.
        // 12345 gives "1.2万", 20000 gives "2.0" and then "2万", and 99999 rounds to "10.0" and then
        // "10万".
        String text = String.format(Locale.ROOT, "%.1f", count / 10000f);
        if (text.endsWith(".0")) {
            text = text.substring(0, text.length() - 2);
        }
        return text + "万";
    }

    public static String numToString(int count, String def) {
        return formatCount(count, def);
    }

    public static String valueOrDefault(int count, String def) {
        return formatCount(count, def);
    }

    public static String formatNumber(int count, String def) {
        return formatCount(count, def);
    }

    /**
     * Text without html tags, or "" for null.
     */
    public static String removeHtmlTag(String text) {
        if (text == null) {
            return "";
        }
        return HTML_TAG.matcher(text).replaceAll("").trim();
    }

    /**
     * Server text for display: html entities decoded, tags dropped, "" for null.
     */
    public static String formatText(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // This overload exists from API 24. "a&amp;b" becomes "a&b". Block tags turn into line
        // breaks, and trim removes only those at the ends.
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }

    public static String toDisplayText(String text) {
        return formatText(text);
    }

    /**
     * text with the first occurrence of keyword (ignoring case) in color.
     */
    public static Spanned highlightKeyword(int color, String text, String keyword) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (text != null && !TextUtils.isEmpty(keyword)) {
            // Lower-casing both sides makes the search ignore case, and only the first hit is
            // coloured. "Apple" with keyword "app" colours "App".
            int start = text.toLowerCase(Locale.ROOT).indexOf(keyword.toLowerCase(Locale.ROOT));
            if (start >= 0) {
                spannable.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    public static Spanned highlightText(int color, String text, String keyword) {
        return highlightKeyword(color, text, keyword);
    }

    public static boolean isPhoneNumber(String text) {
        return text != null && MOBILE.matcher(text.trim()).matches();
    }

    public static boolean isMobile(CharSequence text) {
        return text != null && isPhoneNumber(text.toString());
    }

    public static boolean isPhoneValid(CharSequence text) {
        return isMobile(text);
    }

    /**
     * Whether text is a phone number of the kind type: "1" a landline such as 0551-12345678,
     * "2" a mobile number.
     */
    public static boolean checkNumber(String type, String text) {
        if (text == null) {
            return false;
        }
        // Any type other than "2", null included, is checked as a landline.
        if ("2".equals(type)) {
            return isPhoneNumber(text);
        }
        return TELEPHONE.matcher(text.trim()).matches();
    }

    public static boolean isTelephone(String type, String text) {
        return checkNumber(type, text);
    }

    public static boolean isIdCard(CharSequence text) {
        return text != null && ID_CARD.matcher(text.toString().trim()).matches();
    }

    /**
     * Whether text holds at least one letter and one digit.
     */
    public static boolean containsLetterAndDigit(String text) {
        // Only presence is checked, so "a1" passes. Length and symbols are not limited, and a
        // non-ASCII letter such as é does not count as a letter.
        return text != null && LETTER.matcher(text).matches() && DIGIT.matcher(text).matches();
    }

    public static boolean isLetterDigit(String text) {
        return containsLetterAndDigit(text);
    }

    public static boolean isValidPassword(String text) {
        return containsLetterAndDigit(text);
    }
}
