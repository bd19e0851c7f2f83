/*
 * Fetches an AuthGroupListBean through the subscribe service's getGroup, passing a map built from
 * the CommonParams found in the Bundle. invokeLogic wraps the request in a RequestAction and hands
 * it to fireConcurrenceTask. Nothing is requested during construction.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.AuthGroupListBean;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.SubscribeService;

public class AuthGroupLogic extends BaseLogic {

    /**
     * Assigned the same way in both constructors. The constructors differ only in the reply
     * channel passed to BaseLogic, a Messenger or a RemoteCallbackList.
     */
    public final CommonParams groupParams;

    public AuthGroupLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        groupParams = (CommonParams) getCommonParams();
    }

    public AuthGroupLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        groupParams = (CommonParams) getCommonParams();
    }


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<AuthGroupListBean>(defaultCallBack) {


            @Override
            public AuthGroupListBean call() {
                return RetrofitCallManager.executeCall(AuthGroupListBean.class, (LogicDataManager.getInstance(context).getSubscribeDataManager().service.getGroup(groupParams.getMapNotNull())));
            }
        });

    }
}
