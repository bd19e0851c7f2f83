/*
 * Click adapter for BurstSubmitActivity in which every kind code, 0 through 6 and any other value,
 * calls the same onViewClick with the clicked view. The stored kind does not change the outcome.
 * The activity therefore has to tell the source control apart from the view it receives, for
 * example by its id.
 */
package com.dravator.basic.me.activity;

import android.view.View;

public final class BurstSubmitClickListener implements View.OnClickListener {
    public final int kind;
    public final BurstSubmitActivity target;

    public BurstSubmitClickListener(BurstSubmitActivity burstSubmitActivity, int i) {
        this.kind = i;
        this.target = burstSubmitActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                target.onViewClick(view);
                break;
            case 1:
                target.onViewClick(view);
                break;
            case 2:
                target.onViewClick(view);
                break;
            case 3:
                target.onViewClick(view);
                break;
            case 4:
                target.onViewClick(view);
                break;
            case 5:
                target.onViewClick(view);
                break;
            case 6:
                target.onViewClick(view);
                break;
            default:
                target.onViewClick(view);
                break;
        }
    }
}
