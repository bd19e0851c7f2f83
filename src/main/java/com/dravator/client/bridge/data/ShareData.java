package com.dravator.client.bridge.data;

/**
 * Share parameters a web page sends through the JS bridge; the min* fields name a mini program to
 * share instead of the page.
 */
public class ShareData {
    private String url;
    private String title;
    private String description;
    private String imageUrl;
    private String minId;
    private String minPath;
    private String minType;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMinId() {
        return minId;
    }

    public String getMinPath() {
        return minPath;
    }

    public String getMinType() {
        return minType;
    }
}
