/*
 * Requests the V2 variant of a channel's full content list and returns it as a NewsContentResult.
 * invokeLogic hands fireConcurrenceTask a RequestAction tied to defaultCallBack. Its call() takes
 * the news service from LogicDataManager's newsDataManager, builds getChannelAllContentsV2 from
 * the params map and parses the blocking response with ParseNewsUtils. Unlike
 * GetChannelAllContentsLogic, it has no alternate service choice.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class GetChannelAllContentsV2Logic extends BaseLogic {
    /**
     * This is set after BaseLogic's constructor has run. A params object of any other type makes
     * construction fail with ClassCastException.
     */
    public final GetChannelAllContentsParams channelAllContentsV2Params = (GetChannelAllContentsParams) getCommonParams();

    public GetChannelAllContentsV2Logic(Context context, Messenger remoteMessenger, Bundle paramsBundle) {
        super(context, remoteMessenger, paramsBundle);
    }

    public GetChannelAllContentsV2Logic(Context context, RemoteCallbackList callbackList, Bundle paramsBundle) {
        super(context, callbackList, paramsBundle);
    }


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<NewsContentResult>(defaultCallBack) {
            @Override
            public NewsContentResult call() {
                GetChannelAllContentsV2Logic logic = GetChannelAllContentsV2Logic.this;
                LogicDataManager manager = LogicDataManager.getInstance(logic.context);
                // The service always comes from newsDataManager here, whatever the site switch or
                // channel source.
                Call<ResponseBody> channelAllContentsV2 = manager.newsDataManager.service
                        .getChannelAllContentsV2(logic.channelAllContentsV2Params.getMapNotNull());
                try {
                    // execute() runs the request on the current thread and waits for the whole
                    // response before parsing.
                    return ParseNewsUtils.parseNewsContentResponse(channelAllContentsV2.execute());
                } catch (IOException e) {
                    // The IOException is swallowed and the new NewsContentResult() value is returned instead. Other
                    // exceptions propagate.
                    e.printStackTrace(); return new NewsContentResult();
                }
            }
        });
    }
}
