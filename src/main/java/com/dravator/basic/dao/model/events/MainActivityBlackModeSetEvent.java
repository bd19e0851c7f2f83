/*
 * Carries one boolean for black mode, set in the constructor and exposed through isBlackMode.
 */
package com.dravator.basic.dao.model.events;

public class MainActivityBlackModeSetEvent {
    private boolean blackMode;

    public MainActivityBlackModeSetEvent(boolean blackMode) {
        this.blackMode = blackMode;
    }

    public boolean isBlackMode() {
        return blackMode;
    }
}
