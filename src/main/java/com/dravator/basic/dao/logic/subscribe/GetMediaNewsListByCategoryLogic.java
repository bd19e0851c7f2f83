/*
 * Fetches a category-filtered news list and converts the raw HTTP body into a NewsContentResult.
 * The BaseLogic constructor consumes the Bundle first, and then the typed parameter field is cast
 * from it. invokeLogic wraps the request in a RequestAction built around defaultCallBack and
 * passes it to fireConcurrenceTask. The action's call() looks up the subscribe service, runs the
 * request synchronously and hands the response to ParseNewsUtils.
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
import com.dravator.basic.dao.model.params.subscribe.GetContentListByCategoryParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.services.SubscribeService;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class GetMediaNewsListByCategoryLogic extends BaseLogic {

    /**
     * Field initializers run only after super() returns, so getCommonParams() can read what
     * BaseLogic prepared from the Bundle; any other params type throws ClassCastException during
     * construction.
     */
    public final GetContentListByCategoryParams categoryParams = (GetContentListByCategoryParams) getCommonParams();

    /**
     * The two constructors differ only in the reply channel (Messenger or RemoteCallbackList), and
     * both pass it to BaseLogic unchanged.
     */
    public GetMediaNewsListByCategoryLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
    }

    public GetMediaNewsListByCategoryLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle params) {
        super(context, remoteCallbackList, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<NewsContentResult>(defaultCallBack) {
            @Override
            public final Object call() {
                BaseDataManager baseDataManager = LogicDataManager.getInstance(context).getSubscribeDataManager();
                Call<ResponseBody> call = ((SubscribeService) baseDataManager.service).getMediaNewsListByCategory(categoryParams.getMapNotNull());
                try {
                    // execute() blocks until the reply arrives, and a non-2xx status still returns
                    // a Response rather than throwing, so error replies also reach the parser.
                    Response<ResponseBody> response = call.execute();
                    return ParseNewsUtils.parseNewsContentResponse(response);
                } catch (IOException e) {
                    // An IOException from execute() does not escape; whatever new NewsContentResult() returns
                    // becomes the result instead.
                    e.printStackTrace(); return new NewsContentResult();
                }
            }
        });
    }
}
