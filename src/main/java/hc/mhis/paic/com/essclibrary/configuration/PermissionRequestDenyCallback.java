/*
 * Works like PermissionRequestCallback, except that a denial first rejects the page's
 * PermissionRequest with deny() and then goes back one page if the WebView has history. Only a
 * full grant grants the requested resources; a partial grant leaves the request unanswered.
 */
package hc.mhis.paic.com.essclibrary.configuration;

import android.webkit.PermissionRequest;

import androidx.annotation.NonNull;
import androidx.annotation.Keep;

import essclib.permissions.OnPermissionCallback;

import java.util.List;

/**
 * 权限请求回调，拒绝时同时拒绝网页的请求
 */
@Keep
class PermissionRequestDenyCallback   implements OnPermissionCallback {

    @Keep
    final EsscWebChromeClient webChromeClient;

    @Keep
    final PermissionRequest request;
    @Keep
    public PermissionRequestDenyCallback(EsscWebChromeClient webChromeClient, PermissionRequest request) {
        this.webChromeClient = webChromeClient;
        this.request = request;
    }

    @Override
    @Keep
    public void onDenied(@NonNull List<String> permissions, boolean never) {
        OnPermissionCallback.super.onDenied(permissions, never);
        request.deny();
        if (webChromeClient.mWebView != null) {
            if (webChromeClient.mWebView.canGoBack()) {
                webChromeClient.mWebView.goBack();
            }
        }

    }

    @Override
    @Keep
    public void onGranted(@NonNull List<String> permissions, boolean all) {
        // all is false when only some of the asked permissions were granted, for example one of
        // two, and then nothing is granted.
        if (all) {
            request.grant(request.getResources());
        }
    }
}
