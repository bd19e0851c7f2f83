/*
 * Sends the account-setting request through UserService inside a task on the concurrent queue. The
 * params map is handed to RetrofitCallManager, which executes the call and converts the reply into
 * an AccountSettingResponse that is returned as-is.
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
import com.dravator.basic.dao.model.params.user.AccountSettingParams;
import com.dravator.basic.dao.model.response.user.AccountSettingResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.UserService;

public class AccountSettingLogic extends BaseLogic{

    /**
     * Assigned after the super constructor, from the params BaseLogic built. The cast throws
     * ClassCastException for any other params type.
     */
    public final AccountSettingParams params = (AccountSettingParams) getCommonParams();

    public AccountSettingLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
    }

  public AccountSettingLogic(Context context, RemoteCallbackList listenAllCallback, Bundle params) {
    super(context, listenAllCallback, params);
  }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<AccountSettingResponse>(defaultCallBack) {
            @Override
            public Object call() {
                Class<AccountSettingResponse> responseClass = AccountSettingResponse.class;
                // The user data manager's service is cast to UserService, so it must hold one.
                BaseDataManager manager = LogicDataManager.getInstance(context).getUserDataManager();
                // The cast only narrows the static type, so a null from executeCall is returned
                // unchanged.
                return (AccountSettingResponse) RetrofitCallManager.executeCall(responseClass,
                        ((UserService) manager.service).requestAccountSetting(params.getMapNotNull()));
            }
        });
    }
}
