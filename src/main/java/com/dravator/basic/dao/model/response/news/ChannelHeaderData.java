package com.dravator.basic.dao.model.response.news;

/**
 * One header block above a news list: type says which block it is (20000 and up) and itemData holds
 * what the block shows, a list or a bean depending on the type. A list holds at most one block of
 * each type, so two blocks are equal when their types are.
 */
public class ChannelHeaderData {
    private int type;
    private Object itemData;

    public ChannelHeaderData() {
    }

    public ChannelHeaderData(int type, Object itemData) {
        this.type = type;
        this.itemData = itemData;
    }

    public int getType() {
        return type;
    }

    public Object getItemData() {
        return itemData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChannelHeaderData)) {
            return false;
        }
        return type == ((ChannelHeaderData) o).type;
    }

    @Override
    public int hashCode() {
        return type;
    }
}
