/*
 * Pull-to-refresh header built on the library's classic header that swaps its progress image for a
 * frame animation and sets its own title text for each refresh state. The animation starts on
 * pulls, on refresh and when a drag first crosses the trigger height, and stops when refresh
 * finishes. The triggered flag keeps that crossing from being handled again on every move event. A
 * static tint colour set before construction applies to each header created afterwards.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.dravator.basic.common.R;

public class SmartRefreshHeaderView extends ClassicsHeader implements RefreshHeader {

    /**
     * True once the current drag has reached full trigger height; cleared when the drag falls back
     * below it or the refresh finishes.
     */
    public boolean triggered = false;
    public AnimationDrawable animDrawable;
    /**
     * Shared by all instances and read only in initView, so changing it affects only headers
     * created afterwards; 0 means no tint.
     */
    public static int tintColor = 0;

    public SmartRefreshHeaderView(Context context) {
        this(context, null);
    }

    public SmartRefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Returns true unconditionally, so any code that checks isInEditMode on this view takes its
     * edit-mode path.
     */
    @Override
    public final boolean isInEditMode() {
        return true;
    }

    @Override
    public final void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        // The idle, pull and refreshing states keep the animation running and set their own hint
        // text. ReleaseToRefresh changes only the text, using the library's release string.
        switch (newState) {
            case None:
                if (!animDrawable.isRunning()) {
                    animDrawable.start();
                }
                mTitleText.setText(R.string.listview_header_hint_normal);
                break;
            case PullDownToRefresh:
                if (!animDrawable.isRunning()) {
                    animDrawable.start();
                }
                mTitleText.setText(R.string.listview_header_hint_normal);
                break;

            case Refreshing:
                if (!animDrawable.isRunning()) {
                    animDrawable.start();
                }
                mTitleText.setText(R.string.refreshing);
                break;

            case ReleaseToRefresh:
                mTitleText.setText(mTextRelease);
                break;

            // Finishing stops the animation on whatever frame it reached and shows the done text.
            case RefreshFinish:
                if (animDrawable.isRunning()) {
                    animDrawable.stop();
                }
                mTitleText.setText(R.string.refresh_done);
                break;
            default:
        }
    }

    @Override
    public final void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        if (!animDrawable.isRunning()) {
            animDrawable.start();
        }
    }

    @Override
    public final int onFinish(RefreshLayout layout, boolean success) {
        // Stops the animation and clears triggered so the next drag can start it again. The return
        // value of 0 asks the layout for no extra delay before it closes the header.
        if (animDrawable != null && animDrawable.isRunning()) {
            animDrawable.stop();
        }
        triggered = false;
        return 0;
    }

    @Override
    public final void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Worked case: if percent moves 0.8, 1.0, 1.2, only 1.0 starts the animation and sets
        // triggered. Dropping to 0.9 clears it, so a later return to 1.0 runs the branch again.
        if (percent < 1 && triggered) {
            triggered = false;
        }
        if (percent >= 1 && !triggered) {
            if (!animDrawable.isRunning()) {
                animDrawable.start();
            }
            triggered = true;
        }
    }

    public void initView(Context context) {
        // The animation-list resource makes getDrawable return an AnimationDrawable; the cast
        // throws if the resource is another drawable type.
        mProgressView.setImageResource(R.drawable.anim_refresh);
        animDrawable = (AnimationDrawable) mProgressView.getDrawable();
        if (tintColor != 0) {
            mProgressView.getDrawable().setTint(tintColor);
        }
        mTitleText.setTextColor(context.getColor(R.color.color_66));

        // Turns off the last-update timestamp and hides its line.
        mEnableLastTime = false;
        mLastUpdateText.setVisibility(GONE);
    }

    public void setProgressColor(@ColorInt int color) {
        // Tints the current drawable in place; nothing happens if no image is set.
        Drawable drawable = mProgressView.getDrawable();
        if (drawable != null) {
            drawable.setTint(color);
        }
    }

    public void setStatusTextColor(@ColorInt int color) {
        mTitleText.setTextColor(color);
    }


}
