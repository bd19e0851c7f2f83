/*
 * Calls the main service's requestOpenApp and does not use its reply: the constructors take
 * OpenAppParams from the bundle, and call() executes the Retrofit call synchronously within the
 * action and hands back a fresh CommonResponse.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.main.OpenAppParams;
import com.dravator.basic.dao.services.MainService;

import java.io.IOException;

import retrofit2.Call;

public class OpenAppLogic extends BaseLogic {

    public final OpenAppParams params;

    public OpenAppLogic(Context context, RemoteCallbackList callbackList, Bundle param){
        super(context, callbackList, param);

        // Taken directly under logic_param_key; if that key is missing this is null and call()
        // fails on getMapNotNull.
        params = (OpenAppParams) param.getParcelable("logic_param_key");
    }

    public OpenAppLogic(Context context, Messenger clientMessenger, Bundle param) {
        super(context, clientMessenger, param);

        params = (OpenAppParams) param.getParcelable("logic_param_key");
    }

    @Override
    public void invokeLogic() {
        RequestAction<CommonResponse> action = new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public final Object call() {
                OpenAppLogic logic = OpenAppLogic.this;
                BaseDataManager manager = LogicDataManager.getInstance(logic.context).getMainDataManager();
                // The main data manager is held as BaseDataManager and its service is cast to
                // MainService to reach requestOpenApp; any other service type throws
                // ClassCastException inside call().
                Call<Void> call = ((MainService) manager.service).requestOpenApp(logic.params.getMapNotNull());
                // the result is ignored; an empty response is always returned
                try {
                    call.execute();
                } catch (IOException e) {
                    // Only IOException is caught and printed; other exceptions from execute still
                    // propagate out of call().
                    e.printStackTrace();
                }
                return new CommonResponse();
            }
        };
        fireConcurrenceTask(action);
    }
}
