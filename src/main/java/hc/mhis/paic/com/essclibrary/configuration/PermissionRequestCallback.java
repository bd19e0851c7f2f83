/*
 * Handles the result of an app permission request made on behalf of a page's PermissionRequest.
 * Only a full grant answers the page, granting every resource it asked for; a partial grant does
 * nothing. On denial the page request is left unanswered, and the WebView goes back one page if it
 * has history.
 */
package hc.mhis.paic.com.essclibrary.configuration;

import android.webkit.PermissionRequest;

import androidx.annotation.NonNull;
import androidx.annotation.Keep;

import essclib.permissions.OnPermissionCallback;

import java.util.List;

/**
 * 权限请求回调
 */
@Keep
class PermissionRequestCallback  implements OnPermissionCallback {


    @Keep
    final EsscWebChromeClient webChromeClient;

    @Keep
    final PermissionRequest request;

    @Keep
    public PermissionRequestCallback(EsscWebChromeClient webChromeClient, PermissionRequest request) {
        this.webChromeClient = webChromeClient;
        this.request = request;
    }

    @Override
    @Keep
    public void onDenied(@NonNull List<String> permissions, boolean never) {
        OnPermissionCallback.super.onDenied(permissions, never);
        if (webChromeClient.mWebView != null) {
            if (webChromeClient.mWebView.canGoBack()) {
                webChromeClient.mWebView.goBack();
            }
        }

    }

    @Override
    @Keep
    public void onGranted(@NonNull List<String> permissions, boolean all) {
        if (all) {
            request.grant(request.getResources());
        }
    }
}
