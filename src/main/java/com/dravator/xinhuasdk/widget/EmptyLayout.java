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
     * The words of the no-data page (state 5).
     */
    private String noDataContent;

    /**
     * 5, and 3 once its caller has set the no-data words, is the no-data page with the words and
     * picture set for it; the other states are the common layout's.
     */
    @Override
    public void setErrorType(int state) {
        if (state == 5 || state == 3 && noDataContent != null) {
            showState(9, noDataContent);
        } else {
            super.setErrorType(state);
        }
    }

    @Override
    public void setNoDataContent(String noDataContent) {
        this.noDataContent = noDataContent;
    }

    /**
     * The picture of the no-data page.
     */
    public void setDrawableNoData(int drawableRes) {
        setImgBg(drawableRes);
    }
}
