package com.dravator.basic.dao.model.response.subscribe;

import com.dravator.basic.dao.model.response.ChannelBean;

/**
 * One entry of the "me" screens' function grids: a drawable icon (or, with no icon, the channel's
 * thumbnail) and its label; the red dot marks unread items.
 */
public class MeItemBean {
    private int item_pic;
    private ChannelBean channelBean;
    private String item_txt;
    private boolean showRedDot;

    public MeItemBean(int item_pic, String item_txt) {
        this.item_pic = item_pic;
        this.item_txt = item_txt;
    }

    public int getItem_pic() {
        return item_pic;
    }

    public ChannelBean getChannelBean() {
        return channelBean;
    }

    public String getItem_txt() {
        return item_txt;
    }

    public boolean isShowRedDot() {
        return showRedDot;
    }

    public void setShowRedDot(boolean showRedDot) {
        this.showRedDot = showRedDot;
    }
}
