// Stand-in for Alipay mPaaS / ZOLOZ (not served here): makes face-check facades.
package com.alipay.face.api;

import android.content.Context;

public class ZIMFacadeBuilder {

    public static ZIMFacade create(Context context, String bizScene) {
        return new ZIMFacade();
    }
}
