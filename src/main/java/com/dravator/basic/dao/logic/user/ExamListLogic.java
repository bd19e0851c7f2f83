/*
 * Fetches the exam list as a queued background task. Either constructor casts the parsed
 * parameters from the base class to ExamListParams, and invokeLogic submits a request whose result
 * goes to the default callback.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.user.ExamListParams;
import com.dravator.basic.dao.model.response.user.ExamListBean;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * Logic 类 http请求业务逻辑
 */
public class ExamListLogic extends BaseLogic {
    /**
     * Set once in each constructor from getCommonParams(). If the Bundle yields another params
     * type, the cast throws ClassCastException before any request is built.
     */
    public final ExamListParams examListParams;

    public ExamListLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        examListParams = (ExamListParams) getCommonParams();
    }

    public ExamListLogic(Context context, RemoteCallbackList listener, Bundle data) {
        super(context, listener, data);
        examListParams = (ExamListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<ExamListBean>(defaultCallBack) {
            @Override
            public ExamListBean call() {
                // Uses the main data manager's service, passing a fixed address first and then the
                // map from getMapNotNull(). The reply is converted to ExamListBean.
                return RetrofitCallManager.executeCall(ExamListBean.class, LogicDataManager.getInstance(context).getMainDataManager().service.getExamList("https://api.example/", examListParams.getMapNotNull()));
            }
        });
    }


}
