package com.dravator.xinhuasdk.widget.webview.entity;

/**
 * A page's request for a confirm dialog.
 */
public class JsonConfirmInfo {
    public String title;

    public String getTitle() {
        return title;
    }
}
