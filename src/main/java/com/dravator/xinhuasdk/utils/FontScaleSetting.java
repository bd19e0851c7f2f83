/*
 * Holds one shared volatile static instance slot, initially null.
 */
package com.dravator.xinhuasdk.utils;

public class FontScaleSetting {
    public volatile static FontScaleSetting instance = null;
}
