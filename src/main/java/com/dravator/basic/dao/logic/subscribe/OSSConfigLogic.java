/*
 * Fetches the OSS configuration from the subscribe service. Unlike the other logic classes here,
 * it reads its params straight from the Bundle under the "logic_param_key" entry. invokeLogic
 * queues a RequestAction whose call() passes them to requestOSSConfig and parses the reply as an
 * OSSConfigBean.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.OSSConfigParams;
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.SubscribeService;

/**
 * 获取 OSS 配置信息
 */
public class OSSConfigLogic extends BaseLogic {

    public final OSSConfigParams params;

    public OSSConfigLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle params) {
        super(context, remoteCallbackList, params);
        // Here params is the Bundle argument, which shadows the field, so this.params is needed.
        // Bundle.getParcelable returns null when the key is absent, and call() then dereferences
        // it through getMapNotNull().
        this.params = params.getParcelable("logic_param_key");
    }

    public OSSConfigLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
        this.params = params.getParcelable("logic_param_key");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<OSSConfigBean>(defaultCallBack) {
            @Override
            public Object call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).getSubscribeDataManager();
                // The parsed type matches the action's type argument, OSSConfigBean.
                return RetrofitCallManager.executeCall(OSSConfigBean.class,
                        ((SubscribeService) manager.service).requestOSSConfig(params.getMapNotNull()));
            }
        });
    }
}
