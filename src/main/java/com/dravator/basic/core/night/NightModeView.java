package com.dravator.basic.core.night;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * The dimming layer laid over a screen in night mode. It only draws its background; touches go
 * through to the screen below.
 */
public class NightModeView extends View {

    public NightModeView(Context context) {
        super(context);
        setClickable(false);
        setFocusable(false);
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
