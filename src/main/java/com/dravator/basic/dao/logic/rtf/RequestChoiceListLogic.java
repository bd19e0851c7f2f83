/*
 * Requests the RTF choice list through requestChoiceList. The constructors store ChoiceListParams
 * taken from getCommonParams(). invokeLogic() passes fireConcurrenceTask a RequestAction built
 * around defaultCallBack, and its call() returns the response parsed as ChoiceListResult,
 * unchanged.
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

public class RequestChoiceListLogic extends BaseLogic {

    /**
     * Final, so each constructor sets it after super(...); call() reads it when the task runs.
     */
    public final ChoiceListParams choiceListParams;


    public RequestChoiceListLogic(Context context, Messenger messenger, Bundle bd) {
        super(context, messenger, bd);
        choiceListParams = getCommonParams();
    }

    /**
     * RemoteCallbackList form of the Messenger constructor, with the same params setup.
     */
    public RequestChoiceListLogic(Context context, RemoteCallbackList list, Bundle bd) {
        super(context, list, bd);
        choiceListParams = getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<ChoiceListResult>(defaultCallBack) {
            @Override
            public ChoiceListResult call() {
                // Unlike the full program list, this result is not filtered, so closed entries
                // pass through.
                return RetrofitCallManager.executeCall(ChoiceListResult.class, LogicDataManager.getInstance(context).getRtfDataManager().service.requestChoiceList(choiceListParams.getMapNotNull()));
            }
        });
    }
}
