/*
 * Fetches the audio list for GetAudioListParams and turns the raw Retrofit response into a
 * NewsContentResult. It does not use RetrofitCallManager. Instead, call() executes a
 * Call<ResponseBody> directly and passes the Response to ParseNewsUtils.parseNewsContentResponse,
 * so parsing stays in that shared helper. If the request throws IOException, the callback gets a
 * newly constructed NewsContentResult instead of an error.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.news.GetAudioListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @function 获取音频列表
 */

public class GetAudioListLogic extends BaseLogic {

    /**
     * Cast once from getCommonParams; construction fails with ClassCastException on a mismatched
     * params type.
     */
    public final GetAudioListParams params;

    public GetAudioListLogic(Context context, Messenger callbackMessenger, Bundle params) {
        super(context, callbackMessenger, params);
        this.params = (GetAudioListParams) getCommonParams();
    }

    public GetAudioListLogic(Context context, RemoteCallbackList callBacks, Bundle params) {
        super(context, callBacks, params);
        this.params = (GetAudioListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<NewsContentResult>(defaultCallBack) {
            @Override
            public NewsContentResult call() {
                NewsService service = LogicDataManager.getInstance(context).newsDataManager.service;
                // Building the Call sends nothing; the request goes out only when execute() runs.
                Call<ResponseBody> call = service.requestAudioList(params.getMapNotNull());
                try {
                    // execute() blocks the thread running call(). Its Response, successful or not,
                    // goes straight to the parser without a status check here.
                    return ParseNewsUtils.parseNewsContentResponse(call.execute());
                } catch (IOException e) {
                    // An IOException is printed and replaced by a default NewsContentResult, so
                    // callers still receive a result object and no exception reaches them.
                    e.printStackTrace(); return new NewsContentResult();
                }
            }
        });
    }
}
