/*
 * Fetches a content list. The GetContentListParams held by BaseLogic become a query map for the
 * politics service's getContentList call. RetrofitCallManager.executeCall converts the reply into
 * a GetContentListResponse, and the action runs through fireConcurrenceTask with defaultCallBack
 * as its callback.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.politics.GetContentListParams;
import com.dravator.basic.dao.model.response.politics.GetContentListResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class GetContentListLogic extends BaseLogic {

    /**
     * Set after BaseLogic's constructor completes, since field initializers follow the super call;
     * this is why the cast can rely on the base class's params being present.
     */
    public final GetContentListParams contentListParams = (GetContentListParams) getCommonParams();

    public GetContentListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public GetContentListLogic(Context context, RemoteCallbackList callbacks, Bundle data) {
        super(context, callbacks, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<GetContentListResponse>(defaultCallBack) {
            @Override
            public GetContentListResponse call() {
                LogicDataManager dataManager = LogicDataManager.getInstance(context);
                // The query map is built at call time, so setting fields on contentListParams
                // before call() runs changes the request.
                return RetrofitCallManager.executeCall(GetContentListResponse.class,
                        dataManager.getPoliticDataManager().service.getContentList(contentListParams.getMapNotNull()));
            }
        });
    }

}
