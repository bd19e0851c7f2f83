/*
 * Withdraws praise from a media item, mirroring MediaAddPraiseLogic. It uses the same
 * AddPraiseParams and NewsPraiseBean but calls mediaDelPraise. invokeLogic queues one task whose
 * call() sends the request, parses the reply, and adjusts a successful result before returning it.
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

public class MediaDelPraiseLogic extends BaseLogic {


    public final AddPraiseParams params;

    public MediaDelPraiseLogic(Context context, Messenger replyTo, Bundle args) {
        super(context, replyTo, args);
        this.params = (AddPraiseParams) getCommonParams();
    }

    public MediaDelPraiseLogic(Context context, RemoteCallbackList rcCallbackList, Bundle args) {
        super(context, rcCallbackList, args);
        this.params = (AddPraiseParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<NewsPraiseBean>(defaultCallBack) {
            @Override
            public final Object call() {
                NewsPraiseBean praiseBean = RetrofitCallManager.executeCall(NewsPraiseBean.class,
                        LogicDataManager.getInstance(context).getSubscribeDataManager().service.mediaDelPraise(params.getMapNotNull()));

                // Only a non-null, successful reply gets setId with the content id from params;
                // null or failed replies pass through unchanged. So removing praise on content id
                // 7 returns a bean carrying id 7, just as adding praise does.
                if (praiseBean != null && praiseBean.isSuccess()) {
                    praiseBean.setId(params.getContentId());
                }

                return praiseBean;
            }
        });
    }

}
