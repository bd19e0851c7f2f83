/*
 * Carries a target and an enter flag for two unrelated callbacks, each expecting a different
 * target type. Item clicks treat target as a MainWAXCFragment and pass enter to its
 * selectChannelPage. Statistics matches treat it as a UrlFragment.PageEventRunnable.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.sdk.statistics.StatisticsAssociation;
import com.dravator.sdk.statistics.StatisticsSdk;

public final class StatisticsMatchListener implements StatisticsSdk.MatchCallback, OnItemClickListener {
    public final Object target;
    /**
     * Passed through unchanged to whichever handler runs.
     */
    public final boolean enter;

    public StatisticsMatchListener(Object target, boolean enter) {
        this.target = target;
        this.enter = enter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MainWAXCFragment.selectChannelPage((MainWAXCFragment) target, enter, adapter, view, position);
    }

    @Override
    public void onMatch(StatisticsAssociation association) {
        UrlFragment.PageEventRunnable runnable = (UrlFragment.PageEventRunnable) this.target;
        boolean status = this.enter;

        // Without a matched association fall back to a plain page event.
        if (association == null) {
            runnable.owner.enterPageOrAppEvent(status);
        } else {
            // A non-null association goes to the statistics SDK singleton together with the enter
            // flag.
            StatisticsSdk.getInstance().matchPageOrApp(association, status);
        }
    }
}
