/*
 * Loads the "more" VOD list. VodMoreListParams are converted by getMapNotNull() and sent to
 * requestVodMoreList. The reply is parsed as a ChoiceListResult, the same result class the
 * no-category list uses. The request is queued via fireConcurrenceTask as a RequestAction with
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.rft.VodMoreListParams;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RequestVodMoreListLogic extends BaseLogic {

    public final VodMoreListParams params;

    public RequestVodMoreListLogic(Context context, Messenger msg, Bundle data) {
        super(context, msg, data);
        // A wrong params class fails this cast with ClassCastException at construction.
        this.params = (VodMoreListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<ChoiceListResult>(defaultCallBack) {
            @Override
            public ChoiceListResult call() throws Exception {
                // The service instance is fetched from LogicDataManager on every call, so no
                // reference to it is held between requests.
                return RetrofitCallManager.executeCall(ChoiceListResult.class,
                        LogicDataManager.getInstance(context).getRtfDataManager().service.
                                requestVodMoreList(params.getMapNotNull()));
            }
        });
    }

    /**
     * RemoteCallbackList form of the constructor; the rest of the setup matches the Messenger one.
     */
    public RequestVodMoreListLogic(Context context, RemoteCallbackList list, Bundle data) {
        super(context, list, data);
        this.params = (VodMoreListParams) getCommonParams();
    }

}
