/*
 * Works the same way as BridgeDispatcherA, mapping selectors 0 to 13 onto fourteen further static
 * route methods of SmartWebViewJavascriptBridge. Each call forwards the data string and the
 * response callback unchanged to one route, together with the captured bridge.
 */
package com.dravator.basic.core.js;

import com.dravator.basic.core.widget.web.bridge.BridgeHandler;
import com.dravator.basic.core.widget.web.bridge.CallBackFunction;

public final class BridgeDispatcherB implements BridgeHandler {
    /**
     * These numbers overlap with BridgeDispatcherA's, so the class and the number together
     * identify a route. For example, 0 here is the login route, while 0 there is the map route.
     */
    public final int selector;
    public final SmartWebViewJavascriptBridge bridge;

    public BridgeDispatcherB(SmartWebViewJavascriptBridge bridge, int selector) {
        this.selector = selector;
        this.bridge = bridge;
    }

    @Override
    public final void handler(String data, CallBackFunction callBackFunction) {
        // Cases 0 to 12 each return explicitly. The default has no return but still ends the
        // method, because it is the last statement in the switch.
        switch (this.selector) {
            case 0:
                SmartWebViewJavascriptBridge.routeGoLogin(this.bridge, data, callBackFunction);
                return;
            case 1:
                SmartWebViewJavascriptBridge.routeApplicationState(this.bridge, data, callBackFunction);
                return;
            case 2:
                SmartWebViewJavascriptBridge.routeCreditRulesUpdate(this.bridge, data, callBackFunction);
                return;
            case 3:
                SmartWebViewJavascriptBridge.routeGoUniWallet(this.bridge, data, callBackFunction);
                return;
            case 4:
                SmartWebViewJavascriptBridge.routeInteractivePopDisabled(this.bridge, data, callBackFunction);
                return;
            case 5:
                SmartWebViewJavascriptBridge.routeGoBind(this.bridge, data, callBackFunction);
                return;
            case 6:
                SmartWebViewJavascriptBridge.routeMakeCall(this.bridge, data, callBackFunction);
                return;
            case 7:
                SmartWebViewJavascriptBridge.routeGetLocation(this.bridge, data, callBackFunction);
                return;
            case 8:
                SmartWebViewJavascriptBridge.routeSendMail(this.bridge, data, callBackFunction);
                return;
            case 9:
                SmartWebViewJavascriptBridge.routeSendSMS(this.bridge, data, callBackFunction);
                return;
            case 10:
                SmartWebViewJavascriptBridge.routeGoUcenter(this.bridge, data, callBackFunction);
                return;
            case 11:
                SmartWebViewJavascriptBridge.routeGetUserInfo(this.bridge, data, callBackFunction);
                return;
            case 12:
                SmartWebViewJavascriptBridge.routeGoBack(this.bridge, data, callBackFunction);
                return;
            // Any selector other than 0 to 12, for example 14 or -1, goes to the root-navigation
            // route.
            default://13
                SmartWebViewJavascriptBridge.routeGoRoot(this.bridge, data, callBackFunction);
        }
    }
}
