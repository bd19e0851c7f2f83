/*
 * Builds fresh objects for the carousel utilities from one Kotlin no-argument function, with an
 * integer kind fixed at construction picking what to build. Kinds 0, 1, 4, 5 and 6 create scroll
 * or touch listeners of CarouselCardUtil, CarouselSmoothUtil or CarouselSmoothOnceUtil. Kind 2
 * yields null, and kind 3 and every unlisted kind return a new empty HashMap.
 */
package com.dravator.basic.core.utils;

import com.google.gson.Gson;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Carousel 工具类的多功能无参工厂
 * <ul>
 *   <li>kind=0: CarouselCardUtil.CardScrollListener</li>
 *   <li>kind=1: CarouselSmoothUtil.CardScrollListener</li>
 *   <li>kind=2: null</li>
 *   <li>kind=3: CarouselCardUtil 使用的 HashMap</li>
 *   <li>kind=4: CarouselSmoothOnceUtil.InfiniteScrollListener</li>
 *   <li>kind=5: CarouselSmoothOnceUtil.InfiniteTouchListener</li>
 *   <li>kind=6: CarouselSmoothUtil.InfiniteTouchListener</li>
 *   <li>其他: CarouselSmoothUtil 使用的 HashMap</li>
 * </ul>
 */
public final class CarouselSupplier implements Function0 {
    /**
     * Values 0 to 6 pick a listener, null or a map, and any other value falls through to an empty
     * HashMap.
     */
    public final int kind;

    public CarouselSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every call creates a new object, so two calls never share state; for example, calling a
        // kind 4 supplier twice gives two distinct InfiniteScrollListener instances.
        switch (kind) {
            case 0: {
                return new CarouselCardUtil.CardScrollListener();
            }
            case 1: {
                return new CarouselSmoothUtil.CardScrollListener();
            }
            case 2: {
                Gson gson = ARouterUtils.gson;
                // Kind 2 always returns null, so code that uses this kind must accept a null
                // result.
                return null;
            }
            case 3: {
                return new HashMap();
            }
            case 4: {
                CarouselSmoothOnceUtil.InfiniteSmoothScroller scroller = CarouselSmoothOnceUtil.smoothScroller;
                return new CarouselSmoothOnceUtil.InfiniteScrollListener();
            }
            case 5: {
                CarouselSmoothOnceUtil.InfiniteSmoothScroller scroller = CarouselSmoothOnceUtil.smoothScroller;
                return new CarouselSmoothOnceUtil.InfiniteTouchListener();
            }
            case 6: {
                return new CarouselSmoothUtil.InfiniteTouchListener();
            }
            default: {
                // The map has the same type as the one kind 3 returns, but it is a separate
                // instance on every call.
                return new HashMap();
            }
        }
    }
}
