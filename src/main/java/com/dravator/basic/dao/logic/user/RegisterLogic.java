/*
 * Registers an account through UserService.register using the RegisterParams map and parses the
 * reply as RegisterResult. invokeLogic only creates a RequestAction with the inherited
 * defaultCallBack and hands it to fireConcurrenceTask, which runs the Retrofit call.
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
import com.dravator.basic.dao.model.params.user.RegisterParams;
import com.dravator.basic.dao.model.response.user.RegisterResult;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.UserService;

public class RegisterLogic extends BaseLogic {

    /**
     * Obtained by casting getCommonParams() after the BaseLogic constructor finishes; if the base
     * supplies another params class, the constructor throws ClassCastException.
     */
    public final RegisterParams params = (RegisterParams) getCommonParams();

    public RegisterLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RegisterLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<RegisterResult>(defaultCallBack) {

            @Override
            public Object call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).getUserDataManager();
                return (RegisterResult) RetrofitCallManager.executeCall(RegisterResult.class, ((UserService) manager.service).register(params.getMapNotNull()));
            }
        });
    }

}
