/*
 * Uploads a reporter's location through the user service, picking one of two endpoints by site.
 * Both branches send the same ReporterUploadParams map and parse the reply as CommonResponse, and
 * the whole choice happens inside a RequestAction scheduled by fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.user.ReporterUploadParams;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.UserService;
import com.dravator.basic.dao.utils.SiteUtil;

public class ReporterUploadLogic extends BaseLogic {

    public final ReporterUploadParams params = (ReporterUploadParams) getCommonParams();

    public ReporterUploadLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public ReporterUploadLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {

            @Override
            public Object call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).getUserDataManager();
                // SiteUtil.isGySite() is read on every execution, not at construction, so the
                // endpoint follows the site setting in force when the action runs.
                boolean gySite = SiteUtil.isGySite();
                Object service = manager.service;
                // Site-specific endpoint for the location upload
                if (gySite) {
                    // This branch returns early, so exactly one of the two upload calls is made
                    // per execution; both use params.getMap() rather than the getMapNotNull() used
                    // by the other logic classes here.
                    return (CommonResponse) RetrofitCallManager.executeCall(CommonResponse.class, ((UserService) service).gyUploadReporterLocation(params.getMap()));
                }
                return (CommonResponse) RetrofitCallManager.executeCall(CommonResponse.class, ((UserService) service).uploadReporterLocation(params.getMap()));
            }
        });
    }
}
