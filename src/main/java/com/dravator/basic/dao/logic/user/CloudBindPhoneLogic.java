/*
 * Binds a phone number through the main service. The constructors set up BaseLogic and read
 * PrizeListParam from getCommonParams. invokeLogic queues one RequestAction via
 * fireConcurrenceTask, and its call passes a fixed base address string and the parameter map to
 * bindO2OPhone.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.user.PrizeListParam;
import com.dravator.basic.dao.model.response.user.ExamListBean;
import com.dravator.basic.dao.services.MainService;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 绑定手机号
 */
public class CloudBindPhoneLogic extends BaseLogic {

    /**
     * Final, so it is set exactly once in each constructor, after the super call.
     */
    public final PrizeListParam params;

    public CloudBindPhoneLogic(Context context, RemoteCallbackList callBackList, Bundle bundle) {
        super(context, callBackList, bundle);
        this.params = getCommonParams();
    }

    public CloudBindPhoneLogic(Context context, Messenger callBack, Bundle bundle) {
        super(context, callBack, bundle);
        this.params = getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<ExamListBean>(defaultCallBack) {
            @Override
            public Object call() {
                // Unlike the user-service logics, this goes through getMainDataManager. The first
                // argument is a literal base address, and the reply is parsed as BaseResponse.
                return RetrofitCallManager.executeCall(BaseResponse.class, LogicDataManager.getInstance(context).getMainDataManager().service.bindO2OPhone("https://cloud.example/", params.getMapNotNull()));
            }
        });
    }
}
