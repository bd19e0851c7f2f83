package com.dravator.xinhuasdk.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The SDK's empty/error/loading state view: the common module's EmptyLayout.
 */
public class EmptyLayout extends com.dravator.basic.common.widget.EmptyLayout {
    public EmptyLayout(Context context) {
        super(context);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The state last shown (Kotlin callers read and write it as errorType).
     */
    public int getErrorType() {
        return getErrorState();
    }

    /**
     * The picture of the no-data page.
     */
    public void setDrawableNoData(int drawableRes) {
        setImgBg(drawableRes);
    }
}
