package com.dravator.xinhuasdk.widget.webview.entity;

/**
 * A page's request to play a video over the web view: the video and poster addresses and the
 * player's place on the page.
 */
public class JsonVideoInfo {
    public String url;
    public String poster;
    public float left;
    public float top;
    public float width;
    public float height;

    public String getUrl() {
        return url;
    }

    public String getPoster() {
        return poster;
    }

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
