package com.dravator.basic.news.fragment;

import android.view.View;

/**
 * Routes clicks by type: 0 left bar, 1 right bar, 2 empty-layout retry, 3 popup dismiss, and any
 * other value to the popup's exit button.
 */
public final class SurveyDetailClickListener implements View.OnClickListener {
    public final int type;
    public final SurveyDetailFragment fragment;

    public SurveyDetailClickListener(SurveyDetailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                fragment.onBindLeftBarClick(view);
                return;
            case 1:
                fragment.onBindRightBarClick(view);
                return;
            case 2:
                fragment.onEmptyLayoutRetry(view);
                return;
            case 3:
                fragment.onPopupDismissClick(view);
                return;
            default:
                fragment.onExitPopupClick(view);
                return;
        }
    }
}
