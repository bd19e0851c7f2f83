/*
 * Drops an entire insertion if any inserted character is in a CJK ideograph, general punctuation,
 * CJK symbol or half/full-width form block; the stored type never changes the behavior.
 */
package com.dravator.basic.me.activity;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * InputFilter that uses the block check below for every type.
 */
public final class ChineseCharFilter implements InputFilter {
    public final int type;

    public ChineseCharFilter(int type) {
        this.type = type;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        switch (this.type) {
            default:
                // reject the input if it contains Chinese characters or full-width punctuation
                for (; start < end; start++) {
                    // Each char is checked on its own, so a supplementary character arrives as two
                    // surrogate chars, and those map to the surrogate blocks, not to the listed
                    // ones.
                    Character.UnicodeBlock block = Character.UnicodeBlock.of(source.charAt(start));
                    if (block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                            || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                            || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                            || block == Character.UnicodeBlock.GENERAL_PUNCTUATION
                            || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                            || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) {
                        // An empty string replaces the whole source range, so pasting "ab中"
                        // inserts nothing at all, not "ab".
                        return "";
                    }
                }
                // Null tells the framework to accept the source unchanged.
                return null;
        }
    }
}
