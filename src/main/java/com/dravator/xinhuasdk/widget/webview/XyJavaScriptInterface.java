/*
 * Exposes methods that page JavaScript in a web view can call, and forwards them to the hosting
 * fragment, which must implement XyJavaScriptInterfaceCallBack. Each forwarding method first
 * parses its JSON argument with the shared Gson instance on the calling thread. It then posts a
 * Runnable to the activity's UI thread, and that Runnable hands the parsed object to a callback
 * method. getAppInfo works in the other direction: it asks the callback for app data and pushes it
 * back into the page by loading a javascript: URL. That URL goes to whichever web view this
 * instance was constructed with.
 */
package com.dravator.xinhuasdk.widget.webview;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.dravator.xinhuasdk.utils.HToast;
import com.dravator.xinhuasdk.widget.webview.entity.JsonAlertOrToastInfo;
import com.dravator.xinhuasdk.widget.webview.entity.JsonAppInfo;
import com.dravator.xinhuasdk.widget.webview.entity.JsonChooseImageInfo;
import com.dravator.xinhuasdk.widget.webview.entity.JsonConfirmInfo;
import com.dravator.xinhuasdk.widget.webview.entity.JsonPicPre;
import com.dravator.xinhuasdk.widget.webview.entity.JsonShareInfo;
import com.dravator.xinhuasdk.widget.webview.entity.JsonVideoInfo;

public class XyJavaScriptInterface {

    /**
     * Used only to hop onto the UI thread; the Context passed to either constructor must really be
     * an Activity, or the cast throws ClassCastException.
     */
    public final Activity activity;
    /**
     * Held as RxFragment but cast back to XyJavaScriptInterfaceCallBack inside each forwarding
     * Runnable, so the object passed in must be both types or construction fails.
     */
    public final RxFragment fragment;
    /**
     * Set only by the HAdvancedWebView constructor and otherwise null; getAppInfo uses it only
     * when x5WebView is null.
     */
    public HAdvancedWebView hWebView;
    /**
     * Set only by the X5AdvancedWebView constructor; when non-null, getAppInfo sends its reply
     * here in preference to hWebView.
     */
    public  X5AdvancedWebView x5WebView;
    /**
     * One parser reused by the forwarding methods to turn the page's JSON string into an entity
     * before posting to the UI thread.
     */
    public final Gson gson;

    /**
     * Leaves x5WebView null, so getAppInfo replies through the given HAdvancedWebView.
     */
    public XyJavaScriptInterface(XyJavaScriptInterfaceCallBack fragment, Context activity, HAdvancedWebView webView) {
        this.fragment = (RxFragment) fragment;
        this.activity = (Activity) activity;
        this.hWebView = webView;
        this.gson = new Gson();
    }

    /**
     * Leaves hWebView null, so getAppInfo replies through the given X5AdvancedWebView.
     */
    public XyJavaScriptInterface(XyJavaScriptInterfaceCallBack fragment, Context activity,  X5AdvancedWebView webView) {
        this.fragment = (RxFragment) fragment;
        this.activity = (Activity) activity;
        this.x5WebView = webView;
        this.gson = new Gson();
    }
    @JavascriptInterface
    public void login() {
        Runnable runnable = new Runnable() {
            public void run() {
            }
        };
        activity.runOnUiThread(runnable);
    }

    @JavascriptInterface
    public void playVideo(final String jsonInfo) {
        // Parsing runs on the JavaScript bridge thread, before the post, so malformed JSON throws
        // Gson's JsonSyntaxException there rather than on the UI thread; a null argument reaches
        // onPlayVideo as null.
        final JsonVideoInfo jsonVideo = jsonInfo != null ? gson.fromJson(jsonInfo, JsonVideoInfo.class) : null;
        Runnable runnable = new Runnable() {
            public void run() {
                XyJavaScriptInterfaceCallBack callBack = (XyJavaScriptInterfaceCallBack) fragment;
                callBack.onPlayVideo(jsonVideo);
            }
        };
        // Android calls bridge methods off the main thread, so the callback is posted to the UI
        // thread rather than run directly.
        activity.runOnUiThread(runnable);

    }

    @JavascriptInterface
    public void share(final String jsonInfo) {
        // Same parse-then-post flow as playVideo; onShare receives null when the page passes no
        // argument.
        final JsonShareInfo info = jsonInfo != null ? gson.fromJson(jsonInfo, JsonShareInfo.class) : null;
        Runnable runnable = new Runnable() {
            public void run() {
                XyJavaScriptInterfaceCallBack callBack = (XyJavaScriptInterfaceCallBack) fragment;
                callBack.onShare(info);
            }
        };
        activity.runOnUiThread(runnable);
    }

    @JavascriptInterface
    public void getAppInfo() {
        Runnable runnable = new Runnable() {
            public void run() {
                XyJavaScriptInterfaceCallBack callBack = (XyJavaScriptInterfaceCallBack) fragment;
                // The app info is fetched inside the Runnable, so provideAppInfo runs on the UI
                // thread, not the bridge thread.
                JsonAppInfo appInfo = callBack.provideAppInfo();
                // The reply is a javascript: URL calling webJSBridge.appInfo with the serialized
                // object inline; e.g. if appInfo serializes to {"k":1} the loaded URL is
                // javascript: webJSBridge.appInfo({"k":1}), and a null appInfo becomes
                // appInfo(null). If neither web view is set, nothing is sent back.
                if (null != x5WebView) {
                    x5WebView.loadUrl("javascript: webJSBridge.appInfo(" + new Gson().toJson(appInfo) + ")");
                } else if (null != hWebView) {
                    hWebView.loadUrl("javascript: webJSBridge.appInfo(" + new Gson().toJson(appInfo) + ")");
                }
            }
        };
        activity.runOnUiThread(runnable);
    }

