/*
 * Fetches leader detail: the constructors read LeaderDetailParams through getCommonParams, and
 * call() sends their getMapNotNull map through the main data manager's service, cast to
 * MainService, returning the reply parsed as LeaderDetailBean.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.main.LeaderDetailParams;
import com.dravator.basic.dao.model.response.main.LeaderDetailBean;
import com.dravator.basic.dao.services.MainService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RequestLeaderDetailLogic extends BaseLogic {

    /**
     * Set in either constructor and read only in call(); a null value there makes getMapNotNull
     * throw.
     */
    public final LeaderDetailParams params;

    public RequestLeaderDetailLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);

        // The cast runs at construction, so a wrong params type fails here with
        // ClassCastException.
        params = (LeaderDetailParams) getCommonParams();
    }

    public RequestLeaderDetailLogic(Context context, RemoteCallbackList callbackList, Bundle param){
        super(context, callbackList, param);

        params = (LeaderDetailParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        RequestAction<LeaderDetailBean> action = new RequestAction<LeaderDetailBean>(defaultCallBack) {
            @Override
            public final Object call() {
                RequestLeaderDetailLogic logic = RequestLeaderDetailLogic.this;
                BaseDataManager manager = LogicDataManager.getInstance(logic.context).getMainDataManager();
                // executeCall's result is returned as is, so any failure state is whatever that
                // bean carries.
                return (LeaderDetailBean) RetrofitCallManager.executeCall(LeaderDetailBean.class,
                        ((MainService) manager.service).requestLeaderDetail(logic.params.getMapNotNull()));
            }
        };
        fireConcurrenceTask(action);
    }
}
