package com.dravator.basic.core.utils;

import java.util.ArrayList;

public class CarouselColorUtil {
    /**
     * Shared, mutable, and null until some code assigns it.
     */
    public static ArrayList colors;
}
