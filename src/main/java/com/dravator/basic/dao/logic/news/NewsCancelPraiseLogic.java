/*
 * Sends a cancel-praise request for one news item on a concurrent task and delivers the parsed
 * NewsPraiseBean through the default callback. It reuses the add-praise params type: the non-null
 * map forms the request body. On success the params id is set on the bean, so the result names the
 * item whose praise was removed.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class NewsCancelPraiseLogic extends BaseLogic {
    public NewsCancelPraiseLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }
    public NewsCancelPraiseLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }
    /**
     * Cast from getCommonParams() after the super constructor runs. The caller must supply
     * NewsAddPraiseParams rather than a separate cancel type, or construction throws
     * ClassCastException.
     */
    public final NewsAddPraiseParams cancelPraiseParams = (NewsAddPraiseParams) getCommonParams();

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<NewsPraiseBean>(defaultCallBack) {
            @Override
            public NewsPraiseBean call() {
                NewsPraiseBean newsPraiseBean = RetrofitCallManager.executeCall(NewsPraiseBean.class,
                        LogicDataManager.getInstance(context).newsDataManager.service.newsCanclePraise(cancelPraiseParams.getMapNotNull()));

                // A null or unsuccessful bean goes back to the callback without an id.
                if (newsPraiseBean != null && newsPraiseBean.isSuccess()) {
                    newsPraiseBean.setId(cancelPraiseParams.getId());
                }
                return newsPraiseBean;
            }
        });
    }
}
