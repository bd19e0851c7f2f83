package com.dravator.basic.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Standard Base64 text decoding.
 */
public class Base64Utils {
    /**
     * The UTF-8 text encoded in text, or "" for null, empty or invalid input.
     */
    public static String decode(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        try {
            return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}
