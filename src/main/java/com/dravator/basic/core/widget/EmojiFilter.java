/*
 * Scans each inserted piece by code point and returns null, which keeps the input as typed, unless
 * some code point matches isEmoji. Only then does it build a string from the code points that
 * remain.
 */
package com.dravator.basic.core.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter that drops emoji (and other symbols outside the basic planes) from typed text.
 */
public class EmojiFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = null;
        for (int i = start; i < end; ) {
            // Stepping by whole code points keeps a surrogate pair together as one character.
            int codePoint = Character.codePointAt(source, i);
            int count = Character.charCount(codePoint);
            if (isEmoji(codePoint)) {
                if (kept == null) {
                    // The builder starts at the first dropped code point, seeded with everything
                    // before it. For example, "a😀b" becomes "ab".
                    kept = new StringBuilder(source.subSequence(start, i));
                }
            } else if (kept != null) {
                kept.appendCodePoint(codePoint);
            }
            i += count;
        }
        // A rebuilt result is a plain String, so spans carried by the source are not kept.
        return kept == null ? null : kept.toString();
    }

    private static boolean isEmoji(int codePoint) {
        // Every code point from 0x1F000 up matches. Joiners (0x200D) and variation selectors are
        // removed too, so a joined sequence leaves no stray parts.
        return codePoint >= 0x1F000
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || codePoint == 0x200D
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)
                || Character.getType(codePoint) == Character.SURROGATE
                || Character.getType(codePoint) == Character.OTHER_SYMBOL;
    }
}
