/*
 * Integer.hashCode(h) is h itself, so combine(1, 2) gives (1 + 2) * 31 = 93, and overflow wraps.
 */
package com.dravator.basic.dao;

public abstract class HashCombiner {
    public static int combine(int h, int arg) {
        return (Integer.hashCode(h) + arg) * 31;
    }
}
