/*
 * Fetches the news items the user has praised or collected and returns them as a
 * PraisedCollectedResponse. invokeLogic hands fireConcurrenceTask a RequestAction bound to
 * defaultCallBack. Its call() builds getPraisedCollectedNewsLogic on newsDataManager's service
 * from the params map. RetrofitCallManager.executeCall then runs it and converts the body.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.news.PraisedCollectedResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * <pre>
 *     desc   : 获取已点赞、已收藏的新闻
 * </pre>
 */

public class GetPraisedCollectedNewsLogic extends BaseLogic {
    /**
     * This is typed as CommonParams, so any params object of that class or a subclass passes the
     * cast. It is read after BaseLogic's constructor has run.
     */
    public final CommonParams praisedCollectedParams = (CommonParams) getCommonParams();

    public GetPraisedCollectedNewsLogic(Context context, Messenger remoteMessenger, Bundle paramsBundle) {
        super(context, remoteMessenger, paramsBundle);
    }

    public GetPraisedCollectedNewsLogic(Context context, RemoteCallbackList callbackList, Bundle paramsBundle) {
        super(context, callbackList, paramsBundle);
    }


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<PraisedCollectedResponse>(defaultCallBack) {
            @Override
            public PraisedCollectedResponse call() {
                GetPraisedCollectedNewsLogic logic = GetPraisedCollectedNewsLogic.this;
                LogicDataManager manager = LogicDataManager.getInstance(logic.context);
                // There is no local catch, so error handling is whatever
                // RetrofitCallManager.executeCall provides.
                return RetrofitCallManager.executeCall(PraisedCollectedResponse.class,
                        manager.newsDataManager.service.getPraisedCollectedNewsLogic(logic.praisedCollectedParams.getMapNotNull()));
            }
        });
    }
}
