/*
 * Carries a user id string, set once in the constructor.
 */
package com.dravator.basic.dao.model.events;

public class LoginSuccessEvent {
    private String userId;

    public LoginSuccessEvent(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
