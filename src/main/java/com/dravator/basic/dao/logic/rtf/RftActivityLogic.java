/*
 * Fetches the activity list from the RTF service. The constructor casts the shared params to
 * RftActivityParams. invokeLogic queues a RequestAction that sends those params through
 * RTFService.requestRftActivityList and decodes the reply as RftBaseActivityResult for
 * defaultCallBack. It follows the same construct-then-invoke order as the other request logics.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.rft.RftActivityParams;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.services.RTFService;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 获取活动列表接口
 */
public class RftActivityLogic extends BaseLogic {
    /**
     * Fixed at construction. A bundle holding another params type fails the cast with
     * ClassCastException before invokeLogic can run.
     */
    public final RftActivityParams params;

    public RftActivityLogic(Context context, Messenger messenger, Bundle commonBundle) {
        super(context, messenger, commonBundle);
        params = (RftActivityParams) getCommonParams();
    }

    public RftActivityLogic(Context context, RemoteCallbackList mRemoteCallbackList, Bundle commonBundle) {
        super(context, mRemoteCallbackList, commonBundle);
        params = (RftActivityParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<RftBaseActivityResult>(defaultCallBack) {
            @Override
            public RftBaseActivityResult call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).getRtfDataManager();
                // The request map comes from params.getMapNotNull(). A null params field would
                // only throw NullPointerException here, inside the running action, not in the
                // constructor.
                return RetrofitCallManager.executeCall(RftBaseActivityResult.class,
                        ((RTFService) manager.service).requestRftActivityList(params.getMapNotNull()));
            }
        });
    }
}
