/*
 * Sends a server-side subscribe request built from CommonParams and returns the CommonResponse
 * produced by RetrofitCallManager.executeCall. Both constructors pull the params from the
 * superclass's common params. invokeLogic wraps the call in a RequestAction bound to
 * defaultCallBack and hands it to fireConcurrenceTask. Unlike the raw-body logics, no extra
 * success check is applied to the result.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.manager.MainDataManager;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.services.MainService;
import com.dravator.basic.dao.services.RetrofitCallManager;

import retrofit2.Call;

public class RequestServerSubscribeLogic extends BaseLogic {

    /**
     * Cast from getCommonParams at construction; a params object of any other type makes the
     * constructor throw ClassCastException.
     */
    public final CommonParams commonParams;

    public RequestServerSubscribeLogic(Context context,
                                       Messenger messenger,
                                       Bundle bundle) {
        super(context, messenger, bundle);
        commonParams = (CommonParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        RequestAction<CommonResponse> action = new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public CommonResponse call() {
                LogicDataManager logicDataManager = LogicDataManager.getInstance(context);
                MainDataManager mainDataManager = logicDataManager.getMainDataManager();
                MainService mainService = mainDataManager.service;
                // getMapNotNull supplies the request fields as a map. The response is returned
                // unmodified, so its success flag is whatever executeCall left on it.
                Call<CommonResponse> call = mainService.requestServerSubscribe(commonParams.getMapNotNull());
                return RetrofitCallManager.executeCall(CommonResponse.class, call);
            }
        };
        fireConcurrenceTask(action);
    }

    public RequestServerSubscribeLogic(Context context,
                                       RemoteCallbackList list,
                                       Bundle bundle) {
        super(context, list, bundle);
        commonParams = (CommonParams) getCommonParams();
    }
}
