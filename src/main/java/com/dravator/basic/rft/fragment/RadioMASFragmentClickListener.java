/*
 * Click handler for a RadioMASFragment's retry views. Code 0 calls retryLiveList and any other
 * code calls retryLoadData; both receive the clicked view.
 */
package com.dravator.basic.rft.fragment;

import android.view.View;

public final class RadioMASFragmentClickListener implements View.OnClickListener {
    public final RadioMASFragment fragment;
    public final int code;

    public RadioMASFragmentClickListener(RadioMASFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        if (0 == code) {
            fragment.retryLiveList(view);
        } else {
            fragment.retryLoadData(view);
        }
    }
}
