/*
 * Pairs an int type with an untyped data object. Receivers have to cast getData() themselves
 * before using it.
 */
package com.dravator.basic.dao.model.events;

public class BaseInfoEvent {
    private int type;
    private Object data;

    public BaseInfoEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
