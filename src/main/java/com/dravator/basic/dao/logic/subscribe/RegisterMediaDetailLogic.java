/*
 * Requests the detail of a registered media item. Both constructors read the shared parameters
 * from BaseLogic as RegisterMediaDetailParams. invokeLogic queues a RequestAction whose call()
 * queries the subscribe service's obtainRegisterMedia endpoint. The typed MediaDetailBean result
 * goes to the inherited defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.RegisterMediaDetailParams;
import com.dravator.basic.dao.model.response.subscribe.MediaDetailBean;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RegisterMediaDetailLogic extends BaseLogic {

    public final RegisterMediaDetailParams registerMediaDetailParams;

    /**
     * The two constructors differ only in the IPC object passed to BaseLogic: a Messenger here and
     * a RemoteCallbackList below. Their parameter setup is identical.
     */
    public RegisterMediaDetailLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        registerMediaDetailParams = (RegisterMediaDetailParams) getCommonParams();
    }

    public RegisterMediaDetailLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        registerMediaDetailParams = (RegisterMediaDetailParams) getCommonParams();
    }


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<MediaDetailBean>(defaultCallBack) {

            @Override
            public MediaDetailBean call() {
                // executeCall receives MediaDetailBean.class as the type to build from the
                // obtainRegisterMedia call. That call is made only when call() runs.
                return RetrofitCallManager.executeCall(MediaDetailBean.class,
                        LogicDataManager.getInstance(context).getSubscribeDataManager().service.obtainRegisterMedia(registerMediaDetailParams.getMapNotNull())
                );
            }

        });
    }
}
