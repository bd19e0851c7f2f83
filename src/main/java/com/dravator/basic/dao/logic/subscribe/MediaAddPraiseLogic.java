/*
 * Adds praise to a media item. Params are cast once at construction, then invokeLogic queues a
 * task that sends mediaAddPraise and parses the reply as NewsPraiseBean. Unlike the plain request
 * logics, call() changes a successful reply before returning it.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class MediaAddPraiseLogic extends BaseLogic {


    public final AddPraiseParams params;

    public MediaAddPraiseLogic(Context context, Messenger replyTo, Bundle args) {
        super(context, replyTo, args);
        this.params = (AddPraiseParams) getCommonParams();
    }

    public MediaAddPraiseLogic(Context context, RemoteCallbackList rcCallbackList, Bundle args) {
        super(context, rcCallbackList, args);
        this.params = (AddPraiseParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<NewsPraiseBean>(defaultCallBack) {
            @Override
            public final Object call() {
                NewsPraiseBean praiseBean = RetrofitCallManager.executeCall(NewsPraiseBean.class,
                        LogicDataManager.getInstance(context).getSubscribeDataManager().service.mediaAddPraise(params.getMapNotNull()));

                // Only a non-null reply whose isSuccess() is true gets the content id from params
                // copied in with setId. A null or failed reply is returned untouched. For example,
                // praising content id 42 successfully returns a bean with id 42.
                if (praiseBean != null && praiseBean.isSuccess()) {
                    praiseBean.setId(params.getContentId());
                }

                return praiseBean;
            }
        });
    }

}
