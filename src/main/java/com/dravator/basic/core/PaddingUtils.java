package com.dravator.basic.core;

import text.StringFormatter;

public abstract class PaddingUtils {
    public static String padNumber(int number, String padString) {
        // Delegates to StringFormatter.concat, passing number first and padString second.
        return StringFormatter.concat(number, padString);
    }
}
