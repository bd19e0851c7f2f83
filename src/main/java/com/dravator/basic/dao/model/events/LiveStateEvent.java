/*
 * Pairs a main id string with a boolean order flag, both fixed at construction; the flag is read
 * through getOrder.
 */
package com.dravator.basic.dao.model.events;

public class LiveStateEvent {
    private String mainId;
    private boolean order;

    public LiveStateEvent(String mainId, boolean order) {
        this.mainId = mainId;
        this.order = order;
    }

    public String getMainId() {
        return mainId;
    }

    public boolean getOrder() {
        return order;
    }
}
