// Stand-in for Alipay mPaaS / ZOLOZ (not served here): the verify page's bridge; handleResponse is the SDK's own handler of a face-check answer, which here only reports it handled.
package com.alipay.mobile.android.verify.sdk;

import com.alipay.face.api.ZIMResponse;
import com.alipay.mobile.android.verify.bridge.protocol.BridgeEvent;

public class VerifyBridge {

    public static boolean handleResponse(VerifyBridge bridge, BridgeEvent event, ZIMResponse response) {
        return true;
    }
}
