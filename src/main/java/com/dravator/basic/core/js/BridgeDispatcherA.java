/*
 * Routes a JavaScript bridge call to one of thirty static route methods on
 * SmartWebViewJavascriptBridge. Each instance holds a fixed selector and a bridge. Every call
 * passes the captured bridge, the raw data string and the response callback straight to the chosen
 * route. Instances keep no other state, so one bridge can own many of them, one per selector
 * value.
 */
package com.dravator.basic.core.js;

import com.dravator.basic.core.widget.web.bridge.BridgeHandler;
import com.dravator.basic.core.widget.web.bridge.CallBackFunction;

public final class BridgeDispatcherA implements BridgeHandler {
    /**
     * Set once in the constructor and never changed, so an instance always dispatches to the same
     * route. Values 0 to 28 pick a named case, and every other value, not only 29, reaches the
     * vibrate-feedback route.
     */
    public final int selector;
    /**
     * Passed as the first argument to each static route method, so the route acts on this bridge
     * instance and not on a shared one.
     */
    public final SmartWebViewJavascriptBridge bridge;

    /**
     * The bridge comes first here, unlike ActivityResultDispatcher, where the selector leads. The
     * differing types keep swapped arguments from compiling.
     */
    public BridgeDispatcherA(SmartWebViewJavascriptBridge bridge, int selector) {
        this.selector = selector;
        this.bridge = bridge;
    }

    @Override
    public final void handler(String data, CallBackFunction callBackFunction) {
        // Each case returns right after its call, so control never falls into the next case.
        // Removing a return would run two routes for one call.
        switch (this.selector) {
            case 0:
                SmartWebViewJavascriptBridge.routeGoMap(this.bridge, data, callBackFunction);
                return;

            case 1:
                SmartWebViewJavascriptBridge.routeShareTo(this.bridge, data, callBackFunction);
                return;

            case 2:
                SmartWebViewJavascriptBridge.routeOpenApp(this.bridge, data, callBackFunction);
                return;

            case 3:
                SmartWebViewJavascriptBridge.routeHideTopView(this.bridge, data, callBackFunction);
                return;

            case 4:
                SmartWebViewJavascriptBridge.routeClickImage(this.bridge, data, callBackFunction);
                return;

            case 5:
                SmartWebViewJavascriptBridge.routeSaveImage(this.bridge, data, callBackFunction);
                return;

            case 6:
                SmartWebViewJavascriptBridge.routeClearHistory(this.bridge, data, callBackFunction);
                return;

            case 7:
                SmartWebViewJavascriptBridge.routeGetRequestHeader(this.bridge, data, callBackFunction);
                return;

            case 8:
                SmartWebViewJavascriptBridge.routeGetSystemInfo(this.bridge, data, callBackFunction);
                return;

            // Starting and stopping a recording, and playing and pausing voice, use separate
            // selectors (9 to 12). A page therefore needs a distinct bridge handler instance for
            // each action.
            case 9:
                SmartWebViewJavascriptBridge.routeStartRecord(this.bridge, data, callBackFunction);
                return;

            case 10:
                SmartWebViewJavascriptBridge.routeStopRecord(this.bridge, data, callBackFunction);
                return;

            case 11:
                SmartWebViewJavascriptBridge.routePlayVoice(this.bridge, data, callBackFunction);
                return;

            case 12:
                SmartWebViewJavascriptBridge.routePauseVoice(this.bridge, data, callBackFunction);
                return;

            case 13:
                SmartWebViewJavascriptBridge.routeChooseImage(this.bridge, data, callBackFunction);
                return;

            case 14:
                SmartWebViewJavascriptBridge.routeChooseVideo(this.bridge, data, callBackFunction);
                return;

            case 15:
                SmartWebViewJavascriptBridge.routePreviewImage(this.bridge, data, callBackFunction);
                return;

            case 16:
                SmartWebViewJavascriptBridge.routeScanQRCode(this.bridge, data, callBackFunction);
                return;

            case 17:
                SmartWebViewJavascriptBridge.routeGoToCamera(this.bridge, data, callBackFunction);
                return;

            case 18:
                SmartWebViewJavascriptBridge.routeGoAbort(this.bridge, data, callBackFunction);
                return;

            case 19:
                SmartWebViewJavascriptBridge.routeLinkTo(this.bridge, data, callBackFunction);
                return;

            // Selectors are dense from 0 to 29. To add a route, give the current default its own
            // case and make the new route the default, or add a case below it; otherwise selector
            // 29 changes meaning.
            case 20:
                SmartWebViewJavascriptBridge.routeRequestApi(this.bridge, data, callBackFunction);
                return;

            case 21:
                SmartWebViewJavascriptBridge.routeLinkToSubApp(this.bridge, data, callBackFunction);
                return;

            case 22:
                SmartWebViewJavascriptBridge.routeEmbedVideoPlayer(this.bridge, data, callBackFunction);
                return;

            case 23:
                SmartWebViewJavascriptBridge.routeDestroyVideoPlayer(this.bridge, data, callBackFunction);
                return;

            case 24:
                SmartWebViewJavascriptBridge.routeOnShareSuccess(this.bridge, data, callBackFunction);
                return;

            case 25:
                SmartWebViewJavascriptBridge.routeUploadFile(this.bridge, data, callBackFunction);
                return;

            case 26:
                SmartWebViewJavascriptBridge.routeGetServicePage(this.bridge, data, callBackFunction);
                return;

            case 27:
                SmartWebViewJavascriptBridge.routeStopUnload(this.bridge, data, callBackFunction);
                return;

            case 28:
                SmartWebViewJavascriptBridge.routeCreateShortCut(this.bridge, data, callBackFunction);
                return;

            // The default also absorbs any out-of-range selector, for example 30 or -1. Such a
            // value becomes a vibrate request rather than an error.
            default://29
                SmartWebViewJavascriptBridge.routeVibrateFeedback(this.bridge, data, callBackFunction);
                return;
        }
    }
}
