/*
 * Requests the user signature for live IM and returns it as a NewsLiveUserSigBean. invokeLogic
 * passes fireConcurrenceTask a RequestAction tied to defaultCallBack. Its call() builds
 * getLiveUserSign on newsDataManager's service from the params map.
 * RetrofitCallManager.executeCall then executes the call and converts the result into that bean
 * class.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.news.LiveUserSignParams;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * <pre>
 *     desc   : 获取直播IM用户签名
 * </pre>
 */

public class GetLiveImUserSignLogic extends BaseLogic {
    /**
     * This is assigned after BaseLogic's constructor has returned. If the common params are not a
     * LiveUserSignParams, construction fails with ClassCastException.
     */
    public final LiveUserSignParams liveUserSignParams = (LiveUserSignParams) getCommonParams();

    public GetLiveImUserSignLogic(Context context, Messenger remoteMessenger, Bundle paramsBundle) {
        super(context, remoteMessenger, paramsBundle);
    }

    public GetLiveImUserSignLogic(Context context, RemoteCallbackList callbackList, Bundle paramsBundle) {
        super(context, callbackList, paramsBundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<NewsLiveUserSigBean>(defaultCallBack) {
            @Override
            public NewsLiveUserSigBean call() {
                GetLiveImUserSignLogic logic = GetLiveImUserSignLogic.this;
                LogicDataManager manager = LogicDataManager.getInstance(logic.context);
                // No exception handling is done locally, so failures follow whatever
                // RetrofitCallManager.executeCall does.
                return RetrofitCallManager.executeCall(NewsLiveUserSigBean.class,
                        manager.newsDataManager.service.getLiveUserSign(logic.liveUserSignParams.getMapNotNull()));
            }
        });
    }
}
