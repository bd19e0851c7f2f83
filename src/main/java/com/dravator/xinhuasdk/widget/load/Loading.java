/*
 * Progress bar used as the loading indicator. Both constructors end in the two-argument one, which
 * turns on indeterminate mode.
 */
package com.dravator.xinhuasdk.widget.load;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The spinning indicator of the SDK's loading page.
 */
public class Loading extends ProgressBar {
    public Loading(Context context) {
        this(context, null);
    }

    public Loading(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
