/*
 * Watches the width of a MiddleWidthIndicatorMainFragment's root view and tells a listener when
 * the width jumps by more than 150 pixels between layout passes. The monitor registers itself on
 * the fragment's lifecycle at construction. onStart attaches the layout listener and records the
 * starting width, onStop detaches it, and onDestroy unregisters from the lifecycle. lastWidth
 * carries the width from one layout pass to the next.
 */
package com.dravator.basic.main.utils.screen;

public class ScreenLayoutMonitor implements androidx.lifecycle.DefaultLifecycleObserver, android.view.View.OnLayoutChangeListener {
    
    /**
     * 屏幕布局变化监听接口
     */
    public interface ScreenLayoutListener {
        /**
         * 当视图宽度变化超过阈值时触发
         */
        void onScreenLayoutChanged();
        
    }
    
    public final com.dravator.basic.main.fragment.MiddleWidthIndicatorMainFragment fragment;
    public final ScreenLayoutListener listener;
    
    /**
     * -1 means no width has been recorded yet; a layout pass seeing it only stores a baseline and
     * never notifies.
     */
    public int lastWidth = -1;
    
    public ScreenLayoutMonitor(com.dravator.basic.main.fragment.MiddleWidthIndicatorMainFragment fragment,
                               ScreenLayoutListener listener) {
        this.fragment = fragment;
        this.listener = listener;
        fragment.getLifecycle().addObserver(this);
    }
    
    @Override
    public final void onStart(@androidx.annotation.NonNull androidx.lifecycle.LifecycleOwner owner) {
        // getView is null before the view is created or after it is destroyed, and then no layout
        // listener is attached.
        android.view.View view = fragment.getView();
        if (view != null) {
            view.addOnLayoutChangeListener(this);
            lastWidth = view.getWidth();
        }
    }
    
    @Override
    public final void onStop(@androidx.annotation.NonNull androidx.lifecycle.LifecycleOwner owner) {
        android.view.View view = fragment.getView();
        if (view != null) {
            view.removeOnLayoutChangeListener(this);
        }
    }
    
    @Override
    public final void onDestroy(@androidx.annotation.NonNull androidx.lifecycle.LifecycleOwner owner) {
        fragment.getLifecycle().removeObserver(this);
    }
    
    @Override
    public final void onLayoutChange(android.view.View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int currentWidth = right - left;
        
        if (lastWidth != -1) {
            // Example: a change from 1080 to 720 is 360 and notifies; a change from 1080 to 1000
            // is 80 and does not.
            int widthChange = Math.abs(currentWidth - lastWidth);
            
            // 宽度变化超过150像素时通知
            if (widthChange > 150) {
                float screenDensity = v.getResources().getDisplayMetrics().density;
                listener.onScreenLayoutChanged();
            }
        }
        
        // The baseline moves on every pass, so a width drifting in steps of at most 150 pixels
        // never notifies, however far it moves in total.
        lastWidth = currentWidth;
    }
}
