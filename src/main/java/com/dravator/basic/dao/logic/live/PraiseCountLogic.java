/*
 * Requests the live praise count: either constructor reads the request parameters through
 * getCommonParams, and invokeLogic wraps one service call in a RequestAction. That action is built
 * with defaultCallBack and handed to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.live.LivePraiseCountParams;
import com.dravator.basic.dao.model.response.live.LivePraiseCountResult;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class PraiseCountLogic extends BaseLogic {
    /**
     * Set once in both constructors and read later by call(), so it must be non-null by the time
     * the action runs or getMapNotNull throws.
     */
    public final LivePraiseCountParams params;

    public PraiseCountLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);

        // The cast fails with ClassCastException here, at construction, if getCommonParams returns
        // some other params type.
        params = (LivePraiseCountParams) getCommonParams();
    }

    public PraiseCountLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);

        params = (LivePraiseCountParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        RequestAction<LivePraiseCountResult> action = new RequestAction<LivePraiseCountResult>(defaultCallBack) {
            @Override
            public final Object call() {
                PraiseCountLogic logic = PraiseCountLogic.this;
                LogicDataManager manager = LogicDataManager.getInstance(logic.context);
                return (LivePraiseCountResult) RetrofitCallManager.executeCall(LivePraiseCountResult.class,
                        manager.newsDataManager.service.requestLivePraiseCount(logic.params.getMapNotNull()));
            }
        };
        fireConcurrenceTask(action);
    }
}
