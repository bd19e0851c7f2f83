/*
 * Requests the EPG program guide via requestEPG. EPGParams are read from getCommonParams() in the
 * constructor. invokeLogic() wraps the call in a RequestAction with defaultCallBack for
 * fireConcurrenceTask, and the reply comes back as an EPGResult.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RequestEPGLogic extends BaseLogic {

    /**
     * Set once after super(...) in both constructors; call() converts it to a map.
     */
    public final EPGParams epgParams;


    public RequestEPGLogic(Context context, Messenger messenger, Bundle bd) {
        super(context, messenger, bd);
        epgParams = getCommonParams();
    }

    /**
     * Same as the Messenger constructor but for a RemoteCallbackList of clients.
     */
    public RequestEPGLogic(Context context, RemoteCallbackList list, Bundle bd) {
        super(context, list, bd);
        epgParams = getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<EPGResult>(defaultCallBack) {
            @Override
            public EPGResult call() {
                // The map is built when call() executes, and executeCall types the reply as
                // EPGResult.
                return RetrofitCallManager.executeCall(EPGResult.class, LogicDataManager.getInstance(context).getRtfDataManager().service.requestEPG(epgParams.getMapNotNull()));
            }
        });
    }
}