    @JavascriptInterface
    public void playVrFull(final String videoInfo) {
        Runnable runnable = new Runnable() {
            public void run() {
            }
        };
        activity.runOnUiThread(runnable);
    }

    @JavascriptInterface
    public void readNews(String info) {
        Runnable runnable = new Runnable() {
            public void run() {
                XyJavaScriptInterfaceCallBack callBack = (XyJavaScriptInterfaceCallBack) fragment;
                // onReadNews takes no arguments, so the info string from the page is not passed
                // on.
                callBack.onReadNews();
            }
        };
        activity.runOnUiThread(runnable);
    }

    @JavascriptInterface
    public void readNewsPlay() {
        Runnable runnable = new Runnable() {
            public void run() {
                XyJavaScriptInterfaceCallBack newsContentFragment = (XyJavaScriptInterfaceCallBack) fragment;
                // Forwarded with no payload, in the same way as readNews.
                newsContentFragment.onReadNewsPlay();
            }
        };
        activity.runOnUiThread(runnable);
    }

    @JavascriptInterface
    public void readNewsPaused() {
        Runnable runnable = new Runnable() {
            public void run() {
            }
        };
        activity.runOnUiThread(runnable);
    }

    @JavascriptInterface
    public void readNewsStop() {
        Runnable runnable = new Runnable() {
            public void run() {
            }
        };
        activity.runOnUiThread(runnable);
    }

    @JavascriptInterface
    public void playVideoFull(final String videoInfo) {
        Runnable runnable = new Runnable() {
            public void run() {
            }
        };
        activity.runOnUiThread(runnable);
    }

    @JavascriptInterface
    public void confirm(final String info) {
        // A null string reaches onConfirm as null; a malformed one throws here on the bridge
        // thread before anything is posted.
        final JsonConfirmInfo confirmInfo = info != null ? gson.fromJson(info, JsonConfirmInfo.class) : null;
        Runnable runnable = new Runnable() {
            public void run() {
                XyJavaScriptInterfaceCallBack callBack = (XyJavaScriptInterfaceCallBack) fragment;
                callBack.onConfirm(confirmInfo);
            }
        };
        activity.runOnUiThread(runnable);
    }

    @JavascriptInterface
    public void alert(String info) {
        Runnable runnable = new Runnable() {
            public void run() {
            }
        };
        activity.runOnUiThread(runnable);
    }

    @JavascriptInterface
    public void toast(String info) {
        // Parsed before the post; when info is null, the Runnable returns early without showing
        // anything.
        final JsonAlertOrToastInfo jsonToast = info != null ? gson.fromJson(info, JsonAlertOrToastInfo.class) : null;
        Runnable runnable = new Runnable() {
            public void run() {
                if (jsonToast == null) {
                    return;
                }
                HToast.show(null);
            }
        };
        activity.runOnUiThread(runnable);
    }

    @JavascriptInterface
    public void getData(String info) {
        Runnable runnable = new Runnable() {
            public void run() {
            }
        };
        activity.runOnUiThread(runnable);
    }

    @JavascriptInterface
    public void openUrl(String info) {
        Runnable runnable = new Runnable() {
            public void run() {
            }
        };
        activity.runOnUiThread(runnable);
    }

    @JavascriptInterface
    public void hiddenAppbar() {
        Runnable runnable = new Runnable() {
            public void run() {
            }
        };
        activity.runOnUiThread(runnable);
    }

    @JavascriptInterface
    public void openBrowser(String info) {
        Runnable runnable = new Runnable() {
            public void run() {
            }
        };
        activity.runOnUiThread(runnable);
    }

    @JavascriptInterface
    public void refreshComment() {
        Runnable runnable = new Runnable() {
            public void run() {
            }
        };
        activity.runOnUiThread(runnable);
    }

    @JavascriptInterface
    public void openComment(String info) {
        Runnable runnable = new Runnable() {
            public void run() {
            }
        };
        activity.runOnUiThread(runnable);
    }

    @JavascriptInterface
    public void explore(String info) {
        Runnable runnable = new Runnable() {
            public void run() {
            }
        };
        activity.runOnUiThread(runnable);
    }

    @JavascriptInterface
    public void openScreen(String info) {
        Runnable runnable = new Runnable() {
            public void run() {
            }
        };
        activity.runOnUiThread(runnable);
    }

    @JavascriptInterface
    public void openNews(String info) {
        Runnable runnable = new Runnable() {
            public void run() {
            }
        };
        activity.runOnUiThread(runnable);
    }

    @JavascriptInterface
    public void previewImage(final String jsonInfo) {
        final JsonPicPre info = jsonInfo != null ? gson.fromJson(jsonInfo, JsonPicPre.class) : null;
        Runnable runnable = new Runnable() {
            public void run() {
                // only dereferences the parsed info, failing when it is null
                info.getClass();
            }
        };
        activity.runOnUiThread(runnable);
    }

    @JavascriptInterface
    public void chooseImage(final String jsnInfo) {
        // Same flow as playVideo: parse on the bridge thread, then call onChooseImage on the UI
        // thread with the parsed object or null.
        final JsonChooseImageInfo info = jsnInfo != null ? gson.fromJson(jsnInfo, JsonChooseImageInfo.class) : null;
        Runnable runnable = new Runnable() {
            public void run() {
                XyJavaScriptInterfaceCallBack callBack = (XyJavaScriptInterfaceCallBack) fragment;
                callBack.onChooseImage(info);
            }
        };
        activity.runOnUiThread(runnable);
    }


}
