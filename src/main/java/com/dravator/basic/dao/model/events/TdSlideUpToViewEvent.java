/*
 * Pairs a column id with a flag for whether slide-up is supported; both are fixed at construction
 * and have no setters.
 */
package com.dravator.basic.dao.model.events;

public class TdSlideUpToViewEvent {
    private String columnId;
    private boolean isSupportSlideUp;

    public TdSlideUpToViewEvent(String columnId, boolean isSupportSlideUp) {
        this.columnId = columnId;
        this.isSupportSlideUp = isSupportSlideUp;
    }

    public String getColumnId() {
        return columnId;
    }

    public boolean isSupportSlideUp() {
        return isSupportSlideUp;
    }
}
