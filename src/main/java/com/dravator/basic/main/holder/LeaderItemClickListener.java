/*
 * A click listener that holds one leader and a mode fixed when the item is bound; each click goes
 * to a static handler of one of two holders.
 */
package com.dravator.basic.main.holder;

import android.view.View;

import com.dravator.basic.dao.model.response.main.LeaderBean;

/**
 * Opens the leader's detail page: mode 0 through LeaderItemHolder, any other mode through
 * LeaderStyle2MaxItemHolder.
 */
public final class LeaderItemClickListener implements View.OnClickListener {
    public final LeaderBean leader;
    public final int mode;

    public LeaderItemClickListener(LeaderBean leader, int mode) {
        this.leader = leader;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // LeaderStyleNthhItemHolder passes mode 0 and LeaderStyle3MaxItemHolder passes 1.
        if (mode == 0) {
            LeaderItemHolder.onLeaderClick(leader, v);
        } else {
            LeaderStyle2MaxItemHolder.onLeaderClick(leader, v);
        }
    }
}
