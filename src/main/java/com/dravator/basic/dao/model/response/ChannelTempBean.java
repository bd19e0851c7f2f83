package com.dravator.basic.dao.model.response;

/**
 * A channel's alias with its subscription flag as the editor first showed it, to tell what changed.
 */
public class ChannelTempBean {
    private String alias;
    private int isDefaultSub;

    public ChannelTempBean() {
    }

    public ChannelTempBean(String alias, int isDefaultSub) {
        this.alias = alias;
        this.isDefaultSub = isDefaultSub;
    }

    public String getAlias() {
        return alias;
    }

    public int getIsDefaultSub() {
        return isDefaultSub;
    }
}
