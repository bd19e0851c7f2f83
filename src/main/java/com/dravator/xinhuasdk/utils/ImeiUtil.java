/*
 * Declares an empty public class with no fields or methods.
 */
package com.dravator.xinhuasdk.utils;

public class ImeiUtil {
}
