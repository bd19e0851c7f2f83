/*
 * Handles the reply to an applet's update check. A reply with data is logged, and its update flag
 * and wgtUrl (empty when absent) go to UniSDKUtil.handleUpdateResult together with
 * Integer.MAX_VALUE; a reply without data goes there as no update, with null url and version. A
 * failed request still opens the applet by its id and name through UniUtils.openApplet.
 */
package com.altetro.android.unisdk;

import android.content.Context;

import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.altetro.android.bean.ResultBean;
import com.altetro.android.network.http.HttpCallBack;
import com.dravator.basic.core.utils.UniUtils;

class AppletUpdateCallBack extends HttpCallBack {
    public final Context context;
    public final String appId;
    public final String appName;

    public AppletUpdateCallBack(Context context, String appId, String appName) {
        this.context = context;
        this.appId = appId;
        this.appName = appName;
    }

    @Override
    public void onFailed(ResultBean resultBean) {
        // The base class handles the failure before the applet is opened anyway.
        super.onFailed(resultBean);
        Context appContext = UniSDKUtil.appContext;
        UniUtils.openApplet(this.context, this.appId, this.appName);
    }

    @Override
    public void onSuccess(ResultBean resultBean) {
        Context context;
        if (resultBean.getData() != null) {
            String data = resultBean.getData();
            Object[] logArgs = new Object[1];
            logArgs[0] = "YiYeLianMeng update response: " + data;
            LogUtils.d(logArgs);
            boolean hasUpdate = JsonUtils.getBoolean(data, "update");
            String wgtUrl = JsonUtils.getString(data, "wgtUrl", "");

            Integer maxVersion = Integer.MAX_VALUE;
            context = this.context;
            UniSDKUtil.handleUpdateResult(context, this.appId, this.appName, hasUpdate, wgtUrl, maxVersion);
        } else {
            context = this.context;
            UniSDKUtil.handleUpdateResult(context, this.appId, this.appName, false, null, null);
        }
    }
}
