/*
 * Holds an id, a praise state and a praise count, all filled through setters.
 */
package com.dravator.basic.dao.model.events;

public class StateEvent {
    private String id;
    private int praiseState;
    private int praiseCount;

    /**
     * The constructor sets nothing, so unset ints read 0 and id reads null.
     */
    public StateEvent() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPraiseState() {
        return praiseState;
    }

    public void setPraiseState(int praiseState) {
        this.praiseState = praiseState;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }
}
