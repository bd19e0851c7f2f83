package com.dravator.xinhuasdk.base.fragment;

import com.dravator.xinhuasdk.widget.webview.X5AdvancedWebView;

import io.reactivex.functions.Consumer;

/**
 * Hands the outcome of a runtime permission request (all granted or not) back to the web view
 * that asked for it. kind names the screen that made the request.
 */
public final class PermissionResultConsumer implements Consumer<Boolean> {
    public final X5AdvancedWebView.RequestPermissionResult result;
    public final int kind;

    public PermissionResultConsumer(X5AdvancedWebView.RequestPermissionResult result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void accept(Boolean granted) {
        if (result != null) {
            result.onResult(Boolean.TRUE.equals(granted));
        }
    }
}
