// Stand-in for the WeChat OpenSDK (its served jar fails JVM bytecode verification): an API with no WeChat app on the device, so nothing registers, opens or is sent.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new NoWeChat();
    }

    private static final class NoWeChat implements IWXAPI {
        @Override public boolean registerApp(String appId) { return false; }
        @Override public boolean registerApp(String appId, long supportedApi) { return false; }
        @Override public void unregisterApp() { }
        @Override public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) { return false; }
        @Override public boolean isWXAppInstalled() { return false; }
        @Override public int getWXAppSupportAPI() { return 0; }
        @Override public boolean openWXApp() { return false; }
        @Override public boolean sendReq(BaseReq req) { return false; }
        @Override public boolean sendResp(BaseResp resp) { return false; }
        @Override public void detach() { }
    }
}
