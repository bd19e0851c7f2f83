/*
 * Fetches the details of one exam through the main service. Each constructor hands its callback
 * target and Bundle to BaseLogic, then reads ExamParams with getCommonParams. invokeLogic queues a
 * RequestAction whose call passes a fixed base address string and the parameter map to
 * getExamDetails.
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
import com.dravator.basic.dao.model.response.user.ExamDetailBean;
import com.dravator.basic.dao.services.MainService;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 考试详情
 */
public class ExamDetailLogic extends BaseLogic {

    /**
     * Final, set once per constructor after the super call, and read later inside call.
     */
    public final ExamParams params;

    public ExamDetailLogic(Context context, RemoteCallbackList callBackList, Bundle bundle) {
        super(context, callBackList, bundle);
        this.params = getCommonParams();
    }

    public ExamDetailLogic(Context context, Messenger callBack, Bundle bundle) {
        super(context, callBack, bundle);
        this.params = getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<ExamDetailBean>(defaultCallBack) {
            @Override
            public ExamDetailBean call() {
                // This goes through getMainDataManager rather than the user data manager.
                // executeCall parses the reply as ExamDetailBean, matching the action's type
                // parameter.
                return RetrofitCallManager.executeCall(ExamDetailBean.class, LogicDataManager.getInstance(context).getMainDataManager().service.getExamDetails("https://cloud.example/", params.getMapNotNull()));
            }
        });
    }
}
