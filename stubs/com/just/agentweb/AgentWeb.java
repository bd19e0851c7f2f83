// Stand-in for AgentWeb (not served here): puts a configured WebView into a parent layout, loads the url, and forwards lifecycle, JS calls and JS objects.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

public final class AgentWeb {
    private final WebView mWebView;

    private AgentWeb(WebView webView) {
        mWebView = webView;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    public WebCreator getWebCreator() {
        return () -> mWebView;
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                mWebView.onResume();
                mWebView.resumeTimers();
            }

            @Override
            public void onPause() {
                mWebView.onPause();
                mWebView.pauseTimers();
            }

            @Override
            public void onDestroy() {
                ViewGroup parent = (ViewGroup) mWebView.getParent();
                if (parent != null) parent.removeView(mWebView);
                mWebView.stopLoading();
                mWebView.destroy();
            }
        };
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace() {
            @Override
            public void quickCallJs(String method, android.webkit.ValueCallback<String> callback, String... params) {
                StringBuilder js = new StringBuilder("javascript:").append(method).append('(');
                for (int i = 0; params != null && i < params.length; i++) {
                    if (i > 0) js.append(',');
                    js.append('\'').append(params[i].replace("\\", "\\\\").replace("'", "\\'")).append('\'');
                }
                js.append(')');
                mWebView.evaluateJavascript(js.toString(), callback);
            }

            @Override
            public void quickCallJs(String method, String... params) {
                quickCallJs(method, null, params);
            }
        };
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object o) {
                mWebView.addJavascriptInterface(o, name);
                return this;
            }
        };
    }

    public static final class AgentBuilder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        boolean indicator = true;
        WebChromeClient chromeClient;
        WebViewClient webViewClient;
        DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            this.parent = parent;
            this.layoutParams = lp;
            return new IndicatorBuilder(this);
        }
    }

    public static final class IndicatorBuilder {
        private final AgentBuilder b;

        IndicatorBuilder(AgentBuilder b) {
            this.b = b;
        }

        public CommonBuilder useDefaultIndicator() {
            b.indicator = true;
            return new CommonBuilder(b);
        }

        public CommonBuilder closeIndicator() {
            b.indicator = false;
            return new CommonBuilder(b);
        }
    }

    public static final class CommonBuilder {
        private final AgentBuilder b;

        CommonBuilder(AgentBuilder b) {
            this.b = b;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            b.chromeClient = client;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            b.webViewClient = client;
            return this;
        }

        /**
         * The chosen way is stored, but nothing in this stub reads it, so links to other apps are
         * left to the WebView client. AgentWeb itself uses it to decide whether such a link is
         * opened, asked about first or refused.
         */
        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            b.openOtherPageWays = ways;
            return this;
        }

        @SuppressLint("SetJavaScriptEnabled")
        public PreAgentWeb createAgentWeb() {
            FrameLayout frame = new FrameLayout(b.activity);
            WebView webView = new WebView(b.activity);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            WebChromeClient chrome = b.chromeClient != null ? b.chromeClient : new WebChromeClient();
            if (b.indicator) {
                ProgressBar bar = new ProgressBar(b.activity, null, android.R.attr.progressBarStyleHorizontal);
                bar.setMax(100);
                bar.setVisibility(View.GONE);
                int h = (int) (3 * b.activity.getResources().getDisplayMetrics().density);
                frame.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
                chrome.indicator = bar;
            }
            webView.setWebChromeClient(chrome);
            webView.setWebViewClient(b.webViewClient != null ? b.webViewClient : new WebViewClient());
            b.parent.addView(frame, b.layoutParams);
            return new PreAgentWeb(new AgentWeb(webView));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        /** Loads the url (nothing for null) and returns the AgentWeb. */
        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) agentWeb.mWebView.loadUrl(url);
            return agentWeb;
        }
    }
}
