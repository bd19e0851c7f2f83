/*
 * Requests the topic channel list and builds a TopicDetailJsonResponse from the raw body by hand.
 * invokeLogic passes fireConcurrenceTask a RequestAction bound to defaultCallBack. Its call() runs
 * the Retrofit call synchronously, copies status and msg from the top-level JSON, and leaves list
 * parsing to ParseNewsUtils.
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
import com.dravator.basic.dao.model.params.news.TopicListParams;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.services.TopicService;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 专题频道列表
 */
public class RequestTopicListLogic extends BaseLogic {
    public RequestTopicListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RequestTopicListLogic(Context context, RemoteCallbackList callbackList, Bundle args) {
        super(context, callbackList, args);
    }

    /**
     * Java runs this initializer after the superclass constructor returns, so it reads the params
     * that constructor stored; params of another type make construction fail with
     * ClassCastException.
     */
    public final TopicListParams topicListParams = (TopicListParams) getCommonParams();

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<TopicDetailJsonResponse>(defaultCallBack) {
            @Override
            public TopicDetailJsonResponse call() {
                // The topic manager is typed as BaseDataManager, so its service must be cast to
                // TopicService before requestTopicList can be called.
                BaseDataManager manager = LogicDataManager.getInstance(context).getTopicDataManager();
                TopicDetailJsonResponse response = new TopicDetailJsonResponse();
                Call<ResponseBody> call = ((TopicService) manager.service).requestTopicList(topicListParams.getMapNotNull());
                try {
                    Response<ResponseBody> httpResponse = call.execute();
                    // Any non-2xx reply skips JSON parsing and keeps the error body text and the
                    // HTTP code. For example, a 404 comes back with _responseCode 404 and _success
                    // false.
                    if (!httpResponse.isSuccessful()) {
                        response._response = httpResponse.errorBody().string();
                        response._responseCode = httpResponse.code();
                        response._success = false;
                        return response;
                    }
                    // statusOK() is applied before the body is read, so a JSON or IO failure below
                    // resets _success to false before this response is returned.
                    response.statusOK();
                    String json = httpResponse.body().string();
                    JSONObject object = new JSONObject(json);
                    // status and msg are optional; when a key is absent its field keeps its
                    // default value.
                    if (object.has("status")) {
                        response.status = object.getInt("status");
                    }
                    if (object.has("msg")) {
                        response.msg = object.getString("msg");
                    }
                    // The list is parsed from the raw JSON string rather than from the JSONObject.
                    // A body without a list key falls through to the final return and carries no
                    // content list.
                    if (object.has("list")) {
                        response.setContentList(ParseNewsUtils.parseTopicList(json));
                        return response;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    response._success = false;
                } catch (IOException e) {
                    e.printStackTrace();
                    response._success = false;
                }
                return response;
            }
        });
    }
}
