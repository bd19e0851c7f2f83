/*
 * Receives calls from web page JavaScript and routes them to native code, and builds the strings
 * used to call back into the page. JSCallNative parses the incoming JSON, requires a non-empty
 * actionName and posts invokeCallback to the activity's UI thread. invokeCallback maps the name to
 * a JsAction constant through convertActionName and passes that constant and the unchanged JSON to
 * jsCallback. Replies go the other way through getEvaluateJs.
 */
package net.dravator.jssdk;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Web JS与原生的通信处理类
 */
public class JsBridge {

    private static final String TAG = "JsBridge";

    private final Activity activity;

    private final JsCallback jsCallback;

    public JsBridge(Activity activity, JsCallback jsCallback) {
        this.activity = activity;
        this.jsCallback = jsCallback;
    }

    /**
     * 转换JS方法名
     */
    private String convertActionName(String actionName) {
        if (TextUtils.isEmpty(actionName)) {
            return "";
        }
        // Drops the first two characters and lowercases the next one, so "xxOpenPage" becomes
        // "openPage" to match a JsAction constant; names of two characters or fewer pass through
        // unchanged.
        int length = actionName.length();
        if (length > 2) {
            actionName = actionName.substring(2, length);
            actionName = actionName.substring(0, 1).toLowerCase(Locale.ROOT) + actionName.substring(1);
        }
        return actionName;
    }

    /**
     * 分发Web JS调用到对应的方法
     */
    private void invokeCallback(String actionName, String json) {
        try {
            // A name with no matching constant makes valueOf throw, and the catch below swallows
            // it, so unknown actions are dropped without a reply.
            JsAction jsAction = JsAction.valueOf(convertActionName(actionName));
            jsCallback.call(jsAction, json);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public String getEvaluateJs(String json) {
        // The JSON is inserted as a JavaScript expression, so it must be a valid literal; the
        // result is a javascript: URL.
        return "javascript:window.xhWebJSBridge.nativeCallJS(" + json + ")";
    }

    public <T> JsEntity<T> getJsEntity(T parameters, String functionName) {
        if (TextUtils.isEmpty(functionName)) {
            return null;
        }
        JsEntity<T> jsEntity = new JsEntity<>();
        jsEntity.setActionName(functionName);
        jsEntity.setParameters(parameters);
        return jsEntity;
    }


    /**
     * Web JS调用本地原生方法统一方法
     */
    @JavascriptInterface
    public void JSCallNative(final String json) {
        if (TextUtils.isEmpty(json)) return;
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has("actionName")) {
                final String actionName = jsonObject.getString("actionName");
                if (TextUtils.isEmpty(actionName)) return;
                if (jsCallback != null && activity != null) {
                    // 在UI线程中分发调用
                    activity.runOnUiThread(() -> invokeCallback(actionName, json));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
