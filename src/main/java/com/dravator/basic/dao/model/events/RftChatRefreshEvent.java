/*
 * Carries a channel id, a program id and an int type, all fixed at construction.
 */
package com.dravator.basic.dao.model.events;

public class RftChatRefreshEvent {
    private String channelId;
    private String mProgramId;
    private int type;

    public RftChatRefreshEvent(String channelId, String mProgramId, int type) {
        this.channelId = channelId;
        this.mProgramId = mProgramId;
        this.type = type;
    }

    public String getChannelId() {
        return channelId;
    }

    /**
     * The getter keeps the field's m prefix, so it is getmProgramId, not getProgramId.
     */
    public String getmProgramId() {
        return mProgramId;
    }

    public int getType() {
        return type;
    }
}
