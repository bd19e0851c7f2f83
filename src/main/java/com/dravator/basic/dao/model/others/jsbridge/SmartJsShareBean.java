/*
 * Holds share settings for a page: a title, a brief, an image link and a content url.
 */
package com.dravator.basic.dao.model.others.jsbridge;

public class SmartJsShareBean {
    private String title;
    private String brief;
    private String imageLink;
    private String contentURL;
    /**
     * These two flags are strings, not booleans, so callers have to compare the text themselves.
     */
    private String showShareButton;
    private String updateShareData;

    public String getTitle() {
        return title;
    }

    public String getBrief() {
        return brief;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getContentURL() {
        return contentURL;
    }

    public String getShowShareButton() {
        return showShareButton;
    }

    public String getUpdateShareData() {
        return updateShareData;
    }
}
