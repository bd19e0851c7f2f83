/*
 * Connects a LeaderCardHolder to two item-click interfaces. BaseRecyclerAdapter clicks are routed
 * by the type field, while BaseQuickAdapter clicks always take one fixed path.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;

public final class LeaderCardItemClickListener implements BaseRecyclerAdapter.OnItemClickListener, OnItemClickListener {
    // selects which holder callback handles an itemClick
    public final int type;
    public final LeaderCardHolder holder;

    public LeaderCardItemClickListener(LeaderCardHolder leaderCardHolder, int type) {
        this.type = type;
        this.holder = leaderCardHolder;
    }

    @Override
    public void itemClick(int viewType, Object item, View view) {
        switch (this.type) {
            case 0:
                this.holder.onStyle0ItemClick(viewType, item, view);
                return;
            case 1:
                this.holder.onStyle2ItemClick(viewType, item, view);
                return;
            default:
                this.holder.onPictureItemClick(viewType, item, view);
                return;
        }
    }

    /**
     * Ignores type: every BaseQuickAdapter click goes to onStyle3ItemClick with the raw position.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        this.holder.onStyle3ItemClick(baseQuickAdapter, view, position);
    }
}
