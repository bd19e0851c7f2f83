/*
 * Passes a statistics match result back to its activity. With no association, the owning activity
 * records the page or app event itself; otherwise the SDK matches it. The isEnterEvent flag is
 * passed through unchanged.
 */
package com.dravator.basic.core.o2o;

import com.dravator.sdk.statistics.StatisticsAssociation;
import com.dravator.sdk.statistics.StatisticsSdk;

public final class O2OStatisticsMatchCallback implements StatisticsSdk.MatchCallback{
    public final O2OClientActivity owner;
    public final boolean isEnterEvent;

    public O2OStatisticsMatchCallback(O2OClientActivity owner, boolean isEnterEvent) {
        this.owner = owner;
        this.isEnterEvent = isEnterEvent;
    }

    @Override
    public final void onMatch(StatisticsAssociation it) {
        boolean isEnterEvent = this.isEnterEvent;
        if (null  == it) {
            this.owner.enterPageOrAppEvent(isEnterEvent);
        } else {
            StatisticsSdk.getInstance().matchPageOrApp(it, isEnterEvent);
        }

    }
}
