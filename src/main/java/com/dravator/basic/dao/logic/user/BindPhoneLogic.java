/*
 * Sends a bind-phone request through UserService inside a task on the concurrent queue. The params
 * map is handed to RetrofitCallManager, which executes the call and converts the reply into a
 * BindPhoneResult that is returned unchanged.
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
import com.dravator.basic.dao.model.params.user.BindPhoneParams;
import com.dravator.basic.dao.model.response.user.BindPhoneResult;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.UserService;

public class BindPhoneLogic extends BaseLogic {

    /**
     * Initialized after the super constructor, from the params BaseLogic built. A
     * ClassCastException is thrown if they are not BindPhoneParams.
     */
    public final BindPhoneParams params = (BindPhoneParams) getCommonParams();

    public BindPhoneLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
    }

    public BindPhoneLogic(Context context, RemoteCallbackList listenAllCallback, Bundle params) {
        super(context, listenAllCallback, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<BindPhoneResult>(defaultCallBack) {
            @Override
            public Object call() {
                Class<BindPhoneResult> responseClass = BindPhoneResult.class;
                // Uses the user data manager, whose service must be a UserService for the cast
                // below.
                BaseDataManager manager = LogicDataManager.getInstance(context).getUserDataManager();
                // The cast only narrows the static type, so a null from executeCall is returned as
                // null.
                return (BindPhoneResult) RetrofitCallManager.executeCall(responseClass,
                        ((UserService) manager.service).bindPhone(params.getMapNotNull()));
            }
        });
    }
}
