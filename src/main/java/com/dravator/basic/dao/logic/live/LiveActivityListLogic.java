/*
 * Loads the live activity list in one of two ways, chosen inside the RequestAction that
 * invokeLogic gives to fireConcurrenceTask. With no JSON url, the params map goes to the RTF
 * service and RetrofitCallManager converts the reply. Otherwise the raw body fetched from that url
 * is parsed by ParseNewsUtils.parseLiveActivity. Both paths return a LiveActivityBaseResult, so
 * callers see the same type either way.
 */
package com.dravator.basic.dao.logic.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;
import android.text.TextUtils;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.live.LiveActivityParams;
import com.dravator.basic.dao.model.response.live.LiveActivityBaseResult;
import com.dravator.basic.dao.services.RTFService;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LiveActivityListLogic extends BaseLogic {

    /**
     * Assigned after the BaseLogic constructor has run; getCommonParams() must hold
     * LiveActivityParams or the cast throws.
     */
    public final LiveActivityParams params = (LiveActivityParams) getCommonParams();

    public LiveActivityListLogic(Context context, Messenger client, Bundle params) {
        super(context, client, params);
    }

    public LiveActivityListLogic(Context context, RemoteCallbackList client, Bundle params) {
        super(context, client, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<LiveActivityBaseResult>(defaultCallBack) {
            @Override
            public LiveActivityBaseResult call() {
                // getRtfDataManager() is typed as BaseDataManager, so each branch casts its
                // service to RTFService; any other service type would throw ClassCastException.
                BaseDataManager manager = LogicDataManager.getInstance(context).getRtfDataManager();
                // Without a JSON url the list is requested with the map parameters
                if (TextUtils.isEmpty(params.getJsonUrl())) {
                    // TextUtils.isEmpty counts both null and "" as empty, so a jsonUrl of null or
                    // "" takes this map-based request.
                    return RetrofitCallManager.executeCall(LiveActivityBaseResult.class, ((RTFService) manager.service).requestLiveActivityList(params.getMapNotNull()));
                }
                // Any non-empty jsonUrl, even one holding only a space, comes here; the map
                // parameters are not sent on this path.
                Call<ResponseBody> call = ((RTFService) manager.service).requestLiveActivityListWithJsonUrl(params.getJsonUrl());
                try {
                    return ParseNewsUtils.parseLiveActivity(call.execute());
                } catch (IOException e) {
                    // An IOException gives back an empty LiveActivityBaseResult, while the map
                    // path above leaves failures to executeCall.
                    e.printStackTrace();
                    return new LiveActivityBaseResult();
                }
            }
        });
    }
}
