package com.dravator.basic.dao.model.others;

import com.dravator.basic.dao.model.response.ChannelBean;

/**
 * One row of the channel editor: a section title, or a channel under it. itemType tells which.
 */
public class LabelSelectionItem {
    private int itemType;
    private String title;
    private ChannelBean label;

    public LabelSelectionItem() {
    }

    public LabelSelectionItem(int itemType, String title) {
        this.itemType = itemType;
        this.title = title;
    }

    public LabelSelectionItem(int itemType, ChannelBean label) {
        this.itemType = itemType;
        this.label = label;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public ChannelBean getLabel() {
        return label;
    }
}
