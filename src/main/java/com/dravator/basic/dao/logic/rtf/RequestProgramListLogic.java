/*
 * Loads the program list from the RTF service's requestProgramList, parses it as a
 * ProgramListResult, and strips closed programs from it before returning. Filtering runs inside
 * the RequestAction's call(), after executeCall returns, so the result passed on through
 * defaultCallBack already has closed entries removed. Requests are queued through
 * fireConcurrenceTask like the other RTF logic classes.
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
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.model.response.rtf.ProgramListResult;
import com.dravator.basic.dao.services.RetrofitCallManager;

import java.util.Iterator;
import java.util.List;

public class RequestProgramListLogic extends BaseLogic {

    public final ProgramListParams params;

    public RequestProgramListLogic (Context context, Messenger msg, Bundle date) {
        super(context, msg, date);
        this.params = (ProgramListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<ProgramListResult>(defaultCallBack) {
            @Override
            public ProgramListResult call() throws Exception {
                ProgramListResult data = RetrofitCallManager.executeCall(ProgramListResult.class, LogicDataManager.getInstance(context).getRtfDataManager().service.
                        requestProgramList(params.getMapNotNull()));
                // Only a successful result is filtered; a failed one is returned exactly as
                // parsed.
                if(data.isSuccess()){
                    List<ProgramBean> list = data.getList();
                    // A null or empty list needs no work and is left as it is.
                    if(list != null && !list.isEmpty()){
                        // drop closed programs
                        Iterator<ProgramBean> iterator = list.iterator();
                        // Iterator.remove edits the result's own list in place, which a for-each
                        // loop could not do without ConcurrentModificationException. For example,
                        // entries with isClose 0, 1, 0 leave two programs.
                        while (iterator.hasNext()) {
                            // Only the value 1 counts as closed; 0 or any other value keeps the
                            // entry.
                            if(iterator.next().getIsClose() == 1){
                                iterator.remove();
                            }
                        }
                    }
                }
                return data;
            }
        });
    }

    public RequestProgramListLogic(Context context, RemoteCallbackList list, Bundle data) {
        super(context, list, data);
        // Same params cast as the Messenger constructor, used when a RemoteCallbackList is
        // supplied instead.
        this.params = (ProgramListParams) getCommonParams();
    }
}
