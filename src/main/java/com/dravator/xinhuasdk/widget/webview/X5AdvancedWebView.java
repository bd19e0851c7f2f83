/*
 * Wraps the com.tencent.smtt WebView so that one pair of inner clients stays installed: init hands
 * them to the superclass, and the overridden setters only store the screen's clients, which the
 * inner ones call on or fall back from. A file chooser spans three steps that share
 * fileUploadCallback. onShowFileChooser keeps the page's callback, startFileChooser launches the
 * picker from the fragment or activity, and the host must forward its onActivityResult to this
 * view to answer the page. Also declares the permission and scroll interfaces that
 * HAdvancedWebView reuses.
 */
package com.dravator.xinhuasdk.widget.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * X5 web view with the app's settings: reports load progress to its listener, hands links to
 * hosts outside permittedHostnames (when any are set) to the listener, answers file choosers
 * through an activity result (requestCode) and page permission requests through the
 * PermissionSupport. Clients set by the screen still receive every call, except permission
 * requests that a PermissionSupport answers.
 */
public class X5AdvancedWebView extends WebView {

    /**
     * InnerChromeClient passes progress values here, and InnerWebViewClient passes the urls that
     * isPermittedUrl refuses.
     */
    public interface Listener {
        void onProgressChanged(int progress);

        void onExternalPageRequest(String url);
    }

    /**
     * Asked by InnerChromeClient when a page requests permissions; HAdvancedWebView uses it too.
     */
    public interface PermissionSupport {
        void requestPermission(RequestPermissionResult result);
    }

    /**
     * Passed to requestPermission; true grants every resource the page asked for, and false denies
     * the request.
     */
    public interface RequestPermissionResult {
        void onResult(boolean granted);
    }

    public interface IScrollChangeListener {
        /**
         * The default does nothing, so an empty implementation is valid.
         */
        default void onScrollChanged(int l, int t, int oldl, int oldt) {
        }
    }

    /**
     * Weak, so a closed screen can be collected; startFileChooser tries it before the activity,
     * and only while the fragment is added.
     */
    public WeakReference<Fragment> fragmentReference;
    public WeakReference<Activity> activityReference;
    public Listener listener;
    /**
     * Shared by the picker launch and the onActivityResult check, so set it before a chooser
     * opens.
     */
    public int requestCode = 51426;
    /**
     * Filled by callers directly; matching ignores case and accepts subdomains.
     */
    public final List<String> permittedHostnames = new ArrayList<>();
    public PermissionSupport permissionSupport;
    public IScrollChangeListener scrollChangeListener;
    /**
     * At most one pending page callback at a time; it is cleared or replaced once answered.
     */
    public ValueCallback<Uri[]> fileUploadCallback;
    /**
     * Set by the overridden setters; the inner clients forward to these when they are set.
     */
    public WebViewClient customWebViewClient;
    public WebChromeClient customWebChromeClient;

    public X5AdvancedWebView(Context context) {
        super(context);
        init(context);
    }

