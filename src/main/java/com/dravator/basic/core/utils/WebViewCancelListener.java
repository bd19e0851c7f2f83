/*
 * When the WebView file-chooser dialog is cancelled, passes a null result to WebViewUtil's
 * file-chooser delivery instead of any selection.
 */
package com.dravator.basic.core.utils;

import android.content.DialogInterface;

import com.tencent.smtt.sdk.ValueCallback;

/**
 * WebView 文件选择对话框取消监听 Lambda 实现，取消时回传 null
 */
public final class WebViewCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialog) {
        WebViewUtil.Companion companion = WebViewUtil.Companion;
        ValueCallback valueCallback = WebViewUtil.fileChooserCallback;
        companion.deliverFileChooserResult(null);
    }
}
