package com.dravator.basic.dao.model.notification;

/**
 * A push payload as JSON: the title shown and the custom fields that say what to open.
 */
public class PushBean {
    private String title;
    private PushCustomBean custom;

    public String getTitle() {
        return title;
    }

    public PushCustomBean getCustom() {
        return custom;
    }
}
