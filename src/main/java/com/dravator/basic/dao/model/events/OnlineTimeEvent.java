/*
 * Carries one int, named event, fixed at construction with no check.
 */
package com.dravator.basic.dao.model.events;

public class OnlineTimeEvent {
    private int event;

    public OnlineTimeEvent(int event) {
        this.event = event;
    }

    public int getEvent() {
        return event;
    }
}
