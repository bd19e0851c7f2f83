/*
 * Queries audit status through the subscribe service's getAuditStatus, using the generic
 * CommonParams rather than a request-specific params class. The AuditStatusBean is produced inside
 * the RequestAction's call(). invokeLogic hands that action, built on the inherited
 * defaultCallBack, to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.AuditStatusBean;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * description: 查询审核状态
 */
public class AuditStatusLogic extends BaseLogic {

    /**
     * Typed as CommonParams, so any params object that is a CommonParams or a subclass of it
     * passes the cast. Anything else throws ClassCastException during construction.
     */
    public final CommonParams auditParams;

    public AuditStatusLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        auditParams = (CommonParams) getCommonParams();
    }

    public AuditStatusLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        auditParams = (CommonParams) getCommonParams();
    }


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<AuditStatusBean>(defaultCallBack) {


            @Override
            public AuditStatusBean call() {
                return RetrofitCallManager.executeCall(AuditStatusBean.class, (LogicDataManager.getInstance(context).getSubscribeDataManager().service.getAuditStatus(auditParams.getMapNotNull())));
            }
        });

    }
}
