/*
 * Requests the article list of a topic's sub-channel and parses the raw reply itself. Unlike the
 * subscribe logics, it does not go through RetrofitCallManager. Its call() builds the Retrofit
 * Call from the non-null parameter fields, executes it and hands the Response to
 * TopicDataManager.parseChannelArticleList.
 */
package com.dravator.basic.dao.logic.topic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.manager.TopicDataManager;
import com.dravator.basic.dao.model.params.news.TopicChannelArticleParams;
import com.dravator.basic.dao.model.response.topic.TopicChannelArticleListResponse;
import com.dravator.basic.dao.services.TopicService;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @功能描述 获取专题子频道列表数据
 */

public class RequestTopicChannelArticleListLogic  extends BaseLogic{

    /**
     * Taken from BaseLogic after the super constructor returns. The cast fails at construction for
     * another params type.
     */
    public final TopicChannelArticleParams topicChannelArticleParams = (TopicChannelArticleParams) getCommonParams();

    public RequestTopicChannelArticleListLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
    }


    public RequestTopicChannelArticleListLogic(Context  context, RemoteCallbackList messengerCallBack, Bundle params) {
        super(context, messengerCallBack, params);
    }


    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new RequestAction<TopicChannelArticleListResponse>(defaultCallBack) {

            @Override
            public final Object call() {
                // The service is cast to TopicService, so the topic manager's service must
                // implement that interface or call() throws ClassCastException.
                BaseDataManager manager = LogicDataManager.getInstance(context).getTopicDataManager();
                Call<ResponseBody> call = ((TopicService) manager.service)
                        .requestTopicChannelArticleList(topicChannelArticleParams.getMapNotNull());
                try {
                    // call.execute() runs the request synchronously inside this action, and the
                    // raw ResponseBody is parsed by parseChannelArticleList.
                    return TopicDataManager.parseChannelArticleList(call.execute());
                } catch (IOException e) {
                    // Only IOException is caught here, so a network or read failure yields an
                    // empty TopicChannelArticleListResponse instead of an exception. Runtime
                    // exceptions from building the call or parsing still propagate out of call().
                    e.printStackTrace();
                    return new TopicChannelArticleListResponse();
                }
            }
        });
    }


}
