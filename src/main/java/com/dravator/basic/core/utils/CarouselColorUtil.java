/*
 * Holds a shared static list of callbacks taking a CarouselColorStateEvent; it starts null until
 * assigned.
 */
package com.dravator.basic.core.utils;

import com.dravator.basic.dao.model.events.CarouselColorStateEvent;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CarouselColorUtil {
    public static ArrayList<Function1<CarouselColorStateEvent, Unit>> colors;
}
