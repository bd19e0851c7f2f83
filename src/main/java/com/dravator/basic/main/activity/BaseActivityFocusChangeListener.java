/*
 * Relays focus changes on a search field to one of five search activities, chosen by the selector
 * fixed at construction. The view and its new focus state pass through unchanged.
 */
package com.dravator.basic.main.activity;

import android.view.View;

import com.dravator.basic.core.base.BaseActivity;

public final class BaseActivityFocusChangeListener implements View.OnFocusChangeListener {
    public final int selector;
    public final BaseActivity activity;

    public BaseActivityFocusChangeListener(BaseActivity baseActivity, int i) {
        this.selector = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Values 0 to 3 pick explicit activities; every other value, including negatives, casts to
        // SearchHuiZhouActivity. A wrong pairing of selector and activity therefore throws
        // ClassCastException on the first focus change.
        switch (selector) {
            case 0:
                ClassifySearchActivity.forwardFocusChange((ClassifySearchActivity) this.activity, view, z);
                return;
            case 1:
                EerDuoSiSearchActivity.onSearchFocusChange((EerDuoSiSearchActivity) this.activity, view, z);
                return;
            case 2:
                SearchActivity.onSearchFocusChanged((SearchActivity) this.activity, view, z);
                return;
            case 3:
                SearchAnQingActivity.onSearchFocusChanged((SearchAnQingActivity) this.activity, view, z);
                return;
            default:
                SearchHuiZhouActivity.onSearchFocusChanged((SearchHuiZhouActivity) this.activity, view, z);
                return;
        }
    }
}
