/*
 * Sends the add-integral request described by the Bundle's AddIntegralParam and passes the
 * AddIntegralResponse to the default callback. Construction stores the cast parameters and sends
 * nothing. invokeLogic queues a single RequestAction. Its call() gets the news service from
 * LogicDataManager and hands the requestAddIntegral call to RetrofitCallManager.executeCall.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.news.AddIntegralParam;
import com.dravator.basic.dao.model.response.news.AddIntegralResponse;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * @function 增加积分操作 请求logic
 */

public class AddIntegralResultLogic extends BaseLogic {


    /**
     * Read once from getCommonParams; the cast throws ClassCastException if the Bundle holds
     * another params type.
     */
    public final AddIntegralParam params;

    public AddIntegralResultLogic(Context context, Messenger callbackMessenger, Bundle params) {
        super(context, callbackMessenger, params);
        this.params = (AddIntegralParam) getCommonParams();
    }

    public AddIntegralResultLogic(Context context, RemoteCallbackList callBacks, Bundle params) {
        super(context, callBacks, params);
        this.params = (AddIntegralParam) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<AddIntegralResponse>(defaultCallBack) {
            @Override
            public AddIntegralResponse call() {
                NewsService service = LogicDataManager.getInstance(context).newsDataManager.service;
                // The class passed here sets the result type of executeCall, and that result is
                // the value the default callback receives.
                return RetrofitCallManager.executeCall(AddIntegralResponse.class,
                        service.requestAddIntegral(params.getMapNotNull()));
            }
        });
    }
}
