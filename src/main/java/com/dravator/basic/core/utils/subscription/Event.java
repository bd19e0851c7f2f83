package com.dravator.basic.core.utils.subscription;

/**
 * Something that happened, of a named type, with its data.
 */
public class Event<T> {
    public final String type;
    public final T data;

    public Event(String type, T data) {
        this.type = type;
        this.data = data;
    }
}
