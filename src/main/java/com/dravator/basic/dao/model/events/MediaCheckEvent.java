/*
 * Carries an int type; two constants name the values 1 and 2.
 */
package com.dravator.basic.dao.model.events;

public class MediaCheckEvent {
    public static final int RELOAD_USER_INFO = 1;
    public static final int RELOAD_USER_UI = 2;

    private int type;

    /**
     * Any int is accepted; it is not checked against the constants.
     */
    public MediaCheckEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
