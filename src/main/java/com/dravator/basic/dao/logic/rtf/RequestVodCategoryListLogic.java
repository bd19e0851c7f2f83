/*
 * Fetches the category choice program list for VOD. ChoiceListParams are mapped and passed to
 * requestCategoryChoiceProgramList. executeCall parses the reply as a VodProgramBaseResult inside
 * a RequestAction with defaultCallBack, which is queued by fireConcurrenceTask.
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
import com.dravator.basic.dao.model.response.rtf.VodProgramBaseResult;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RequestVodCategoryListLogic extends BaseLogic {

    public final ChoiceListParams params;

    public RequestVodCategoryListLogic (Context context, Messenger msg, Bundle data) {
        super(context, msg, data);
        // ChoiceListParams is also the type RequestVodNoCategoryListLogic casts to, although the
        // two classes parse their replies into different result classes.
        this.params = (ChoiceListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<VodProgramBaseResult>(defaultCallBack) {
            @Override
            public VodProgramBaseResult call() throws Exception {
                // The service method here is requestCategoryChoiceProgramList, and its reply is
                // parsed as VodProgramBaseResult rather than ChoiceListResult.
                return RetrofitCallManager.executeCall(VodProgramBaseResult.class,
                        LogicDataManager.getInstance(context).getRtfDataManager().service.
                                requestCategoryChoiceProgramList(params.getMapNotNull()));
            }
        });
    }

    /**
     * RemoteCallbackList overload with identical params setup.
     */
    public RequestVodCategoryListLogic(Context context, RemoteCallbackList list, Bundle data) {
        super(context, list, data);
        this.params = (ChoiceListParams) getCommonParams();
    }

}
