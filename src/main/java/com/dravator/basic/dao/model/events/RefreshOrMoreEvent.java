/*
 * Pairs a canRefresh flag with an int type; both are fixed at construction and the type is not
 * range-checked.
 */
package com.dravator.basic.dao.model.events;

public class RefreshOrMoreEvent {
    private boolean canRefresh;
    private int type;

    public RefreshOrMoreEvent(boolean canRefresh, int type) {
        this.canRefresh = canRefresh;
        this.type = type;
    }

    public boolean isCanRefresh() {
        return canRefresh;
    }

    public int getType() {
        return type;
    }
}
