/*
 * Submits a phone number change. The constructors set up BaseLogic with either a
 * RemoteCallbackList or a Messenger and then load ChangePhoneParams through getCommonParams.
 * invokeLogic queues a RequestAction whose call sends those parameters to the user service's
 * changePhone endpoint, and executeCall parses the reply as CommonResponse.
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
import com.dravator.basic.dao.model.params.user.ChangePhoneParams;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 修改手机号
 */
public class ChangePhoneLogic extends BaseLogic {

    /**
     * Must be assigned in every constructor because it is final; it is read later inside call.
     */
    public final ChangePhoneParams params;

    public ChangePhoneLogic(Context context, RemoteCallbackList callBackList, Bundle bundle) {
        super(context, callBackList, bundle);
        this.params = getCommonParams();
    }

    public ChangePhoneLogic(Context context, Messenger callBack, Bundle bundle) {
        super(context, callBack, bundle);
        this.params = getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public CommonResponse call() {
                // The service is looked up through LogicDataManager each time call runs rather
                // than being kept on this object.
                return RetrofitCallManager.executeCall(CommonResponse.class, LogicDataManager.getInstance(context).getUserDataManager().service.changePhone(params.getMapNotNull()));
            }
        });
    }
}
