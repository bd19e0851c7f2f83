/*
 * Fetches the full set of "pai" entries from the subscribe service as news content. The
 * constructors cast the Bundle's common params to ObtainAllPaiParams. invokeLogic queues a
 * RequestAction whose call() runs the Retrofit call synchronously and hands the raw response to
 * ParseNewsUtils.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.ObtainAllPaiParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.services.SubscribeService;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 获取全部派相关信息
 */
public class ObtainAllPaiLogic extends BaseLogic {
    public final ObtainAllPaiParams params;

    public ObtainAllPaiLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle params) {
        super(context, remoteCallbackList, params);
        // Throws ClassCastException while the object is built if the Bundle carries another params
        // type.
        this.params = (ObtainAllPaiParams) getCommonParams();
    }

    public ObtainAllPaiLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
        this.params = (ObtainAllPaiParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Does not go through RetrofitCallManager.executeCall; the raw ResponseBody goes to
        // ParseNewsUtils to build the NewsContentResult.
        fireConcurrenceTask(new RequestAction<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).getSubscribeDataManager();
                // A new Call is made on each run, which matters because a Retrofit Call can be
                // executed only once.
                Call<ResponseBody> call = ((SubscribeService) manager.service).obtainAllPai(params.getMapNotNull());
                try {
                    // execute() blocks the thread running call(). An HTTP error status does not
                    // throw; it still reaches the parser, and only I/O failures land in the catch
                    // below.
                    return ParseNewsUtils.parseNewsContentResponse(call.execute());
                } catch (IOException e) {
                    // An IOException from execute is not rethrown; call() returns the value of
                    // new NewsContentResult() instead.
                    e.printStackTrace(); return new NewsContentResult();
                }
            }
        });
    }
}
