/*
 * Dispatches clicks on the ClassifySearchActivity screen to its static forward helpers. The
 * selector chooses clear, search, history-clear, search-key or speech handling.
 */
package com.dravator.basic.main.activity;

import android.view.View;

public final class ClassifySearchClickListener implements View.OnClickListener {
    public final int selector;
    public final ClassifySearchActivity activity;

    public ClassifySearchClickListener(ClassifySearchActivity classifySearchActivity, int i) {
        this.selector = i;
        this.activity = classifySearchActivity;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0 to 3 are explicit; any other value, including negatives, triggers the speech
        // helper. The field is already typed, so unlike the BaseActivity listeners no cast can
        // fail here.
        switch (selector) {
            case 0:
                ClassifySearchActivity.forwardClearClick(activity, view);
                break;
            case 1:
                ClassifySearchActivity.forwardSearchClick(activity, view);
                break;
            case 2:
                ClassifySearchActivity.forwardHistoryClearClick(activity, view);
                break;
            case 3:
                ClassifySearchActivity.forwardSearchKeyClick(activity, view);
                break;
            default:
                ClassifySearchActivity.forwardSpeechClick(activity, view);
                break;
        }
    }
}
