/*
 * Stores the word-size index chosen on a RangeBar through shareUtil.setDefaultWordSize, then posts
 * a ChangeTextSizeEvent on the default EventBus.
 */
package com.dravator.basic.core.utils;

import android.app.Activity;

import com.dravator.basic.common.widget.RangeBar;
import com.dravator.basic.dao.model.events.ChangeTextSizeEvent;

import org.greenrobot.eventbus.EventBus;

public final class TextSizeChangeListener implements RangeBar.OnRangeBarChangeListener {
    /**
     * Selects a switch branch, but every value leads to the same two calls.
     */
    public final int variant;
    public final ShareUtil shareUtil;
    public final Activity activity;

    public TextSizeChangeListener(ShareUtil shareUtil, Activity activity, int variant) {
        this.variant = variant;
        this.shareUtil = shareUtil;
        this.activity = activity;
    }

    @Override
    public void onRangeChanged(RangeBar rangeBar, int index) {
        // both variants store the selected word size and notify listeners
        switch (variant) {
            case 0:
                shareUtil.setDefaultWordSize(index, activity);
                // Posted after the size is stored, so subscribers that read it see the new index.
                EventBus.getDefault().post(new ChangeTextSizeEvent());
                return;
            default:
                shareUtil.setDefaultWordSize(index, activity);
                EventBus.getDefault().post(new ChangeTextSizeEvent());
                return;
        }
    }
}