    public X5AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public X5AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        if (context instanceof Activity) {
            activityReference = new WeakReference<>((Activity) context);
        }
        applySettings();
        // Goes to super because the overridden setter below would only store it.
        super.setWebViewClient(new InnerWebViewClient());
        super.setWebChromeClient(new InnerChromeClient());
    }

    public void applySettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Pages in this view get no file-system access.
        settings.setAllowFileAccess(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setMediaPlaybackRequiresUserGesture(false);
    }

    /**
     * The fragment becomes the preferred launcher for the file picker; an activity taken from the
     * constructor context stays as the fallback.
     */
    public void setListener(Fragment fragment, Listener listener) {
        this.fragmentReference = new WeakReference<>(fragment);
        this.listener = listener;
    }

    public void setListener(Activity activity, Listener listener) {
        this.activityReference = new WeakReference<>(activity);
        this.listener = listener;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setPermissionSupport(PermissionSupport permissionSupport) {
        this.permissionSupport = permissionSupport;
    }

    public void setIScrollChangeListener(IScrollChangeListener listener) {
        this.scrollChangeListener = listener;
    }

    public void setBlockNetworkImageEnabled(boolean block) {
        getSettings().setBlockNetworkImage(block);
    }

    public void clearPermittedHostname() {
        permittedHostnames.clear();
    }

    public void clearCookies() {
        // Clears every cookie held by the SDK's CookieManager.
        CookieManager.getInstance().removeAllCookie();
    }

    /**
     * Stores the client instead of installing it, so the inner client set in init keeps receiving
     * calls.
     */
    @Override
    public void setWebViewClient(WebViewClient client) {
        customWebViewClient = client;
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        customWebChromeClient = client;
    }

    /**
     * Whether the url may open inside this view: every url when no hostname is listed.
     */
    public boolean isPermittedUrl(String url) {
        if (permittedHostnames.isEmpty()) {
            return true;
        }
        // Urls without a host, such as "about:blank", are refused whenever the list is non-empty.
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        for (String permitted : permittedHostnames) {
            // A listed "example.com" admits "example.com" and "m.Example.com" but not
            // "myexample.com", because a suffix match needs the leading dot.
            if (host.equalsIgnoreCase(permitted) || host.toLowerCase().endsWith("." + permitted.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Super runs first, then the listener gets the same four offsets.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangeListener != null) {
            scrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    /**
     * Hands the picked files of a file chooser back to the page.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Any result with a different code, or with no chooser waiting, is ignored, so a host can
        // forward all of its results.
        if (requestCode != this.requestCode || fileUploadCallback == null) {
            return;
        }
        // Null, which is kept on cancel or on an empty result, tells the page that nothing was
        // picked.
        Uri[] result = null;
        if (resultCode == Activity.RESULT_OK && intent != null) {
            // Several picked files come as clip data, e.g. two files give a two-element array; one
            // file comes through getData.
            if (intent.getClipData() != null) {
                int count = intent.getClipData().getItemCount();
                result = new Uri[count];
                for (int i = 0; i < count; i++) {
                    result[i] = intent.getClipData().getItemAt(i).getUri();
                }
            } else if (intent.getData() != null) {
                result = new Uri[]{intent.getData()};
            }
        }
        fileUploadCallback.onReceiveValue(result);
        // Cleared after the single answer, so a repeated result is dropped.
        fileUploadCallback = null;
    }

    public void onDestroy() {
        // Detaches, drops the children, then destroys; the view cannot be used again.
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        removeAllViews();
        destroy();
    }

    public void startFileChooser(Intent intent) {
        Fragment fragment = fragmentReference == null ? null : fragmentReference.get();
        // An added fragment launches the picker so the result reaches its onActivityResult, which
        // must forward it here.
        if (fragment != null && fragment.isAdded()) {
            fragment.startActivityForResult(intent, requestCode);
            return;
        }
        Activity activity = activityReference == null ? null : activityReference.get();
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        } else if (fileUploadCallback != null) {
            // With no live fragment or activity, the page is answered with null right away.
            fileUploadCallback.onReceiveValue(null);
            fileUploadCallback = null;
        }
    }

    /**
     * Each navigation first passes the host check; only permitted urls reach the screen's client.
     */
    public class InnerWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!isPermittedUrl(url)) {
                if (listener != null) {
                    listener.onExternalPageRequest(url);
                }
                // Returning true stops this view from loading the url; the listener decides where
                // it opens.
                return true;
            }
            if (customWebViewClient != null) {
                return customWebViewClient.shouldOverrideUrlLoading(view, url);
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (customWebViewClient != null) {
                customWebViewClient.onPageStarted(view, url, favicon);
            } else {
                super.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (customWebViewClient != null) {
                customWebViewClient.onPageFinished(view, url);
            } else {
                super.onPageFinished(view, url);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (customWebViewClient != null) {
                customWebViewClient.onReceivedError(view, request, error);
            } else {
                super.onReceivedError(view, request, error);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (customWebViewClient != null) {
                customWebViewClient.onReceivedSslError(view, handler, error);
            } else {
                super.onReceivedSslError(view, handler, error);
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            if (customWebViewClient != null) {
                return customWebViewClient.shouldInterceptRequest(view, request);
            }
            return super.shouldInterceptRequest(view, request);
        }
    }

    public class InnerChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The listener hears each value before the screen's client does.
            if (listener != null) {
                listener.onProgressChanged(newProgress);
            }
            if (customWebChromeClient != null) {
                customWebChromeClient.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Without a screen client, the title is dropped.
            if (customWebChromeClient != null) {
                customWebChromeClient.onReceivedTitle(view, title);
            }
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            if (customWebChromeClient != null) {
                customWebChromeClient.onShowCustomView(view, callback);
            } else {
                super.onShowCustomView(view, callback);
            }
        }

        @Override
        public void onHideCustomView() {
            if (customWebChromeClient != null) {
                customWebChromeClient.onHideCustomView();
            } else {
                super.onHideCustomView();
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // The screen's client gets the first chance; true from it means it owns the callback.
            if (customWebChromeClient != null && customWebChromeClient.onShowFileChooser(webView, filePathCallback, fileChooserParams)) {
                return true;
            }
            // A request still pending gets null before it is replaced, so it does not hang.
            if (fileUploadCallback != null) {
                fileUploadCallback.onReceiveValue(null);
            }
            fileUploadCallback = filePathCallback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            // Multiple mode asks the picker for several files, which onActivityResult reads from
            // clip data.
            if (fileChooserParams != null && fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
            startFileChooser(Intent.createChooser(intent, null));
            // Returning true tells the engine this view handles the callback, even if it was
            // already answered with null.
            return true;
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // Lacking a PermissionSupport, the screen's client handles the request, or it is
            // denied.
            if (permissionSupport == null) {
                if (customWebChromeClient != null) {
                    customWebChromeClient.onPermissionRequest(request);
                } else {
                    request.deny();
                }
                return;
            }
            // The answer may come later; a grant passes back the full list of requested resources.
            permissionSupport.requestPermission(granted -> {
                if (granted) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            });
        }
    }
}
