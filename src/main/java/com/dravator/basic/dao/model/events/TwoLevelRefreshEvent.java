/*
 * Carries a public status; constants 1 and 2 name its values but are not enforced.
 */
package com.dravator.basic.dao.model.events;

public class TwoLevelRefreshEvent {
    public static final int statusOpenRefresh = 1;
    public static final int statusFinishRefresh = 2;

    public int status;

    public TwoLevelRefreshEvent(int status) {
        this.status = status;
    }
}
