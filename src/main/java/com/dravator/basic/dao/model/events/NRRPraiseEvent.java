/*
 * Pairs an item id with an attend flag, both fixed at construction and exposed through getters
 * only.
 */
package com.dravator.basic.dao.model.events;

public class NRRPraiseEvent {
    private String id;
    private boolean attend;

    public NRRPraiseEvent(String id, boolean attend) {
        this.id = id;
        this.attend = attend;
    }

    public String getId() {
        return id;
    }

    public boolean isAttend() {
        return attend;
    }
}
