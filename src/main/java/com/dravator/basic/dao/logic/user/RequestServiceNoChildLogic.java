/*
 * Sends the request for services without child services and returns a ServiceNoChildResult. Each
 * constructor passes the context, the reply channel and the Bundle to BaseLogic, then keeps the
 * params from getCommonParams(). invokeLogic hands fireConcurrenceTask a RequestAction built with
 * the inherited defaultCallBack. Its call() fetches the user data manager, casts that manager's
 * service to UserService and runs requestServicesNoChild through RetrofitCallManager.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.main.ServiceNoChildParams;
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.UserService;

/**
 * 请求服务号不带子服务
 */
public class RequestServiceNoChildLogic extends BaseLogic {
    /**
     * Assigned after super(...) returns, so it is still null while the BaseLogic constructor runs.
     * The cast throws ClassCastException if getCommonParams() holds any other params type.
     */
    public final ServiceNoChildParams serviceNoChildParams;

    public RequestServiceNoChildLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        serviceNoChildParams = (ServiceNoChildParams) getCommonParams();
    }

    public RequestServiceNoChildLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        serviceNoChildParams = (ServiceNoChildParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<ServiceNoChildResult>(defaultCallBack) {
            @Override
            public ServiceNoChildResult call() {
                BaseDataManager manger = LogicDataManager.getInstance(context).getUserDataManager();
                return RetrofitCallManager.executeCall(ServiceNoChildResult.class, ((UserService) manger.service)
                        .requestServicesNoChild(serviceNoChildParams.getMapNotNull()));
            }
        });
    }
}
