/*
 * Fetches the live list from the subscribe service. The XcLiveListParams are taken from BaseLogic
 * when the object is built. invokeLogic queues a RequestAction whose call() passes their non-null
 * fields to requestXcLiveList and returns the XcLiveBean that RetrofitCallManager builds from the
 * reply.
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
import com.dravator.basic.dao.model.params.subscribe.XcLiveListParams;
import com.dravator.basic.dao.model.response.subscribe.XcLiveBean;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.SubscribeService;

/**
 * @功能描述 获取直播列表
 */

public class XcLiveLogic extends BaseLogic {
    /**
     * Initialized right after the super constructor returns. The cast throws ClassCastException at
     * construction if BaseLogic holds another params type.
     */
    public final XcLiveListParams xcLiveListParams = (XcLiveListParams) getCommonParams();


    public XcLiveLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
    }
    public XcLiveLogic(Context  context, RemoteCallbackList messengerCallBack, Bundle params) {
        super(context, messengerCallBack, params);
    }
    @Override
    public void invokeLogic() {


        fireConcurrenceTask(new RequestAction<XcLiveBean>(defaultCallBack) {

            @Override
            public final Object call() {
                // The manager is fetched inside call(), so its service is looked up when the
                // request runs, not when the logic is built.
                BaseDataManager manager = LogicDataManager.getInstance(context).getSubscribeDataManager();

                return (XcLiveBean) RetrofitCallManager.executeCall(XcLiveBean.class,
                        ((SubscribeService) manager.service).requestXcLiveList(xcLiveListParams.getMapNotNull()));
            }
        });
    }


}
