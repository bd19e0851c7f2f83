package com.dravator.basic.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * The app's load-more footer; {@link #finishDuration} is how long (ms) the finished state stays
 * before the footer closes.
 */
public class SmartRefreshClassicsFooter extends ClassicsFooter {
    public int finishDuration = 500;

    public SmartRefreshClassicsFooter(Context context) {
        this(context, null);
    }

    public SmartRefreshClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        mFinishDuration = finishDuration;
        return super.onFinish(layout, success);
    }
}
