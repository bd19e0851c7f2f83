/*
 * Fetches the IM address used for live broadcasts and returns it as an ALImAddrResponse.
 * invokeLogic gives fireConcurrenceTask a RequestAction bound to defaultCallBack. Its call()
 * builds the GetLiveImAddr request on newsDataManager's service from the params map.
 * RetrofitCallManager.executeCall then runs it and converts the body.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.news.LiveImAddrParams;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * <pre>
 *     desc   : 获取直播专用IM地址
 * </pre>
 */

public class GetLiveImAddrLogic extends BaseLogic {
    /**
     * This is filled after BaseLogic's constructor runs. A params object of another class makes
     * construction throw ClassCastException.
     */
    public final LiveImAddrParams liveImAddrParams = (LiveImAddrParams) getCommonParams();

    public GetLiveImAddrLogic(Context context, Messenger remoteMessenger, Bundle paramsBundle) {
        super(context, remoteMessenger, paramsBundle);
    }

    public GetLiveImAddrLogic(Context context, RemoteCallbackList callbackList, Bundle paramsBundle) {
        super(context, callbackList, paramsBundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<ALImAddrResponse>(defaultCallBack) {
            @Override
            public ALImAddrResponse call() {
                GetLiveImAddrLogic logic = GetLiveImAddrLogic.this;
                LogicDataManager manager = LogicDataManager.getInstance(logic.context);
                // There is no catch here, so how a failure surfaces depends entirely on
                // RetrofitCallManager.executeCall.
                return RetrofitCallManager.executeCall(ALImAddrResponse.class,
                        manager.newsDataManager.service.GetLiveImAddr(logic.liveImAddrParams.getMapNotNull()));
            }
        });
    }
}
