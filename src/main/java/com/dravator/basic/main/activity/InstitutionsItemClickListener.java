/*
 * Handles item clicks from two BaseQuickAdapter lists on InstitutionsActivity. Selector 0 sends
 * them to the left-list handler, and any other value to the right-list handler.
 */
package com.dravator.basic.main.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class InstitutionsItemClickListener implements OnItemClickListener {
    public final int selector;
    public final InstitutionsActivity activity;

    public InstitutionsItemClickListener(InstitutionsActivity institutionsActivity, int i) {
        this.selector = i;
        this.activity = institutionsActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (selector) {
            case 0:
                activity.handleLeftItemClick(baseQuickAdapter, view, i);
                return;
            default:
                activity.handleRightItemClick(baseQuickAdapter, view, i);
                return;
        }
    }
}
