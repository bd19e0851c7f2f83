/*
 * Turns an image into a drag handle that follows the finger up and down, between the parent's top
 * and a limit taken from the screen height. onMeasure stores the view's height and that limit
 * (maxTop) in fields, and onTouchEvent reads both while dragging, so a measure pass must have run
 * before a drag. A press saves the raw touch point and raises the view. Each move shifts the view
 * by the vertical change since the previous event. The new box is applied as RelativeLayout
 * params, so the view is expected to sit in a RelativeLayout.
 */
package com.dravator.basic.news.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.dravator.basic.common.utils.Logger;

public class FloatImageView extends AppCompatImageView {

    public final Context context;

    /**
     * lastRaw holds the previous event's screen coordinates for per-move deltas, and downRaw keeps
     * the press point for the total travel on release.
     */
    public float lastRawX, lastRawY;
    public float downRawX, downRawY;
    public OnclickListener clickListener;

    /**
     * Set on each measure pass and used to rebuild the other edge when a drag is clamped.
     */
    public int viewHeight;

    /**
     * Lowest allowed bottom edge in pixels: screen height minus status bar height.
     */
    public int maxTop;

    public FloatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * 获取导航栏的高度
     **/
    public int getNavigationBarHeight() {
        // Stays 0 when the platform flag reports no navigation bar; otherwise the framework's
        // navigation_bar_height dimension is read.
        int result = 0;
        if (hasNavBar(getResources())) {
            Context context = this.context;
            int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            result = context.getResources().getDimensionPixelSize(id);
        }
        return result;
    }

    /**
     * 是否设置过navigation bar
     **/
    private boolean hasNavBar(Resources resources) {
        // An identifier of 0 means the platform has no such resource, which counts as no
        // navigation bar.
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return id != 0 && resources.getBoolean(id);
    }


    /**
     * 获取状态栏高度
     **/
    public int getStatusBarHeight() {
        int statusHeight;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusHeight = getResources().getDimensionPixelSize(resourceId);
        return statusHeight;
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.getMeasuredWidth();
        viewHeight = this.getMeasuredHeight();// 也可以用getHeight()代替


        // Screen height comes from the default display's metrics; for example 2340 px with an 80
        // px status bar gives maxTop 2260.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        WindowManager wm2 = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm2 = new DisplayMetrics();
        wm2.getDefaultDisplay().getMetrics(dm2);
        // 控件底部可移动的最大值 = 屏幕高度 - 状态栏高度
        maxTop = dm2.heightPixels - getStatusBarHeight();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // A disabled view reports the event as not handled, after the superclass has seen it.
        if (!this.isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();

                downRawX = event.getRawX();
                downRawY = event.getRawY();

                // Raises the view above its siblings so it stays on top while dragged.
                this.bringToFront();

                break;
            case MotionEvent.ACTION_MOVE:
                // Deltas are measured from the previous event, not the press point, so each move
                // adds only its own step; offsetX is only logged, and left and right stay as they
                // are.
                final int offsetX = (int) (event.getRawX() - lastRawX);
                final int offsetY = (int) (event.getRawY() - lastRawY);

                Logger.e(offsetX + "-X-" + offsetY + "-Y-");

                int left = getLeft();
                int right = getRight();
                int top = getTop() + offsetY;
                int bottom = getBottom() + offsetY;

                // Clamping keeps the height. For example, top 100, offsetY 30 and viewHeight 80
                // give 130 to 210, which becomes 120 to 200 when maxTop is 200; a negative top
                // snaps to 0 to viewHeight.
                if (top < 0) {
                    top = 0;
                    bottom = viewHeight;
                } else if (bottom > maxTop) {
                    bottom = maxTop;
                    top = maxTop - viewHeight;
                }

                // With both parent-top and parent-bottom alignment, the top margin and a bottom
                // margin of parent height minus the new bottom pin the box in place.
                RelativeLayout.LayoutParams lPar = new RelativeLayout.LayoutParams(right - left,
                        bottom - top);
                lPar.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                lPar.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

                lPar.setMargins(left, top, 0, ((View) this.getParent()).getHeight() - bottom);

                this.setLayoutParams(lPar);

                // Stored after the layout change so the next move is measured from this event.
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();

                break;
            case MotionEvent.ACTION_UP:
                int offX = (int) (event.getRawX() - downRawX);
                int offY = (int) (event.getRawY() - downRawY);
                if (Math.abs(offX) < 10 && Math.abs(offY) < 10) {
                    // 视为点击, OnclickListener 未声明回调方法
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                this.setPressed(false);
                break;
        }

        // Returning true for every action keeps this view receiving the rest of the gesture after
        // ACTION_DOWN.
        return true;
    }

    public void setOnClickListener(OnclickListener listener) {
        this.clickListener = listener;
    }

    public interface OnclickListener {
    }
}
