/*
 * Carries a user id that stays null until setUserId is called on the instance.
 */
package com.dravator.basic.dao.model.events;

public class RefreshUserInfoEvent {
    private String userId;

    public RefreshUserInfoEvent() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
