package com.dravator.basic.dao;

public abstract class StringHashes {
    public static int hashKey(String str, int seed) {
        // Passes seed, a fixed multiplier of 31 and the string.
        return androidx.lifecycle.b_2.b(seed, 31, str);
    }
}
