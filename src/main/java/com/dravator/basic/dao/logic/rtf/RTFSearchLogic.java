/*
 * Runs a program search through the RTF service's searchProgram endpoint. RTFSearchParams are read
 * from getCommonParams() during construction. invokeLogic() submits a RequestAction carrying
 * defaultCallBack to fireConcurrenceTask, and the result comes back as a ChoiceListResult.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.rft.RTFSearchParams;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RTFSearchLogic extends BaseLogic {

    /**
     * Assigned after super(...) in each constructor; call() turns it into the query map.
     */
    public final RTFSearchParams searchParams;


    public RTFSearchLogic(Context context, Messenger messenger, Bundle bd) {
        super(context, messenger, bd);
        searchParams = getCommonParams();
    }

    /**
     * RemoteCallbackList version of the Messenger constructor, with the params set up the same
     * way.
     */
    public RTFSearchLogic(Context context, RemoteCallbackList list, Bundle bd) {
        super(context, list, bd);
        searchParams = getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<ChoiceListResult>(defaultCallBack) {
            @Override
            public ChoiceListResult call() {
                // Search results share the ChoiceListResult type with the choice and program
                // lists, so consumers parse them the same way.
                return RetrofitCallManager.executeCall(ChoiceListResult.class, LogicDataManager.getInstance(context).getRtfDataManager().service.searchProgram(searchParams.getMapNotNull()));
            }
        });
    }
}
