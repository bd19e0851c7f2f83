/*
 * Turns windows grayscale by drawing the decor view through a hardware layer whose paint carries a
 * zero-saturation color filter. applyGray does the work on the main thread, running inline when
 * already there and posting to a main-looper Handler otherwise. applyGrayIfEnabled and
 * applyDialogGray both route to it, and only the first is gated by the enabled flag of the shared
 * instance.
 */
package com.dravator.basic.common.utils;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;

public class GraySetting {

    public static volatile GraySetting instance;
    public boolean enabled;
    public boolean applied;

    /**
     * 获取GraySetting的单例实例。
     * @return GraySetting的实例。
     */
    public static GraySetting getInstance() {
        // Double-checked locking: the volatile field makes a fully built instance visible to other
        // threads, and the second null check under the lock stops two threads from each creating
        // one.
        if (instance == null) {
            synchronized (GraySetting.class) { // 解决多线程问题
                if (instance == null) {
                    instance = new GraySetting();
                }
            }
        }
        return instance;
    }


    /**
     * 将绘制的视图转换为灰度。可从任意线程调用，会在UI线程上执行。
     * @param window 要应用灰度的窗口。
     */
    public static void applyGray(Window window) {
        if (window == null) {
            return;  // 如果没有提供窗口，则退出。
        }
        Runnable runnable = () -> {  // 创建对窗口应用灰度的任务。
            ColorMatrix matrix = new ColorMatrix();
            // Saturation 0 strips all color and leaves only gray.
            matrix.setSaturation(0f);
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
            // The filter sits on the decor view's layer, so everything drawn inside the window
            // passes through it.
            window.getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();  // 如果在UI线程中，则直接运行任务。
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);  // 如果不在UI线程中，则在UI线程上调度任务。
        }
    }

    // 根据需要应用灰度。
    public void applyGrayIfEnabled(Window window) {
        if (enabled) {
            applyGray(window);  // 如果允许，则对提供的Window应用灰度效果。
        }
    }

    /** The dialogs' own gray switch, on top of enabled. */
    public boolean grayDialogEnabled;

    public static void applyDialogGray(Window window) {
        // Grays the window unconditionally; neither enabled nor grayDialogEnabled is consulted
        // here.
        applyGray(window);
    }
}
