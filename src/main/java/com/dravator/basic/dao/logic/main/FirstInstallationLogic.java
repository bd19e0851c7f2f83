/*
 * Reports a first installation to the server: the constructors pull FirstInstallationParams out of
 * the bundle, and invokeLogic sends their map through the news service inside a RequestAction,
 * returning the parsed CommonResponse.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.main.FirstInstallationParams;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class FirstInstallationLogic extends BaseLogic {
    public final FirstInstallationParams params;

    public FirstInstallationLogic(Context context, Messenger messenger, Bundle param) {
        super(context, messenger, param);

        // Read straight from the bundle under logic_param_key rather than through getCommonParams;
        // Bundle.getParcelable returns null for a missing key, and call() would then fail on
        // getMapNotNull.
        params = (FirstInstallationParams) param.getParcelable("logic_param_key");
    }

    public FirstInstallationLogic(Context context, RemoteCallbackList list, Bundle param) {
        super(context, list, param);

        params = (FirstInstallationParams) param.getParcelable("logic_param_key");
    }

    @Override
    public void invokeLogic() {
        RequestAction<CommonResponse> action = new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public final Object call() {
                FirstInstallationLogic logic = FirstInstallationLogic.this;
                LogicDataManager manager = LogicDataManager.getInstance(logic.context);
                // executeCall is told to parse the reply as CommonResponse, and that object is
                // returned as the action's value.
                return (CommonResponse) RetrofitCallManager.executeCall(CommonResponse.class,
                        manager.newsDataManager.service.requestFirstInstallation(logic.params.getMapNotNull()));
            }
        };
        fireConcurrenceTask(action);
    }
}
