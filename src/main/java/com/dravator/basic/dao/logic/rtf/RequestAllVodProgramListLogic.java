/*
 * Fetches the featured VOD program list from one of two endpoints. The constructor reads
 * VodProgramListParams from getCommonParams(). invokeLogic() submits a RequestAction with
 * defaultCallBack to fireConcurrenceTask. Its call() checks SiteUtil.useFeaturedPrograms2() each
 * time it runs and parses either reply as VodProgramListResult.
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
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.services.RTFService;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.utils.SiteUtil;

public class RequestAllVodProgramListLogic extends BaseLogic {

    /**
     * Assigned after super(...) in both constructors; both endpoint branches send the same params.
     */
    public final VodProgramListParams vodProgramListParams;


    public RequestAllVodProgramListLogic(Context context, Messenger messenger, Bundle bd) {
        super(context, messenger, bd);
        vodProgramListParams = getCommonParams();
    }

    public RequestAllVodProgramListLogic(Context context, RemoteCallbackList list, Bundle bd) {
        super(context, list, bd);
        vodProgramListParams = getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<VodProgramListResult>(defaultCallBack) {
            @Override
            public VodProgramListResult call() {
                // The RTF data manager is looked up inside call(), when the task executes.
                BaseDataManager manager = LogicDataManager.getInstance(context).getRtfDataManager();
                // The flag is read on every call, so a change in the setting takes effect on the
                // next request.
                boolean useFeatured2 = SiteUtil.useFeaturedPrograms2();
                // The manager's service is cast to RTFService here, so both featured-programs
                // methods can be called on it.
                RTFService service = (RTFService) manager.service;
                // the site setting decides which featured-programs endpoint is queried
                if (useFeatured2) {
                    // When the flag is true, the request goes to getFeaturedPrograms2, and its
                    // reply is parsed into the same result type.
                    return RetrofitCallManager.executeCall(VodProgramListResult.class, service.getFeaturedPrograms2(vodProgramListParams.getMapNotNull()));
                }
                // When the flag is false, the request goes to the original getFeaturedPrograms
                // endpoint, with identical params and parsing.
                return RetrofitCallManager.executeCall(VodProgramListResult.class, service.getFeaturedPrograms(vodProgramListParams.getMapNotNull()));
            }
        });
    }
}
