package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.rtf.EPGBean;

/**
 * Holds an EPG bean that is fixed at construction, plus three mutable fields (channel id, live
 * flag and selected date index) that callers fill in through setters.
 */
public class ChangeProgramEvent {
    private EPGBean epgBean;
    private String belongToChannelId;
    private boolean live;
    private int selectDateIdx;

    /**
     * Only the EPG bean is set here, so belongToChannelId stays null, live stays false and
     * selectDateIdx stays 0 until their setters are called.
     */
    public ChangeProgramEvent(EPGBean epgBean) {
        this.epgBean = epgBean;
    }

    public EPGBean getEpgBean() {
        return epgBean;
    }

    public String getBelongToChannelId() {
        return belongToChannelId;
    }

    public void setBelongToChannelId(String belongToChannelId) {
        this.belongToChannelId = belongToChannelId;
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public int getSelectDateIdx() {
        return selectDateIdx;
    }

    public void setSelectDateIdx(int selectDateIdx) {
        this.selectDateIdx = selectDateIdx;
    }
}
