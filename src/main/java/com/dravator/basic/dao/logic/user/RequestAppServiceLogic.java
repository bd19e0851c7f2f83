/*
 * Requests the list of app services through UserService.requestAppServices and parses the reply as
 * AppServiceResult. It takes ServiceParams from the main params package while calling the user
 * data manager, and defers the call into a RequestAction passed to fireConcurrenceTask.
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
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.UserService;

public class RequestAppServiceLogic extends BaseLogic {

    public final ServiceParams params = (ServiceParams) getCommonParams();

    public RequestAppServiceLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RequestAppServiceLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<AppServiceResult>(defaultCallBack) {

            @Override
            public Object call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).getUserDataManager();
                // The cast to AppServiceResult matches the class passed to executeCall, which
                // parses the reply; changing one without the other makes this cast fail at run
                // time.
                return (AppServiceResult) RetrofitCallManager.executeCall(AppServiceResult.class, ((UserService) manager.service).requestAppServices(params.getMapNotNull()));
            }
        });
    }
}
