/*
 * Fetches every content item of a news channel and returns the parsed NewsContentResult through
 * BaseLogic's task mechanism. invokeLogic wraps the request in a RequestAction bound to
 * defaultCallBack and passes it to fireConcurrenceTask. The action's call() picks a NewsService,
 * builds the request from the params map, runs it synchronously and parses the raw body with
 * ParseNewsUtils. The params object is read from BaseLogic once per instance, when fields
 * initialize.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.jx.JXSiteRetrofitManager;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.ParseNewsUtils;
import com.dravator.basic.dao.utils.SiteUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class GetChannelAllContentsLogic extends BaseLogic {
    /**
     * Field initializers run after the superclass constructor returns, so getCommonParams() sees
     * whatever BaseLogic built from paramsBundle. If that object is not a
     * GetChannelAllContentsParams, construction fails with ClassCastException.
     */
    public final GetChannelAllContentsParams channelAllContentsParams = (GetChannelAllContentsParams) getCommonParams();

    /**
     * Both constructors only forward to BaseLogic and differ only in the Android IPC handle passed
     * along: a Messenger here, a RemoteCallbackList below.
     */
    public GetChannelAllContentsLogic(Context context, Messenger remoteMessenger, Bundle paramsBundle) {
        super(context, remoteMessenger, paramsBundle);
    }

    public GetChannelAllContentsLogic(Context context, RemoteCallbackList callbackList, Bundle paramsBundle) {
        super(context, callbackList, paramsBundle);
    }


    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<NewsContentResult>(defaultCallBack) {
            @Override
            public NewsContentResult call() {
                GetChannelAllContentsLogic logic = GetChannelAllContentsLogic.this;
                LogicDataManager manager = LogicDataManager.getInstance(logic.context);
                GetChannelAllContentsParams params = logic.channelAllContentsParams;
                BaseDataManager dataManager = manager.newsDataManager;
                // 站点开关打开且频道来源为 other 时，改用 JXSiteRetrofitManager 创建的服务
                NewsService service = SiteUtil.isJxSite() && "other".equals(params.getChannelSource())
                        ? JXSiteRetrofitManager.getInstance().retrofit.create(NewsService.class)
                        : (NewsService) dataManager.service;
                Call<ResponseBody> channelAllContents = service.getChannelAllContents(params.getMapNotNull());
                try {
                    // execute() blocks the calling thread until the response arrives. A fresh Call
                    // is built on every call(), which matters because a Retrofit Call can be
                    // executed only once.
                    return ParseNewsUtils.parseNewsContentResponse(channelAllContents.execute());
                } catch (IOException e) {
                    // The IOException is not rethrown, and the value from new NewsContentResult() becomes the
                    // result. Runtime exceptions are not caught here.
                    e.printStackTrace(); return new NewsContentResult();
                }
            }
        });
    }
}
