/*
 * Holds share text, a share URL, an icon URL and a list of share types.
 */
package com.dravator.basic.dao.model.others;

import java.util.List;

public class ShareElectorBean {
    private String title;
    private String content;
    private String shareUrl;
    private String shareIconUrl;
    /**
     * shareType holds Integer objects, so entries can be null, and unboxing a null one to int
     * throws.
     */
    private List<Integer> shareType;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareIconUrl() {
        return shareIconUrl;
    }

    public List<Integer> getShareType() {
        return shareType;
    }
}
