/*
 * Click listener for a NewsCalendarFragment: type 0 sends the click to the calendar handler and
 * any other type to the reset-date handler, both static methods given the fragment and the clicked
 * view.
 */
package com.dravator.basic.news.fragment;

import android.view.View;

public final class NewsCalendarClickListener implements View.OnClickListener {
    public final int type;
    public final NewsCalendarFragment fragment;

    public NewsCalendarClickListener(NewsCalendarFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                NewsCalendarFragment.onCalendarClicked(fragment, view);
                return;
            default:
                NewsCalendarFragment.onResetDateClicked(fragment, view);
                return;
        }
    }
}
