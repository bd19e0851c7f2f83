/*
 * Opens the live report page for the bound bean, then forwards the click to the item's root view
 * so the row's own click handling runs too.
 */
package com.dravator.basic.news.adapter;

import android.view.View;

import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.live.LiveReportBean;
import com.dravator.basic.news.R;

public final class LiveReportClickListener implements View.OnClickListener {
    /**
     * type selects a switch case, but every case, including the default, makes the same two calls,
     * so any int behaves the same way.
     */
    public final int type;
    public final LiveReportBean bean;
    public final com.chad.library.adapter.base.viewholder.BaseViewHolder holder;

    public LiveReportClickListener(LiveReportBean bean, com.chad.library.adapter.base.viewholder.BaseViewHolder holder, int type) {
        this.type = type;

        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (type) {
            case 0:
                ARouterUtils.navigateToLiveReport(bean);
                // performClick on R.id.root fires whatever listener is set on that view, so the
                // holder's layout must contain a view with this id.
                holder.getView(R.id.root).performClick();
                break;
            case 1:
                ARouterUtils.navigateToLiveReport(bean);
                holder.getView(R.id.root).performClick();
                break;
            case 2:
                ARouterUtils.navigateToLiveReport(bean);
                holder.getView(R.id.root).performClick();
                break;
            case 3:
                ARouterUtils.navigateToLiveReport(bean);
                holder.getView(R.id.root).performClick();
                break;
            default:
                ARouterUtils.navigateToLiveReport(bean);
                holder.getView(R.id.root).performClick();
                break;
        }
    }
}
