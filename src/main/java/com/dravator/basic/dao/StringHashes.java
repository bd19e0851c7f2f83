/*
 * Gives seed * 31 plus the text's hash, so hashKey("a", 1) = 31 + 97 = 128.
 */
package com.dravator.basic.dao;

public abstract class StringHashes {
    public static int hashKey(String text, int seed) {
        return seed * 31 + text.hashCode();
    }
}
