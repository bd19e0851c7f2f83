package com.dravator.xinhuasdk.widget.webview.entity;

/**
 * A page's request to preview pictures.
 */
public class JsonPicPre {
}
