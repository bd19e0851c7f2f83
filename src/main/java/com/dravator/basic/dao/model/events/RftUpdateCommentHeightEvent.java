/*
 * Carries two ints, an offset and a toolbar height, set once in the constructor; no range is
 * checked.
 */
package com.dravator.basic.dao.model.events;

public class RftUpdateCommentHeightEvent {
    private int offset;
    private int toolbarHeight;

    public RftUpdateCommentHeightEvent(int offset, int toolbarHeight) {
        this.offset = offset;
        this.toolbarHeight = toolbarHeight;
    }

    public int getOffset() {
        return offset;
    }

    public int getToolbarHeight() {
        return toolbarHeight;
    }
}
