/*
 * Fetches the special exam list as a queued background task. Either constructor casts the parsed
 * parameters from the base class to ExamParams, and invokeLogic submits the request so the default
 * callback gets the result.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.user.ExamParams;
import com.dravator.basic.dao.model.response.user.ExamSpecialListBean;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * Logic 类 http请求业务逻辑
 */
public class ExamSpecialListLogic extends BaseLogic {
    /**
     * Assigned in both constructors. If getCommonParams() returns another type, the cast throws
     * and no logic object is built.
     */
    public final ExamParams examSpecialListParams;

    public ExamSpecialListLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        examSpecialListParams = (ExamParams) getCommonParams();
    }

    public ExamSpecialListLogic(Context context, RemoteCallbackList listener, Bundle data) {
        super(context, listener, data);
        examSpecialListParams = (ExamParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<ExamSpecialListBean>(defaultCallBack) {
            @Override
            public ExamSpecialListBean call() {
                // Goes through the main data manager rather than the user data manager. It passes
                // a fixed address first and converts the reply to ExamSpecialListBean.
                return RetrofitCallManager.executeCall(ExamSpecialListBean.class, LogicDataManager.getInstance(context).getMainDataManager().service.getExamSpecialList("https://api.example/", examSpecialListParams.getMapNotNull()));
            }
        });
    }


}
