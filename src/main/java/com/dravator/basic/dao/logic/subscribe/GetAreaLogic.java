/*
 * Loads the area list without request parameters, so neither constructor reads getCommonParams().
 * call() runs the getArea request synchronously with Retrofit's Call.execute(). It then hands the
 * raw Response to ParseAreaUtils.parseAreaList and returns the resulting AreaListBean to
 * defaultCallBack via the RequestAction queued by fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.response.subscribe.AreaListBean;
import com.dravator.basic.dao.services.SubscribeService;
import com.dravator.basic.dao.utils.ParseAreaUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class GetAreaLogic extends BaseLogic {
    public GetAreaLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<AreaListBean>(defaultCallBack) {
            @Override
            public final AreaListBean call() {
                SubscribeService service = LogicDataManager.getInstance(context).getSubscribeDataManager().service;
                Call<ResponseBody> areaCall = service.getArea();
                // Unlike the other logic classes here, this one skips RetrofitCallManager and
                // passes the raw Response to its own parser.
                try {
                    Response<ResponseBody> areaList = areaCall.execute();
                    return ParseAreaUtils.parseAreaList(areaList);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Reached only when execute() throws IOException. The trace is printed and a newly
                // constructed AreaListBean is returned, so that exception does not leave call().
                return new AreaListBean();
            }
        });
    }

    public GetAreaLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
    }
}
