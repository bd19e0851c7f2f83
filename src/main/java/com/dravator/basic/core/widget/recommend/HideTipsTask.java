/*
 * Hides the header's tips banner; RefreshFinishTask posts it to run 500 ms after collapsing the
 * header.
 */
package com.dravator.basic.core.widget.recommend;

import android.view.View;

class HideTipsTask implements Runnable {
    public final RecommendRefreshHeaderView header;

    public HideTipsTask(RecommendRefreshHeaderView header) {
        this.header = header;
    }

    @Override
    public final void run() {
        header.tipsView.setVisibility(View.GONE);
    }
}
