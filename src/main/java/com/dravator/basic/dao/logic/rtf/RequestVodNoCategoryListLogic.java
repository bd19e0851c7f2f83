/*
 * Requests the VOD list without a category. ChoiceListParams become the request map for
 * requestVodNoCategoryList, and the reply is parsed as a ChoiceListResult. The work runs as a
 * RequestAction with defaultCallBack submitted to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.rft.ChoiceListParams;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RequestVodNoCategoryListLogic extends BaseLogic {

    public final ChoiceListParams params;

    public RequestVodNoCategoryListLogic (Context context, Messenger msg, Bundle data) {
        super(context, msg, data);
        // The params class is shared with RequestVodCategoryListLogic, so the same kind of params
        // object can drive either request.
        this.params = (ChoiceListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<ChoiceListResult>(defaultCallBack) {
            @Override
            public ChoiceListResult call() throws Exception {
                // Unlike the category variant, this parses into ChoiceListResult, the class
                // RequestVodMoreListLogic also returns.
                return RetrofitCallManager.executeCall(ChoiceListResult.class,
                        LogicDataManager.getInstance(context).getRtfDataManager().service.
                                requestVodNoCategoryList(params.getMapNotNull()));
            }
        });
    }

    /**
     * Used when a RemoteCallbackList is passed instead of a Messenger; params are read
     * identically.
     */
    public RequestVodNoCategoryListLogic(Context context, RemoteCallbackList list, Bundle data) {
        super(context, list, data);
        this.params = (ChoiceListParams) getCommonParams();
    }

}
