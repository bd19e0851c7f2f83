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
}
