/*
 * Runs one second after the tips banner appears. It collapses the header through the layout's
 * parent animation, then schedules HideTipsTask so the banner disappears 500 ms later.
 */
package com.dravator.basic.core.widget.recommend;

import com.scwang.smart.refresh.layout.util.SmartUtil;

class RefreshFinishTask implements Runnable {
    public final RecommendSmartRefreshLayout layout;
    public final SmartUtil mScrollUtil;
    public final int start2;
    public final RecommendRefreshHeaderView header;

    public RefreshFinishTask(RecommendSmartRefreshLayout layout, SmartUtil mScrollUtil, int start2, RecommendRefreshHeaderView header) {
        this.layout = layout;
        this.mScrollUtil = mScrollUtil;
        this.start2 = start2;
        this.header = header;
    }

    @Override
    public final void run() {
        // Goes through callSuperAnimator so that the tips branch of the override is not entered
        // again.
        RecommendSmartRefreshLayout.callSuperAnimator(layout, mScrollUtil, start2);
        header.postDelayed(new HideTipsTask(header), 500);
    }
}
