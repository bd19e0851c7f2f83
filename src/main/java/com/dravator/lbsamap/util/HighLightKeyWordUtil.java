package com.dravator.lbsamap.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * Colours every occurrence of a keyword in a text.
 */
public class HighLightKeyWordUtil {

    /**
     * Returns text with each occurrence of keyWord in color (ARGB). A null text gives an empty
     * string; an empty keyword leaves the text plain.
     */
    public static SpannableString highLight(int color, String text, String keyWord) {
        SpannableString s = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyWord)) {
            return s;
        }
        int start = text.indexOf(keyWord);
        while (start >= 0) {
            int end = start + keyWord.length();
            s.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = text.indexOf(keyWord, end);
        }
        return s;
    }
}
