/*
 * Requests an IM address for RTF through the service's GetRftImAddr endpoint. It reuses
 * LiveImAddrParams and the ALImAddrResponse type from other packages. The params come from
 * getCommonParams() in the constructor, and invokeLogic() wraps the request in a RequestAction
 * with defaultCallBack for fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.news.LiveImAddrParams;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class GetRftImAddrLogic extends BaseLogic {

    /**
     * Filled in each constructor after super(...); only call() reads it.
     */
    public final LiveImAddrParams imAddrParams;

    public GetRftImAddrLogic(Context context, Messenger messenger, Bundle bd) {
        super(context, messenger, bd);
        imAddrParams = getCommonParams();
    }

    /**
     * RemoteCallbackList counterpart of the Messenger constructor, with the same params setup.
     */
    public GetRftImAddrLogic(Context context, RemoteCallbackList list, Bundle bd) {
        super(context, list, bd);
        imAddrParams = getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<ALImAddrResponse>(defaultCallBack) {
            @Override
            public ALImAddrResponse call() {
                // Builds the parameter map at execution time and has executeCall parse the body as
                // ALImAddrResponse.
                return RetrofitCallManager.executeCall(ALImAddrResponse.class, LogicDataManager.getInstance(context).getRtfDataManager().service.GetRftImAddr(imAddrParams.getMapNotNull()));
            }
        });
    }
}
