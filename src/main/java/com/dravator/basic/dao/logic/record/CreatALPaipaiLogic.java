/*
 * Creates a Paipai record. Inside a task handed to fireConcurrenceTask, the params' non-null map
 * goes to the record service's creatALPaipai. The CreatPaipaiResponse returned by
 * RetrofitCallManager.executeCall then reaches defaultCallBack.
 */
package com.dravator.basic.dao.logic.record;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.alrecord.CreatALPaipaiParams;
import com.dravator.basic.dao.model.response.alrecord.CreatPaipaiResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class CreatALPaipaiLogic extends BaseLogic {
    /**
     * Cast runs during field initialization, after the super constructor, and throws
     * ClassCastException for any other params class.
     */
    public final CreatALPaipaiParams creatALPaipaiParams = (CreatALPaipaiParams) getCommonParams();

    public CreatALPaipaiLogic(Context context, Messenger messageHandler, Bundle bundle) {
        super(context, messageHandler, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CreatPaipaiResponse>(defaultCallBack) {
            @Override
            public final Object call() {
                // Unlike the practice logics, service is used here without a cast, so this line
                // relies on the declared type of recordDataManager.service exposing creatALPaipai.
                return RetrofitCallManager.executeCall(CreatPaipaiResponse.class, LogicDataManager.getInstance(context).recordDataManager.service.creatALPaipai(creatALPaipaiParams.getMapNotNull()));
            }
        });
    }

    public CreatALPaipaiLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
    }
}
