/*
 * Forwards clicks on the bean-detail screen to static handlers on BeansDetailActivity, chosen by a
 * kind code fixed at construction. Kind 0 is the time row, kind 1 the type row, and any other
 * value the back action; the clicked view is passed along each time.
 */
package com.dravator.basic.me.activity;

import android.view.View;

public final class BeansDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final BeansDetailActivity target;

    public BeansDetailClickListener(BeansDetailActivity beansDetailActivity, int i) {
        this.kind = i;
        this.target = beansDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BeansDetailActivity.onTimeRowClick(target, view);
                break;
            case 1:
                BeansDetailActivity.onTypeRowClick(target, view);
                break;
            default:
                BeansDetailActivity.dispatchBackClick(target, view);
                break;
        }
    }
}
