/*
 * Carries a single int, named as a page identity hash code. It is fixed at construction and has no
 * setter.
 */
package com.dravator.basic.dao.model.events;

public class AudioPlayChangeEvent {
    private int pageIdentityHashCode;

    public AudioPlayChangeEvent(int pageIdentityHashCode) {
        this.pageIdentityHashCode = pageIdentityHashCode;
    }

    public int getPageIdentityHashCode() {
        return pageIdentityHashCode;
    }
}
