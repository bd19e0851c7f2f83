/*
 * Sends MASRadioActivity clicks to its static handlers: selector 0 to back, and every other value
 * to search.
 */
package com.dravator.basic.main.activity;

import android.view.View;

public final class MASRadioClickListener implements View.OnClickListener {
    public final int selector;
    public final MASRadioActivity activity;

    public MASRadioClickListener(MASRadioActivity masRadioActivity, int i) {
        this.selector = i;
        this.activity = masRadioActivity;
    }

    @Override
    public final void onClick(View view) {
        // The handlers receive the activity explicitly along with the clicked view.
        switch (selector) {
            case 0:
                MASRadioActivity.onBackClick(activity, view);
                break;
            default:
                MASRadioActivity.onSearchClick(activity, view);
                break;
        }
    }
}
