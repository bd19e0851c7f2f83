package com.dravator.xinhuasdk.widget.webview.entity;

/**
 * What the app tells a page about itself (webJSBridge.appInfo).
 */
public class JsonAppInfo {
}
