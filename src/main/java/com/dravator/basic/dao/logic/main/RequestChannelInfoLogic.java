/*
 * Fetches channel info: the constructors read ChannelInfoParams through getCommonParams, and
 * call() sends their getMapNotNull map through the main data manager's service, cast to
 * MainService, returning the reply parsed as ChannelInfoResponse.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.main.ChannelInfoParams;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.services.MainService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RequestChannelInfoLogic extends BaseLogic {
    /**
     * Final and set only in the constructors; the action reads it when call() runs, so it must not
     * be null by then.
     */
    public final ChannelInfoParams params;

    /**
     * Logic 执行路由。用于执行 logic 中包含 request 请求
     */
    public RequestChannelInfoLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);

        // A params object of any other type makes this cast throw ClassCastException at
        // construction.
        params = (ChannelInfoParams) getCommonParams();
    }

    public RequestChannelInfoLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle param) {
        super(context, remoteCallbackList, param);

        params = (ChannelInfoParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        RequestAction<ChannelInfoResponse> action = new RequestAction<ChannelInfoResponse>(defaultCallBack) {
            @Override
            public final Object call() {
                RequestChannelInfoLogic logic = RequestChannelInfoLogic.this;
                BaseDataManager manager = LogicDataManager.getInstance(logic.context).getMainDataManager();
                // A service that is not a MainService throws ClassCastException here, inside
                // call() rather than at construction.
                return (ChannelInfoResponse) RetrofitCallManager.executeCall(ChannelInfoResponse.class,
                        ((MainService) manager.service).requestChannelInfo(logic.params.getMapNotNull()));
            }
        };
        fireConcurrenceTask(action);
    }
}
