package com.dravator.client.bridge;

import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.dravator.client.bridge.data.LocationData;
import com.dravator.client.ui.fragment.AbsClientFragment;

import io.reactivex.rxjava3.functions.Function3;

import net.dravator.jssdk.JsDefaultCallback;

import org.json.JSONException;
import org.json.JSONObject;

/** The JavaScript interface of the client's web pages: answers a page of its fragment. */
public class O2OJsInterface {

    /**
     * Answers one call of a web page: the call's action name, the result for it and one more
     * argument that the answer carries.
     */
    public interface JsCallback extends Function3<String, Object, Object, Object> {
    }

    private final AbsClientFragment fragment;

    public O2OJsInterface(AbsClientFragment fragment) {
        this.fragment = fragment;
    }

    /** Hands a scanned code to the page's getScanResult function. */
    public void callGetScanResultJs(String result) {
        evaluate("javascript:getScanResult(" + JSONObject.quote(result) + ")");
    }

    /** Answers the page's message with the user id (null when nobody is signed in). */
    public static void o2oAction(O2OJsInterface target, String message, String userId) {
        try {
            JSONObject result = new JSONObject();
            result.put("userId", userId == null ? "" : userId);
            target.evaluate(new JsDefaultCallback(new JSONObject(message)).getCallbackJsAction(result));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Hands a location to the page's getLocationResult function. */
    public static void handleLocation(O2OJsInterface target, LocationData data) {
        target.evaluate("javascript:getLocationResult(" + new Gson().toJson(data) + ")");
    }

    /** Shares the poster image the page made for its share. */
    public static void handleBitmap(O2OJsInterface target, Bitmap bitmap) {
        if (bitmap != null) {
            target.fragment.sharePostImage(bitmap);
        }
    }

    /** Reports the page's current title to the fragment's title listener. */
    public static void setPageTitle(O2OJsInterface target) {
        if (target.fragment.titleListener != null && target.fragment.getWebView() != null) {
            target.fragment.titleListener.onReceiveTitle(target.fragment.getWebView().getTitle());
        }
    }

    private void evaluate(String script) {
        if (fragment.getWebView() != null) {
            fragment.getWebView().evaluateJavascript(script, null);
        }
    }
}
