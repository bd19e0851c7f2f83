// Stand-in for Alipay mPaaS / ZOLOZ (not served here): the face SDK's event recorder, which records nothing here.
package com.alipay.face.log;

import android.content.Context;

public class RecordService {
    private static final RecordService INSTANCE = new RecordService();

    public static RecordService getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId) {
    }
}
