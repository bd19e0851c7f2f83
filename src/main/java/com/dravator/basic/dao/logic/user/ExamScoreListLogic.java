/*
 * Requests exam score data as a queued background task. The constructor casts the parsed
 * parameters from the base class to ExamListParams, and invokeLogic submits a request whose
 * ExamScoreListBean result reaches the default callback.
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
import com.dravator.basic.dao.model.response.user.ExamScoreListBean;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * Logic 类 http请求业务逻辑
 */
public class ExamScoreListLogic extends BaseLogic {
    /**
     * Typed as ExamListParams, so the incoming Bundle must yield that type. Otherwise construction
     * throws ClassCastException.
     */
    public final ExamListParams examScoreListParams;

    public ExamScoreListLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        examScoreListParams = (ExamListParams) getCommonParams();
    }

    public ExamScoreListLogic(Context context, RemoteCallbackList listener, Bundle data) {
        super(context, listener, data);
        examScoreListParams = (ExamListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<ExamScoreListBean>(defaultCallBack) {
            @Override
            public ExamScoreListBean call() {
                // Calls getQuestionAndAnswer on the main data manager's service with a fixed
                // address and the map from getMapNotNull(). It then converts the reply to
                // ExamScoreListBean.
                return RetrofitCallManager.executeCall(ExamScoreListBean.class, LogicDataManager.getInstance(context).getMainDataManager().service.getQuestionAndAnswer("https://api.example/", examScoreListParams.getMapNotNull()));
            }
        });
    }


}
