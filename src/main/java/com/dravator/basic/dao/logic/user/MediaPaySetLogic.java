/*
 * Saves a media account's payment configuration. invokeLogic submits a RequestAction that sends
 * the MediaPaySetParams map to requestMediaPaySet and hands the CommonResponse to defaultCallBack.
 * The constructors differ only in the reply channel given to BaseLogic. Both must find
 * MediaPaySetParams behind getCommonParams, or the cast throws.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.user.MediaPaySetParams;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 融媒体号付费配置接口
 */
public class MediaPaySetLogic extends BaseLogic {

    /**
     * The field name drops the Media prefix of its type. It is read only inside call().
     */
    public final MediaPaySetParams paySetParams;

    public MediaPaySetLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        paySetParams = (MediaPaySetParams) getCommonParams();
    }

    public MediaPaySetLogic(Context context, RemoteCallbackList callbackList,
                            Bundle data) {
        super(context, callbackList, data);
        paySetParams = (MediaPaySetParams) getCommonParams();

    }

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public CommonResponse call() {
                // getMapNotNull is called when call() runs, so the map reflects the params object
                // at that moment, not at construction.
                return RetrofitCallManager
                        .executeCall(CommonResponse.class, LogicDataManager.getInstance(context)
                                .getUserDataManager().service
                                .requestMediaPaySet(paySetParams.getMapNotNull()));
            }
        });
    }

}
