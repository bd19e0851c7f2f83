/*
 * Requests a prize list through the main data manager's MainService, where the sibling classes use
 * the user service, and parses the reply as PrizeListResponse. invokeLogic only schedules a
 * RequestAction; the call() body builds the request from the PrizeListParam map and runs it
 * through RetrofitCallManager when fireConcurrenceTask executes it.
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
import com.dravator.basic.dao.model.params.user.PrizeListParam;
import com.dravator.basic.dao.model.response.user.ExamListBean;
import com.dravator.basic.dao.model.response.user.PrizeListResponse;
import com.dravator.basic.dao.services.MainService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class PrizeListLogic extends BaseLogic {

    public final PrizeListParam params = (PrizeListParam) getCommonParams();

    public PrizeListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public PrizeListLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<ExamListBean>(defaultCallBack) {

            @Override
            public Object call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).getMainDataManager();
                // getPrizeList takes an explicit base address as its first argument, ahead of the
                // params map, so this endpoint does not rely on the service's default base.
                return (PrizeListResponse) RetrofitCallManager.executeCall(PrizeListResponse.class, ((MainService) manager.service).getPrizeList("https://api.example/", params.getMapNotNull()));
            }
        });
    }
}
