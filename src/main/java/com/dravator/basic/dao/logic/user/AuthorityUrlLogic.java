/*
 * Requests an authority URL through UserService inside a task on the concurrent queue, using
 * AccountSettingParams as its parameter type. RetrofitCallManager executes the call and converts
 * the reply into an AuthorityUrlResponse, which is returned without further handling.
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
import com.dravator.basic.dao.model.response.user.AuthorityUrlResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.UserService;

public class AuthorityUrlLogic extends BaseLogic{

    /**
     * Set after BaseLogic's constructor runs. The params built from the Bundle must be
     * AccountSettingParams, or the cast throws ClassCastException.
     */
    public final AccountSettingParams params = (AccountSettingParams) getCommonParams();

    public AuthorityUrlLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
    }

  public AuthorityUrlLogic(Context context, RemoteCallbackList listenAllCallback, Bundle params) {
    super(context, listenAllCallback, params);
  }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<AuthorityUrlResponse>(defaultCallBack) {
            @Override
            public Object call() {
                Class<AuthorityUrlResponse> responseClass = AuthorityUrlResponse.class;
                // Uses the user data manager, whose service must be a UserService for the cast.
                BaseDataManager manager = LogicDataManager.getInstance(context).getUserDataManager();
                // A null from executeCall passes through the cast and is returned as null.
                return (AuthorityUrlResponse) RetrofitCallManager.executeCall(responseClass,
                        ((UserService) manager.service).requestAuthorityUrl(params.getMapNotNull()));
            }
        });
    }
}
