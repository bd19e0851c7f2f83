/*
 * Sends a share-count increment built from AddShareCountParams and passes the CommonResponse from
 * RetrofitCallManager.executeCall to the default callback. Its constructors read the parameters
 * straight from the Bundle under "logic_param_key" rather than through getCommonParams. The rest
 * follows the usual order: store the params, queue one RequestAction in invokeLogic, and run the
 * call in call().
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
import com.dravator.basic.dao.model.params.news.AddShareCountParams;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.services.RetrofitCallManager;

/********************
 *
 *功能描述   :分享计数加1
 *
 ********************/
public class AddShareCountLogic extends BaseLogic {

    /**
     * The Bundle must hold an AddShareCountParams under "logic_param_key". A missing entry leaves
     * this null, and getMapNotNull then fails when the task runs.
     */
    public final AddShareCountParams params;

    public AddShareCountLogic(Context context, Messenger callbackMessenger, Bundle params) {
        super(context, callbackMessenger, params);
        // Here params is the Bundle constructor argument, which shadows the field. The cast throws
        // ClassCastException if the stored Parcelable is another type.
        this.params = (AddShareCountParams) params.getParcelable("logic_param_key");
    }

    public AddShareCountLogic(Context context, RemoteCallbackList callBacks, Bundle params) {
        super(context, callBacks, params);
        this.params = (AddShareCountParams) params.getParcelable("logic_param_key");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public CommonResponse call() {
                // Looked up at run time through LogicDataManager.getInstance(context), like the
                // other news logics.
                NewsService service = LogicDataManager.getInstance(context).newsDataManager.service;
                return RetrofitCallManager.executeCall(CommonResponse.class,
                        service.addShareCount(params.getMapNotNull()));
            }
        });
    }
}
