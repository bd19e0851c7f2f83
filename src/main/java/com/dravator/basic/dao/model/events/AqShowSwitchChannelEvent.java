/*
 * Immutable carrier of a local flag and two names, the current name and the local name. All three
 * are fixed by the only constructor, and the class has no setters.
 */
package com.dravator.basic.dao.model.events;

public class AqShowSwitchChannelEvent {
    /**
     * A plain boolean field, so it is false unless the constructor is given true.
     */
    private boolean local;
    private String currentName;
    private String localName;

    public AqShowSwitchChannelEvent(boolean local, String currentName, String localName) {
        this.local = local;
        this.currentName = currentName;
        this.localName = localName;
    }

    public boolean isLocal() {
        return local;
    }

    public String getCurrentName() {
        return currentName;
    }

    public String getLocalName() {
        return localName;
    }
}
