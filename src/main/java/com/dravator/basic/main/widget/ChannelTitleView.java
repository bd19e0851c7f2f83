/*
 * Pager title view that reports each finger release inside it to an optional listener before
 * normal touch handling runs.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.view.MotionEvent;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class ChannelTitleView extends CommonPagerTitleView {

    public interface OnInterceptClickListener {
        void onInterceptClick();
    }

    public OnInterceptClickListener interceptClickListener;

    public ChannelTitleView(Context context) {
        super(context);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // This runs in the intercept pass, so it sees the release before child views handle it.
        // The parent's result is still returned, so interception stays default.
        if (ev.getAction() == MotionEvent.ACTION_UP && interceptClickListener != null) {
            interceptClickListener.onInterceptClick();
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setOnInterceptClickListener(OnInterceptClickListener listener) {
        this.interceptClickListener = listener;
    }
}
