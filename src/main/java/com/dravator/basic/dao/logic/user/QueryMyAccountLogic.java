/*
 * Queries the current account through UserService.queryMyAccount and parses the reply as
 * MyAccountResponse. The MyAccountParams held by the instance become the query map, and the call
 * is deferred into a RequestAction handed to fireConcurrenceTask with the inherited
 * defaultCallBack.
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
import com.dravator.basic.dao.model.params.user.MyAccountParams;
import com.dravator.basic.dao.model.response.user.MyAccountResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.UserService;

public class QueryMyAccountLogic extends BaseLogic {

    public final MyAccountParams params = (MyAccountParams) getCommonParams();

    public QueryMyAccountLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public QueryMyAccountLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<MyAccountResponse>(defaultCallBack) {

            @Override
            public Object call() {
                // The manager is looked up from the LogicDataManager singleton on every call
                // instead of being kept in a field, and its service is then cast to UserService; a
                // manager holding another service type fails with ClassCastException inside
                // call().
                BaseDataManager manager = LogicDataManager.getInstance(context).getUserDataManager();
                return (MyAccountResponse) RetrofitCallManager.executeCall(MyAccountResponse.class, ((UserService) manager.service).queryMyAccount(params.getMapNotNull()));
            }
        });
    }
}
