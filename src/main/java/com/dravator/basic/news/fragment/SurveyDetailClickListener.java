package com.dravator.basic.news.fragment;

import android.view.View;

/**
 * Routes clicks by type: 0 to 3 go to the first through fourth dispatchers, and any other value to
 * dispatchFifthClick.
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
                SurveyDetailFragment.dispatchFirstClick(fragment, view);
                return;
            case 1:
                SurveyDetailFragment.dispatchSecondClick(fragment, view);
                return;
            case 2:
                SurveyDetailFragment.dispatchThirdClick(fragment, view);
                return;
            case 3:
                SurveyDetailFragment.dispatchFourthClick(fragment, view);
                return;
            default:
                SurveyDetailFragment.dispatchFifthClick(fragment, view);
                return;
        }
    }
}
