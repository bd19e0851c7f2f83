// Stand-in for Alipay mPaaS / ZOLOZ (not served here): a face check; the face service cannot be reached from here, so every check answers 2002 (network error) and never passes.
package com.alipay.face.api;

import java.util.Map;

public class ZIMFacade {
    static final int NETWORK_ERROR = 2002;

    ZIMFacade() {
    }

    public void verify(String certifyId, boolean useMsgBox, boolean showResult, Map<String, Object> params, ZIMCallback callback) {
        ZIMResponse response = new ZIMResponse();
        response.code = NETWORK_ERROR;
        response.reason = "face service not reachable";
        callback.response(response);
    }
}
