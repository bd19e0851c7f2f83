/*
 * Restores the search-type expand icon when a PopupWindow closes. Selector 0 targets
 * EerDuoSiSearchActivity, and any other value targets SearchActivity.
 */
package com.dravator.basic.main.activity;

import android.widget.PopupWindow;

import com.dravator.basic.core.base.BaseActivity;

public final class BaseActivityDismissListener implements PopupWindow.OnDismissListener {
    public final int selector;
    public final BaseActivity activity;

    public BaseActivityDismissListener(BaseActivity baseActivity, int i) {
        this.selector = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onDismiss() {
        switch (selector) {
            case 0:
                // Both branches call static helpers that receive the activity as an argument.
                EerDuoSiSearchActivity.showSearchTypeExpandIcon((EerDuoSiSearchActivity) this.activity);
                return;
            default:
                SearchActivity.showSearchTypeExpandIcon((SearchActivity) this.activity);
                return;
        }
    }
}
