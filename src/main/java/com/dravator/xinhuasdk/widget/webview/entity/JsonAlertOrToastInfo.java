package com.dravator.xinhuasdk.widget.webview.entity;

/**
 * A page's request to show an alert or a toast.
 */
public class JsonAlertOrToastInfo {
}
