/*
 * Requests the user's account detail list through UserService inside a task on the concurrent
 * queue. The user token and lessee code are sent as separate arguments next to the full params
 * map, and a fixed endpoint string is passed in with them. RetrofitCallManager executes the call
 * and converts the reply into an AccountDetailListResponse.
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
import com.dravator.basic.dao.model.params.user.AccountDetailListParams;
import com.dravator.basic.dao.model.response.user.AccountDetailListResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.UserService;

public class AccountDetailListLogic extends BaseLogic{

    /**
     * Initialized after BaseLogic's constructor, from the params it built out of the Bundle. A
     * ClassCastException is thrown if they are another type.
     */
    public final AccountDetailListParams params = (AccountDetailListParams) getCommonParams();

    public AccountDetailListLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
    }

  public AccountDetailListLogic(Context context, RemoteCallbackList listenAllCallback, Bundle params) {
    super(context, listenAllCallback, params);
  }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<AccountDetailListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                Class<AccountDetailListResponse> responseClass = AccountDetailListResponse.class;
                // Uses the user data manager, whose service field must be a UserService for the
                // cast below.
                BaseDataManager manager = LogicDataManager.getInstance(context).getUserDataManager();
                // The cast only narrows the static type. Whatever executeCall returns, including
                // null, is passed back unchanged.
                return (AccountDetailListResponse) RetrofitCallManager.executeCall(responseClass,
                        ((UserService) manager.service)
                        .getAccountDetailList("https://api.example/baseapi/ulapi/account/user/card/getAccountDetailList",
                        params.getUtoken(), params.getLesseeCode(), params.getMap()));
            }
        });
    }
}
