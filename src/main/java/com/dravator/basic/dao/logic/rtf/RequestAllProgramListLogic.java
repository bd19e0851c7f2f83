/*
 * Loads the full program list and strips closed programs before the result goes on. The
 * constructor reads ProgramListParams from getCommonParams(). invokeLogic() gives
 * fireConcurrenceTask a RequestAction with defaultCallBack. Its call() runs the request, filters
 * the list, and returns the same ChoiceListResult object.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.rft.ProgramListParams;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.services.RetrofitCallManager;

import java.util.Iterator;
import java.util.List;

public class RequestAllProgramListLogic extends BaseLogic {

    /**
     * Set once after super(...) in each constructor and consumed when call() builds the request
     * map.
     */
    public final ProgramListParams programListParams;


    public RequestAllProgramListLogic(Context context, Messenger messenger, Bundle bd) {
        super(context, messenger, bd);
        programListParams = getCommonParams();
    }

    public RequestAllProgramListLogic(Context context, RemoteCallbackList list, Bundle bd) {
        super(context, list, bd);
        programListParams = getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<ChoiceListResult>(defaultCallBack) {
            @Override
            public ChoiceListResult call() {
                // The response is parsed as ChoiceListResult; the filtering below works on this
                // object.
                ChoiceListResult result = RetrofitCallManager.executeCall(ChoiceListResult.class, LogicDataManager.getInstance(context).getRtfDataManager().service.requestAllProgramList(programListParams.getMapNotNull()));
                // A response that is not successful is returned as-is, with no filtering.
                if(result.isSuccess()) {
                    List<ProgramBean> list = result.getList();
                    // A null or empty list is skipped, leaving nothing to filter.
                    if (list != null && !list.isEmpty()) {
                        // drop programs that are marked as closed
                        Iterator<ProgramBean> it = list.iterator();
                        while (it.hasNext()) {
                            // Only an isClose value of exactly 1 removes an entry; for example,
                            // flags 0, 1, 0 leave two programs, and any other value is kept.
                            if (it.next().getIsClose() == 1) {
                                // Removal goes through the iterator, because removing from the
                                // list directly while iterating over it would throw
                                // ConcurrentModificationException.
                                it.remove();
                            }
                        }
                    }
                }
                return result;
            }
        });
    }
}
