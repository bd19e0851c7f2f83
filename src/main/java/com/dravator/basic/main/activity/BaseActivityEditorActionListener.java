/*
 * Forwards an IME editor action to the search activity chosen by selector and returns that
 * activity's boolean, which tells the TextView whether the action was consumed.
 */
package com.dravator.basic.main.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import com.dravator.basic.core.base.BaseActivity;

public final class BaseActivityEditorActionListener implements TextView.OnEditorActionListener {
    public final int selector;
    public final BaseActivity activity;

    public BaseActivityEditorActionListener(BaseActivity baseActivity, int i) {
        this.selector = i;
        this.activity = baseActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

        boolean z;
        // Selectors 0, 1 and 5 map to three different activities. Each handler's result is
        // returned unchanged, so the handler alone decides whether the action counts as handled.
        switch (selector) {
            case 0:
                z = ((ClassifySearchActivity) this.activity).handleEditorAction(textView, i, keyEvent);
                break;
            case 1:
                z = ((DGServiceSearchActivity) this.activity).handleEditorAction(textView, i, keyEvent);
                break;
            case 5:
                z = ((SearchAnQingActivity) this.activity).handleEditorAction(textView, i, keyEvent);
                break;
            // Any other selector leaves the action unconsumed.
            default:
                z = false;
                break;
        }
        return z;
    }
}
