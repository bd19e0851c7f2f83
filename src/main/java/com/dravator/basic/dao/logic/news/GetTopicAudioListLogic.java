/*
 * Loads a topic's audio list and returns it as a NewsContentResult, the same result type the
 * channel-content logics use. invokeLogic submits a RequestAction tied to defaultCallBack through
 * fireConcurrenceTask. Its call() builds requestTopicAudioList on newsDataManager's service from
 * the params map, executes it synchronously and parses the raw body with ParseNewsUtils.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.GetTopicAudioAroundParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * <pre>
 *     desc   : 获取专题音频列表
 * </pre>
 */

public class GetTopicAudioListLogic extends BaseLogic {

    /**
     * This uses GetTopicAudioAroundParams. It is assigned after BaseLogic's constructor has run,
     * and a mismatched params type throws ClassCastException at construction.
     */
    public final GetTopicAudioAroundParams topicAudioListParams = (GetTopicAudioAroundParams) getCommonParams();

    public GetTopicAudioListLogic(Context context, Messenger remoteMessenger, Bundle paramsBundle) {
        super(context, remoteMessenger, paramsBundle);
    }

    public GetTopicAudioListLogic(Context context, RemoteCallbackList callbackList, Bundle paramsBundle) {
        super(context, callbackList, paramsBundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<NewsContentResult>(defaultCallBack) {
            @Override
            public NewsContentResult call() {
                GetTopicAudioListLogic logic = GetTopicAudioListLogic.this;
                LogicDataManager manager = LogicDataManager.getInstance(logic.context);
                // A new Call is created on every call(), as a Retrofit Call may be executed only
                // once.
                Call<ResponseBody> call = manager.newsDataManager.service
                        .requestTopicAudioList(logic.topicAudioListParams.getMapNotNull());
                try {
                    // execute() blocks the current thread until the response arrives. The response
                    // is then parsed the same way as the channel content lists.
                    return ParseNewsUtils.parseNewsContentResponse(call.execute());
                } catch (IOException e) {
                    // The IOException is swallowed and the new NewsContentResult() value becomes the result.
                    // Runtime exceptions propagate.
                    e.printStackTrace(); return new NewsContentResult();
                }
            }
        });
    }
}
