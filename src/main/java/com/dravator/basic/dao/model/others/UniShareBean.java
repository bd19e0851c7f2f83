/*
 * Holds share data: an int type, a title, a summary, a cover and a link url. There are getters but
 * no setters or constructors, so whatever fills this must write the fields directly.
 */
package com.dravator.basic.dao.model.others;

public class UniShareBean {
    private int type;
    private String title;
    private String summary;
    private String cover;
    private String linkUrl;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getCover() {
        return cover;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
