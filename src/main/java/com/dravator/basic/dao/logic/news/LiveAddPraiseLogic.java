/*
 * Sends a praise for a live item and returns the server's answer as a NewsPraiseBean. invokeLogic
 * passes fireConcurrenceTask a RequestAction bound to defaultCallBack. Its call() builds
 * liveAddPraise on newsDataManager's service from the params map. RetrofitCallManager.executeCall
 * then runs it and converts the result.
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

public class LiveAddPraiseLogic extends BaseLogic {
    /**
     * This is set after BaseLogic's constructor has finished. If the common params are not a
     * LiveAddPraiseParams, construction throws ClassCastException.
     */
    public final LiveAddPraiseParams liveAddPraiseParams = (LiveAddPraiseParams) getCommonParams();

    public LiveAddPraiseLogic(Context context, Messenger remoteMessenger, Bundle paramsBundle) {
        super(context, remoteMessenger, paramsBundle);
    }

    public LiveAddPraiseLogic(Context context, RemoteCallbackList callbackList, Bundle paramsBundle) {
        super(context, callbackList, paramsBundle);
    }


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<NewsPraiseBean>(defaultCallBack) {
            @Override
            public NewsPraiseBean call() {
                LiveAddPraiseLogic logic = LiveAddPraiseLogic.this;
                LogicDataManager manager = LogicDataManager.getInstance(logic.context);
                // Failures are not caught here and surface however RetrofitCallManager.executeCall
                // reports them.
                return RetrofitCallManager.executeCall(NewsPraiseBean.class,
                        manager.newsDataManager.service.liveAddPraise(logic.liveAddPraiseParams.getMapNotNull()));
            }
        });
    }
}
