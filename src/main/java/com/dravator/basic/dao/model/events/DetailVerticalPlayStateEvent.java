/*
 * Carries one int type, fixed at construction with no range check.
 */
package com.dravator.basic.dao.model.events;

public class DetailVerticalPlayStateEvent {
    private int type;

    public DetailVerticalPlayStateEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
