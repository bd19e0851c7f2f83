/*
 * Withdraws a praise on a live item and returns the server's answer as a NewsPraiseBean.
 * invokeLogic submits a RequestAction tied to defaultCallBack via fireConcurrenceTask. Its call()
 * builds liveCanclePraise on newsDataManager's service from the params map.
 * RetrofitCallManager.executeCall then executes it and converts the body.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.news.LiveAddPraiseParams;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class LiveCancelPraiseLogic extends BaseLogic {
    /**
     * Cancelling reuses LiveAddPraiseParams, so the same fields feed both the add and cancel
     * endpoints. The field is read after BaseLogic's constructor has run.
     */
    public final LiveAddPraiseParams liveCancelPraiseParams = (LiveAddPraiseParams) getCommonParams();

    public LiveCancelPraiseLogic(Context context, Messenger remoteMessenger, Bundle paramsBundle) {
        super(context, remoteMessenger, paramsBundle);
    }

    public LiveCancelPraiseLogic(Context context, RemoteCallbackList callbackList, Bundle paramsBundle) {
        super(context, callbackList, paramsBundle);
    }


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<NewsPraiseBean>(defaultCallBack) {
            @Override
            public NewsPraiseBean call() {
                LiveCancelPraiseLogic logic = LiveCancelPraiseLogic.this;
                LogicDataManager manager = LogicDataManager.getInstance(logic.context);
                // There is no local catch, so error handling rests with
                // RetrofitCallManager.executeCall.
                return RetrofitCallManager.executeCall(NewsPraiseBean.class,
                        manager.newsDataManager.service.liveCanclePraise(logic.liveCancelPraiseParams.getMapNotNull()));
            }
        });
    }
}
