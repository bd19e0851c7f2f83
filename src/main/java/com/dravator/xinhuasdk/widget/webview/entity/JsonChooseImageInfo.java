package com.dravator.xinhuasdk.widget.webview.entity;

/**
 * A page's request to pick images.
 */
public class JsonChooseImageInfo {
    /** How many images the page lets the user pick at most. */
    private int imageCount;

    public int getImageCount() {
        return imageCount;
    }
}
