/*
 * Routes the string that a WebView script evaluation returns to one static handler picked by kind,
 * so one class serves several callers. NewJSApi uses kind 0 to log what xcCallback returns.
 */
package com.altetro.android.ui.web;

import com.tencent.smtt.sdk.ValueCallback;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.core.js.AiYiWuJsProxy;
import com.dravator.basic.core.js.JsObject;
import com.dravator.basic.news.fragment.NewsDetailFragment;

public final class JsValueCallback implements ValueCallback {
    public final int kind;

    public JsValueCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onReceiveValue(Object value) {
        switch (this.kind) {
            case 0:
                NewJSApi.logValue((String) value);
                return;
            case 1:
                BaseWebViewFragment.logMessage((String) value);
                return;
            case 2:
                AiYiWuJsProxy.ignoreJsResult((String) value);
                return;
            case 3:
                JsObject.emptyCallBack((String) value);
                return;
            case 4:
                return;
            // Kind 4 drops the value, and any kind outside 0 to 4 lands here; a non-String value
            // fails the cast.
            default:
                NewsDetailFragment.onScrollYEvaluated((String) value);
                return;
        }
    }
}
