/*
 * Pairs a param string with a user id; both are set once and have getters only.
 */
package com.dravator.basic.dao.model.events;

public class EntryUserIdEvent {
    private String param;
    private String userId;

    public EntryUserIdEvent(String param, String userId) {
        this.param = param;
        this.userId = userId;
    }

    public String getParam() {
        return param;
    }

    public String getUserId() {
        return userId;
    }
}
