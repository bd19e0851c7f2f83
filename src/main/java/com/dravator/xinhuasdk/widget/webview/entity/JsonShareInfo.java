package com.dravator.xinhuasdk.widget.webview.entity;

/**
 * A page's request to share.
 */
public class JsonShareInfo {
}
