package com.dravator.basic.dao.model.others;

/**
 * Where the page wants the native player: position and size in page pixels, video url and poster.
 */
public class VideoSingleBean {
    private double x;
    private double y;
    private double w;
    private double h;
    private String url;
    private String poster;
    private String contentId;

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getW() {
        return w;
    }

    public double getH() {
        return h;
    }

    public String getUrl() {
        return url;
    }

    public String getPoster() {
        return poster;
    }

    public String getContentId() {
        return contentId;
    }
}
