/*
 * Asks the main service for the current web style version and marks the result successful only
 * when it carries a version string. The request runs in the call() of a RequestAction bound to
 * defaultCallBack, which invokeLogic passes to fireConcurrenceTask. No parameters are read here.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;
import android.text.TextUtils;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.response.main.WebStyleVersionResult;
import com.dravator.basic.dao.services.RetrofitCallManager;

import retrofit2.Call;

public class WebStyleVersionLogic extends BaseLogic {

    public WebStyleVersionLogic(Context context,
                                Messenger messenger,
                                Bundle bundle) {
        super(context, messenger, bundle);
    }


    @Override
    public void invokeLogic() {
        RequestAction<WebStyleVersionResult> action = new RequestAction<WebStyleVersionResult>(defaultCallBack) {
            @Override
            public WebStyleVersionResult call() {
                // requestWebStyleVersion takes no arguments, so no bundle data affects the
                // request.
                Call<WebStyleVersionResult> call = LogicDataManager.getInstance(context).getMainDataManager().service.requestWebStyleVersion();
                WebStyleVersionResult result = RetrofitCallManager.executeCall(WebStyleVersionResult.class, call);
                // 返回了版本号才视为成功
                if (result != null && !TextUtils.isEmpty(result.getV())) {
                    result.statusOK();
                }
                return result;
            }
        };
        fireConcurrenceTask(action);
    }

    public WebStyleVersionLogic(Context context,
                                RemoteCallbackList list,
                                Bundle bundle) {
        super(context, list, bundle);
    }
}
