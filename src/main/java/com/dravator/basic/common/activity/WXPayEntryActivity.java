/*
 * Takes the result WeChat returns to this screen after a payment, gets the pay service from
 * ARouter and has it handle the intent, with this activity as the event handler. The activity
 * closes at once if there is no service or the service returns false; otherwise it closes when
 * onResp receives the response.
 */
package com.dravator.basic.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.service.PayWXService;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * The screen WeChat returns to after a payment: hands the result to the WeChat pay service (which
 * tells the waiting payment) and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent reflects the newest payment result rather
        // than the one from the first launch.
        setIntent(intent);
        handle(intent);
    }

    public void handle(Intent intent) {
        PayWXService service = ARouter.getInstance().navigation(PayWXService.class);
        if (service == null || !service.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        finish();
    }
}
