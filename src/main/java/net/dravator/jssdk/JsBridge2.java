/*
 * Routes JavaScript calls from a web page to a JsHandler by their raw action name, with no fixed
 * set of actions. JSCallNative parses the JSON, turns its parameters into a JSONObject and posts
 * invokeCallback to the activity's UI thread. There the handler receives the name, those
 * parameters and a JsDefaultCallback built from the whole request object.
 */
package net.dravator.jssdk;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Web JS与原生的通信处理类
 */
public class JsBridge2 {

    private final Activity activity;

    private final JsHandler jsHandler;

    public JsBridge2(Activity activity, JsHandler jsHandler) {
        this.activity = activity;
        this.jsHandler = jsHandler;
    }


    /**
     * 分发Web JS调用到对应的方法
     */
    private void invokeCallback(String actionName, JSONObject parameters, JSONObject jsonObject) {
        try {
            if (jsHandler != null) {
                jsHandler.handle(actionName, parameters, new JsDefaultCallback(jsonObject));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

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
                // get throws when "parameters" is absent, so such requests land in the catch and
                // are dropped. A value that is not an object is wrapped, so 5 becomes
                // {"parameters":5}.
                Object parametersObject = jsonObject.get("parameters");
                JSONObject parameters;
                if (parametersObject instanceof JSONObject) {
                    parameters = (JSONObject) parametersObject;
                } else {
                    parameters = new JSONObject();
                    parameters.put("parameters", parametersObject);
                }

                // Without an activity there is no UI thread to post to, so the call is ignored.
                if (activity != null) {
                    // 在UI线程中分发调用
                    activity.runOnUiThread(() -> invokeCallback(actionName, parameters, jsonObject));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
