package com.dravator.xinhuasdk.widget.webview.entity;

/**
 * The answer to a page's confirm request (webJSBridge.confirm).
 */
public class JsonConfirmParam {
}
