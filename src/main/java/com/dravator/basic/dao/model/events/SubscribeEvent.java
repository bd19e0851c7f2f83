/*
 * Carries a target, a list position, a long item id and a subscribe flag, all fixed in the
 * constructor.
 */
package com.dravator.basic.dao.model.events;

public class SubscribeEvent {
    /**
     * All four fields are primitives, so none can be null.
     */
    private int target;
    private int position;
    private long itemId;
    private boolean subs;

    public SubscribeEvent(int target, int position, long itemId, boolean subs) {
        this.target = target;
        this.position = position;
        this.itemId = itemId;
        this.subs = subs;
    }

    public int getTarget() {
        return target;
    }

    public int getPosition() {
        return position;
    }

    public long getItemId() {
        return itemId;
    }

    public boolean isSubs() {
        return subs;
    }
}
