/*
 * Carries a boolean startTime flag that, through its setter, can be changed after construction.
 */
package com.dravator.basic.dao.model.events;

public class RftStartTimeEvent {
    private boolean startTime;

    public RftStartTimeEvent(boolean startTime) {
        this.startTime = startTime;
    }

    public boolean isStartTime() {
        return startTime;
    }

    public void setStartTime(boolean startTime) {
        this.startTime = startTime;
    }
}
