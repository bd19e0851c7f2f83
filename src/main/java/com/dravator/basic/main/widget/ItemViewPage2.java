/*
 * Wraps a ViewPager2 and moves it forward one page every 3 seconds on the main looper, returning
 * to the first page after the last. start() takes the page count from the adapter and schedules
 * the step, and the step reschedules itself. A page-change callback cancels the step while the
 * user drags and reschedules it once the drag settles. Detaching from the window cancels
 * everything and unregisters the callback.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.main.R;

public class ItemViewPage2 extends LinearLayout {
    public ViewPager2 viewPager;
    public Handler handler;
    public Runnable autoScrollTask;
    public ViewPager2.OnPageChangeCallback pageChangeCallback;

    /**
     * Page count copied from the adapter by start(). Until start() runs it stays 0, so the step
     * does nothing, and later adapter changes are not seen until start() is called again.
     */
    public int itemCount = 0;


    public ItemViewPage2(Context context) {
        super(context);
        init(context);
    }

    public ItemViewPage2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ItemViewPage2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_item_viewpager2, this, true);
        viewPager = findViewById(R.id.viewPager2_channel);

        handler = new Handler(Looper.getMainLooper()); // 主线程 Handler

        // 自动轮播任务
        autoScrollTask = new Runnable() {
            @Override
            public void run() {
                if (viewPager != null && viewPager.getAdapter() != null) {
                    // With one page or none, the step neither moves nor reposts, which ends the
                    // loop.
                    if (itemCount > 1) {
                        int currentItem = viewPager.getCurrentItem();
                        // For 4 pages the order is 0, 1, 2, 3, then back to 0.
                        if (currentItem == itemCount - 1) {
                            viewPager.setCurrentItem(0, true);
                        } else {
                            viewPager.setCurrentItem(currentItem + 1, true);
                        }

                        handler.postDelayed(this, 3000); // 每3秒轮播
                    }   
                }
            }
        };

        // 监听用户滑动
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            // Set only when a drag begins, so the idle state reached after the step's own smooth
            // scroll does not post a second copy of the task, which has already rescheduled
            // itself.
            public boolean isUserScrolling = false;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // A drag cancels the pending step, and idle restarts it 3 seconds later.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) { // 用户触摸滑动
                    if (handler != null && autoScrollTask != null) {
                        handler.removeCallbacks(autoScrollTask);
                        isUserScrolling = true;
                    }
                } else if (state == ViewPager2.SCROLL_STATE_IDLE && isUserScrolling) { // 滑动停止
                    // handler and autoScrollTask are both assigned earlier in init, before this
                    // callback is registered.
                    handler.postDelayed(autoScrollTask, 3000);
                    isUserScrolling = false;
                }
            }
        };

        if (viewPager != null) {
            viewPager.registerOnPageChangeCallback(pageChangeCallback);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null && autoScrollTask != null) {
            handler.removeCallbacks(autoScrollTask);
        }
        if (viewPager != null && pageChangeCallback != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /** Starts auto-scrolling over the pages its adapter holds now, the first step 3 seconds later. */
    public final void start() {
        if (viewPager != null && viewPager.getAdapter() != null) {
            itemCount = viewPager.getAdapter().getItemCount();
        }
        // Removing first keeps repeated start() calls from running two loops at once.
        handler.removeCallbacks(autoScrollTask);
        handler.postDelayed(autoScrollTask, 3000);
    }
}
