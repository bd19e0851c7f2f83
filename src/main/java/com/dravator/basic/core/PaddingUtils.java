package com.dravator.basic.core;


public abstract class PaddingUtils {
    public static String padNumber(int number, String padString) {
        // Prefixes number with padString, e.g. 5 and "0" give "05".
        return padString + number;
    }
}
