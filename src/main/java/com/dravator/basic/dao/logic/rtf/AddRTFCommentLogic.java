/*
 * Submits one comment through the RTF service's addRTFComment endpoint. The constructors store
 * AddRTFCommandParams taken from getCommonParams(). invokeLogic() hands fireConcurrenceTask a
 * RequestAction tied to defaultCallBack, and its call() returns the reply parsed as
 * CommonResponse.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.rft.AddRTFCommandParams;
import com.dravator.basic.dao.services.RTFService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class AddRTFCommentLogic extends BaseLogic {
    /**
     * Assigned once per constructor after super(...) and read only inside call(), where it becomes
     * the request map.
     */
    public final AddRTFCommandParams commentParams;

    public AddRTFCommentLogic(Context context, Messenger messenger, Bundle bd) {
        super(context, messenger, bd);
        commentParams = getCommonParams();
    }

    /**
     * Variant for a RemoteCallbackList instead of a single Messenger; the params are obtained
     * identically.
     */
    public AddRTFCommentLogic(Context context, RemoteCallbackList list, Bundle bd) {
        super(context, list, bd);
        commentParams = getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public CommonResponse call() {
                // The comment fields are turned into a map only when call() runs, then executeCall
                // types the reply as CommonResponse.
                return RetrofitCallManager.executeCall(CommonResponse.class, LogicDataManager.getInstance(context).getRtfDataManager().service.addRTFComment(commentParams.getMapNotNull()));
            }
        });
    }
}
