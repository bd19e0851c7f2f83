package com.dravator.client.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.dravator.client.auto.AutoLoginParams;
import com.dravator.client.bridge.O2OJsInterface;
import com.dravator.client.bridge.data.ShareData;
import com.dravator.client.callback.O2OAsyncUIDCallback;
import com.dravator.client.callback.O2OPostImageCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The web fragment of the client's own pages (local life, community, ...): loads {@link #getUrl()}
 * on its first resume with the client's user agent, and carries out the actions the pages send.
 */
public abstract class AbsClientFragment extends AbsBaseFragment {
    protected O2OJsInterface o2OJsInterface;
    /** The blank page that a fragment in instance mode goes back to before it closes. */
    protected String instanceEmptyUrl;

    public abstract String getUrl();

    /** The status bar colour of the page, as #RRGGBB. */
    public abstract String getThemeColor();

    public abstract String getUserAgent();

    public abstract void scanQRCode();

    /** Shares what the page gave; callback (if any) asks the page for a poster image instead. */
    public abstract void share(ShareData data, O2OPostImageCallback callback);

    public abstract void sharePostImage(Bitmap bitmap);

    public abstract void getUserId(O2OAsyncUIDCallback callback);

    protected abstract void doLogin(AutoLoginParams autoLoginParams);

    /** Goes on from a page's sign-in task; json is the page's message. */
    protected abstract void skipSignInTask(String json);

    /** Goes on from a page's finished task; json is the page's message. */
    protected abstract void skipFinishTask(String json);

    /** Whether the fragment keeps one web view for several pages. */
    public boolean isUseInstanceMode() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView.getSettings().setUserAgentString(getUserAgent());
        o2OJsInterface = new O2OJsInterface(this);
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        if (!TextUtils.isEmpty(getUrl())) {
            webView.loadUrl(getUrl());
        }
    }

    protected void openNewPage(String url) {
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /** The page has drawn its content. */
    public void loadingFinished() {
    }

    @Override
    public void jsCallNative(String methodName, final String json) {
        super.jsCallNative(methodName, json);
        JSONObject parameters;
        try {
            parameters = new JSONObject(json).optJSONObject("parameters");
        } catch (JSONException e) {
            return;
        }
        if (parameters == null) {
            parameters = new JSONObject();
        }
        switch (methodName) {
            case "scanQRCode":
                scanQRCode();
                break;
            case "share":
                ShareData data = new Gson().fromJson(parameters.toString(), ShareData.class);
                O2OPostImageCallback posterCallback = null;
                if (parameters.optBoolean("postImage")) {
                    posterCallback = new O2OPostImageCallback() {
                        @Override
                        public void getPostImage() {
                            webView.evaluateJavascript("javascript:getPostImage()", null);
                        }
                    };
                }
                share(data, posterCallback);
                break;
            case "sharePostImage":
                String image = parameters.optString("image");
                int comma = image.indexOf(',');
                try {
                    byte[] bytes = Base64.decode(comma >= 0 ? image.substring(comma + 1) : image, Base64.DEFAULT);
                    O2OJsInterface.handleBitmap(o2OJsInterface, BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                break;
            case "getUserId":
                getUserId(new O2OAsyncUIDCallback() {
                    @Override
                    public void setUserId(String userId) {
                        O2OJsInterface.o2oAction(o2OJsInterface, json, userId);
                    }
                });
                break;
            case "setPageTitle":
                O2OJsInterface.setPageTitle(o2OJsInterface);
                break;
            case "doLogin":
                doLogin(new Gson().fromJson(parameters.toString(), AutoLoginParams.class));
                break;
            case "skipSignInTask":
                skipSignInTask(json);
                break;
            case "skipFinishTask":
                skipFinishTask(json);
                break;
            case "openNewPage":
                openNewPage(parameters.optString("url"));
                break;
            case "loadingFinished":
                loadingFinished();
                break;
            default:
                break;
        }
    }
}
