/*
 * Fetches the app configuration with no caller input: each run builds a fresh CommonParams, sends
 * its map through the main data manager's service, and parses the reply as AppConfigBean.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.MResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.manager.MainDataManager;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.config.AppConfigBean;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RequestAppConfigLogic extends BaseLogic {

    /**
     * Both constructors only forward to BaseLogic; the bundle is not read in this class.
     */
    public RequestAppConfigLogic(Context context, Messenger messenger, Bundle param){
        super(context,messenger,param);
    }

    public RequestAppConfigLogic(Context context, RemoteCallbackList callbackList, Bundle param){
        super(context,callbackList,param);
    }


    @Override
    public void invokeLogic() {
        RequestAction<AppTheme> action = new RequestAction<AppTheme>(defaultCallBack) {
            @Override
            public final Object call() {
                MainDataManager manager = LogicDataManager.getInstance(RequestAppConfigLogic.this.context).getMainDataManager();
                // The parsed bean is held as MResponse so its _success flag can be checked before
                // it is returned.
                MResponse response = (AppConfigBean) RetrofitCallManager.executeCall(AppConfigBean.class,
                        manager.service.requestAppTheme(new CommonParams().getMapNotNull()));
                // a failed request yields null
                if (response._success) {
                    return response;
                }
                // Unlike the other logics here, the action's value can be null, so a failed fetch
                // produces no response object at all rather than one with _success false.
                return null;
            }
        };
        fireConcurrenceTask(action);
    }
}
