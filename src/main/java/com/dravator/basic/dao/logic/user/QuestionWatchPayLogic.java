/*
 * Sends a pay request for watching a question through UserService.questionWatchPay and parses the
 * reply as PayResponse. Parameters come from the QuestionWatchPayParams cast at construction, and
 * invokeLogic defers the call into a RequestAction run by fireConcurrenceTask.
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
import com.dravator.basic.dao.model.params.user.QuestionWatchPayParams;
import com.dravator.basic.dao.model.response.user.PayResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.UserService;

public class QuestionWatchPayLogic extends BaseLogic {

    public final QuestionWatchPayParams params = (QuestionWatchPayParams) getCommonParams();

    /**
     * The two constructors let the logic report either to a single Messenger or to a
     * RemoteCallbackList of registered callbacks; both forward every argument unchanged to
     * BaseLogic.
     */
    public QuestionWatchPayLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public QuestionWatchPayLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<PayResponse>(defaultCallBack) {

            @Override
            public Object call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).getUserDataManager();
                return (PayResponse) RetrofitCallManager.executeCall(PayResponse.class, ((UserService) manager.service).questionWatchPay(params.getMapNotNull()));
            }
        });
    }
}
