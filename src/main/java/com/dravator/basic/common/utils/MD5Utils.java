/*
 * Hashes the UTF-8 bytes of the text with MD5 and renders the 16-byte digest as 32 lowercase hex
 * digits. Null input, or a platform without MD5, yields an empty string. getMD5 and encode are
 * aliases.
 */
package com.dravator.basic.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a string as 32 lower-case hex digits.
 */
public class MD5Utils {
    public static String md5(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff stops sign extension, so the byte -1 prints as ff, and %02x
                // pads 0x0a to 0a.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    public static String getMD5(String text) {
        return md5(text);
    }

    public static String encode(String text) {
        return md5(text);
    }
}
