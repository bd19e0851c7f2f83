/*
 * Pairs an int state with an id string; both come only through the constructor and are read-only
 * afterward.
 */
package com.dravator.basic.dao.model.events;

public class PaiCollectEvent {
    private int state;
    private String id;

    public PaiCollectEvent(int state, String id) {
        this.state = state;
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public String getId() {
        return id;
    }
}
