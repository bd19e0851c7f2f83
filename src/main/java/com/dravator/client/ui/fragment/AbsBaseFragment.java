package com.dravator.client.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.dravator.client.FragmentWebChromeClient;
import com.dravator.client.WebFileChooserKt;
import com.dravator.client.bridge.ClientCallback;
import com.dravator.client.ui.listener.OnReceiveWebTitleListener;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;

/**
 * A fragment that shows one web page: the web view over the whole fragment, a container for a
 * page's full-screen view above it, and the page's messages through {@link #handleMessage}.
 */
public abstract class AbsBaseFragment extends AbsBaseFragmentKt implements ClientCallback {
    protected FrameLayout rootView;
    protected WebView webView;
    public OnReceiveWebTitleListener titleListener;

    /** Holds a page's full-screen view (e.g. a video) above the web view. */
    public FrameLayout customViewContainer;
    public View customView;
    public IX5WebChromeClient.CustomViewCallback customViewCallback;

    /** A page's location prompt that came while the fragment was not resumed; answered on resume. */
    public String pendingOrigin;
    public GeolocationPermissionsCallback pendingCallback;
    public boolean hasPendingPermission;
    /** Set once the user refused a page the location; later prompts get the engine's handling. */
    public boolean resumeLoaded;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = new FrameLayout(requireContext());
        webView = new WebView(requireContext());
        rootView.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        customViewContainer = new FrameLayout(requireContext());
        rootView.addView(customViewContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new FragmentWebChromeClient(this));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                AbsBaseFragment.this.onPageFinished(url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return shouldInterceptWebViewRequest(view, url, super.shouldInterceptRequest(view, url));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasPendingPermission) {
            hasPendingPermission = false;
            WebFileChooserKt.handleGeolocationPermission(this, pendingOrigin, pendingCallback, () -> {
                resumeLoaded = true;
                return Unit.INSTANCE;
            });
            pendingOrigin = null;
            pendingCallback = null;
        }
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }

    public WebView getWebView() {
        return webView;
    }

    public void setOnReceiveWebTitleListener(OnReceiveWebTitleListener listener) {
        titleListener = listener;
    }

    /**
     * Goes back in the page's history.
     *
     * @return whether back was used here (false: the screen handles it)
     */
    public boolean onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** Passes a page message on to {@link #jsCallNative} under its actionName. */
    @Override
    public void handleMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        try {
            jsCallNative(new JSONObject(message).optString("actionName"), message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** One action a page asked for; json is the page's whole message. */
    public void jsCallNative(String methodName, String json) {
    }

    public void onPageFinished(String url) {
    }

    /** The response for a request of the page; response is the engine's own (null: load it). */
    public WebResourceResponse shouldInterceptWebViewRequest(WebView webView, String url, WebResourceResponse response) {
        return response;
    }
}
