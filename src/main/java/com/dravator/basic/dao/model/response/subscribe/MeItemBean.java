package com.dravator.basic.dao.model.response.subscribe;

public class MeItemBean {
    private int item_pic;
    private String channelBean;
    private String item_txt;
    private boolean showRedDot;

    public MeItemBean() {
    }

    /** A function entry of the "me" page: its icon and its text. */
    public MeItemBean(int item_pic, String item_txt) {
        this.item_pic = item_pic;
        this.item_txt = item_txt;
    }

    public int getItem_pic() {
        return item_pic;
    }

    public String getChannelBean() {
        return channelBean;
    }

    public String getItem_txt() {
        return item_txt;
    }

    public boolean isShowRedDot() {
        return showRedDot;
    }
}
