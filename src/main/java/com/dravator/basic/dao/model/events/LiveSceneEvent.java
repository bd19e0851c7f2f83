/*
 * Wraps one LiveReportBean; the constructor stores the reference as given and only a getter
 * exposes it.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.live.LiveReportBean;

public class LiveSceneEvent {
    private LiveReportBean reportBean;

    public LiveSceneEvent(LiveReportBean reportBean) {
        this.reportBean = reportBean;
    }

    public LiveReportBean getReportBean() {
        return reportBean;
    }
}
