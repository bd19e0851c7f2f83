/*
 * Fetches the RTF play-count update as a single request. The constructor pulls VodIdParams from
 * getCommonParams(). invokeLogic() then passes fireConcurrenceTask a RequestAction built around
 * defaultCallBack, whose call() performs the addPlayCount request and returns the parsed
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
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class AddPlayCountLogic extends BaseLogic {

    /**
     * Final, so both constructors must assign it after super(...); call() reads it again when the
     * request is built.
     */
    public final VodIdParams playCountParams;


    public AddPlayCountLogic(Context context, Messenger messenger, Bundle bd) {
        super(context, messenger, bd);
        playCountParams = getCommonParams();
    }

    /**
     * Mirrors the Messenger constructor for a RemoteCallbackList of clients, setting up the params
     * the same way.
     */
    public AddPlayCountLogic(Context context, RemoteCallbackList list, Bundle bd) {
        super(context, list, bd);
        playCountParams = getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
            @Override
            public CommonResponse call() {
                // getMapNotNull() runs inside call(), so the map reflects the params as they stand
                // when the task executes, not when the logic was built.
                return RetrofitCallManager.executeCall(CommonResponse.class, LogicDataManager.getInstance(context).getRtfDataManager().service.addPlayCount(playCountParams.getMapNotNull()));
            }
        });
    }
}
