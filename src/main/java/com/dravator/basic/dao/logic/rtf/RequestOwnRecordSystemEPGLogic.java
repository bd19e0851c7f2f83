/*
 * Fetches the own-record-system EPG. The params read at construction are turned into a map by
 * getMapNotNull(). That map goes to the RTF service's requestOwnRecordSystemEPG, and
 * RetrofitCallManager.executeCall turns the reply into an EPGResult. The work is wrapped in a
 * RequestAction built with defaultCallBack and handed to fireConcurrenceTask.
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
import com.dravator.basic.dao.services.RTFService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RequestOwnRecordSystemEPGLogic extends BaseLogic {

    public final EPGParams params;

    public RequestOwnRecordSystemEPGLogic(Context context, Messenger msg, Bundle data) {
        super(context, msg, data);
        // The cast of getCommonParams() runs at construction, so a params object of another type
        // fails here with ClassCastException rather than later inside call().
        this.params = (EPGParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<EPGResult>(defaultCallBack) {
            @Override
            public EPGResult call() throws Exception {
                // The service lookup and getMapNotNull() are evaluated inside call(), so they use
                // the params and data manager as they stand when the action runs, not when it was
                // built.
                return RetrofitCallManager.executeCall(EPGResult.class,
                        LogicDataManager.getInstance(context).getRtfDataManager().service.
                                requestOwnRecordSystemEPG(params.getMapNotNull()));
            }
        });
    }

    /**
     * Same setup as the Messenger constructor, but passes a RemoteCallbackList to the base class
     * instead.
     */
    public RequestOwnRecordSystemEPGLogic(Context context, RemoteCallbackList list, Bundle data) {
        super(context, list, data);
        this.params = (EPGParams) getCommonParams();
    }
}
