/*
 * Runs one step of a carousel's automatic scrolling on a RecyclerView as a Kotlin no-argument
 * function. Kind 0 smoothly scrolls back to position 0, then schedules a kind 1 copy of itself on
 * the view one second later. Kind 1 and every other kind ask
 * CarouselSmoothOnceUtil.smoothScrollOnce for a single smooth scroll.
 */
package com.dravator.basic.core.utils;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.js.tools.TaggedRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * CarouselSmoothOnceUtil 滚动任务
 * <ul>
 *   <li>kind=0: 滚回首位，1 秒后再平滑滚动一次</li>
 *   <li>kind=1: 平滑滚动一次</li>
 *   <li>其他: 平滑滚动一次</li>
 * </ul>
 */
public final class CarouselScrollTask2 implements Function0 {
    /**
     * Chooses the branch in invoke: 0 resets and reschedules, and any other value scrolls once.
     */
    public final int kind;
    public final RecyclerView view;

    public CarouselScrollTask2(int kind, RecyclerView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        RecyclerView recyclerView = this.view;
        switch (kind) {
            case 0: {
                // 滚回首位，1 秒后再滚动一次
                CarouselSmoothOnceUtil.InfiniteSmoothScroller linearSmoothScroller = CarouselSmoothOnceUtil.smoothScroller;
                recyclerView.smoothScrollToPosition(0);
                // The follow-up uses kind 1 so that it scrolls once without resetting again, which
                // limits the chain to one reschedule.
                CarouselScrollTask2 nextTask = new CarouselScrollTask2(1, recyclerView);
                // Posting through the view delays the follow-up by 1000 ms, so the reset scroll
                // toward position 0 gets that long to run before the next scroll starts.
                recyclerView.postDelayed(new TaggedRunnable(nextTask, 1), 1000L);
                return unit;
            }
            case 1: {
                CarouselSmoothOnceUtil.InfiniteSmoothScroller linearSmoothScroller2 = CarouselSmoothOnceUtil.smoothScroller;
                CarouselSmoothOnceUtil.smoothScrollOnce(recyclerView);
                return unit;
            }
            default: {
                CarouselSmoothOnceUtil.smoothScrollOnce(recyclerView);
                return unit;
            }
        }
    }
}
