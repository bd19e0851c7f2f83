/*
 * Sends a praise-count increment for the item in AddPraiseCountParams and passes a CommonResponse
 * to the default callback. The two constructors differ only in the reply channel given to
 * BaseLogic, a Messenger or a RemoteCallbackList. invokeLogic queues one RequestAction, and its
 * call() builds and runs the addPraiseCount call.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.news.AddPraiseCountParams;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * @function 点赞加1
 */

public class AddPraiseCountLogic extends BaseLogic {

    /**
     * Cast once from getCommonParams; a mismatched params type in the Bundle throws
     * ClassCastException here.
     */
    public final AddPraiseCountParams params;

    public AddPraiseCountLogic(Context context, Messenger callbackMessenger, Bundle params) {
        super(context, callbackMessenger, params);
        this.params = (AddPraiseCountParams) getCommonParams();
    }

    public AddPraiseCountLogic(Context context, RemoteCallbackList callBacks, Bundle params) {
        super(context, callBacks, params);
        this.params = (AddPraiseCountParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public CommonResponse call() {
                NewsService service = LogicDataManager.getInstance(context).newsDataManager.service;
                // The params map becomes the request fields, and the value of executeCall is
                // passed on unchanged as the result.
                return RetrofitCallManager.executeCall(CommonResponse.class,
                        service.addPraiseCount(params.getMapNotNull()));
            }
        });
    }
}
