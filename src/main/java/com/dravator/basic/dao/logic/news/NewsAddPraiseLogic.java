/*
 * Sends an add-praise request for one news item on a concurrent task and delivers the parsed
 * NewsPraiseBean through the default callback. The request body is the non-null map of the params
 * object that the base class supplies. On a successful response the params id is written onto the
 * bean, which ties the result to the item that was praised.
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

public class NewsAddPraiseLogic extends BaseLogic {
    public NewsAddPraiseLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }
    public NewsAddPraiseLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }
    /**
     * Set after the super constructor has run, so getCommonParams() sees whatever the base
     * constructor set up. A params object of another type fails here with ClassCastException.
     */
    public final NewsAddPraiseParams addPraiseParams = (NewsAddPraiseParams) getCommonParams();

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<NewsPraiseBean>(defaultCallBack) {
            @Override
            public NewsPraiseBean call() {
                NewsPraiseBean newsPraiseBean = RetrofitCallManager.executeCall(NewsPraiseBean.class,
                        LogicDataManager.getInstance(context).newsDataManager.service.newsAddPraise(addPraiseParams.getMapNotNull()));
                // A null or unsuccessful bean is returned without the id.
                if (newsPraiseBean != null && newsPraiseBean.isSuccess()) {
                    newsPraiseBean.setId(addPraiseParams.getId());
                }
                return newsPraiseBean;
            }
        });
    }
}
