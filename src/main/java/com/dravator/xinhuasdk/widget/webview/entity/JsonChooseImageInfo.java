package com.dravator.xinhuasdk.widget.webview.entity;

/**
 * A page's request to pick images.
 */
public class JsonChooseImageInfo {
}
