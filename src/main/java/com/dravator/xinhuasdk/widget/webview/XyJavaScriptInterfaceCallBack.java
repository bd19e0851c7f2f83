/*
 * Callbacks the JavaScript bridge invokes on the UI thread, one for each forwarded page request;
 * the implementer must also be an RxFragment to pass the bridge constructor's cast.
 */
package com.dravator.xinhuasdk.widget.webview;

import com.dravator.xinhuasdk.widget.webview.entity.JsonAppInfo;
import com.dravator.xinhuasdk.widget.webview.entity.JsonChooseImageInfo;
import com.dravator.xinhuasdk.widget.webview.entity.JsonConfirmInfo;
import com.dravator.xinhuasdk.widget.webview.entity.JsonShareInfo;
import com.dravator.xinhuasdk.widget.webview.entity.JsonVideoInfo;

public interface XyJavaScriptInterfaceCallBack {

    void onPlayVideo(JsonVideoInfo jsonVideo);

    void onShare(JsonShareInfo info);

    void onChooseImage(JsonChooseImageInfo info);

    void onConfirm(JsonConfirmInfo info);

    void onReadNews();

    void onReadNewsPlay();

    /**
     * The result is serialized with Gson and sent back to the page; null arrives there as a JSON
     * null.
     */
    JsonAppInfo provideAppInfo();
}
