/*
 * Pairs a column id with a flag for showing live cover info; both are set once and read through
 * getters.
 */
package com.dravator.basic.dao.model.events;

public class TdLiveEvent {
    private String columnId;
    private boolean isShowLiveCoverInfo;

    public TdLiveEvent(String columnId, boolean isShowLiveCoverInfo) {
        this.columnId = columnId;
        this.isShowLiveCoverInfo = isShowLiveCoverInfo;
    }

    public String getColumnId() {
        return columnId;
    }

    public boolean isShowLiveCoverInfo() {
        return isShowLiveCoverInfo;
    }
}
