/*
 * Loads the site configuration either from the local cache or from the network, with a second
 * endpoint as a fallback. On the network path, it also records the result's channel JSON on the
 * shared MainDataManager. The site_request_cache flag is read from the bundle at construction and
 * chooses the path inside call(), which runs through the RequestAction handed to
 * fireConcurrenceTask. A successful network result is stored in the local cache under a key built
 * from its id.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;
import android.text.TextUtils;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.manager.MainDataManager;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.services.MainService;
import com.dravator.basic.dao.services.RetrofitCallManager;

import retrofit2.Call;

/**
 * @desc: 获取站点信息（site_request_cache 为 true 时只读取本地缓存，否则联网获取并缓存）
 */
public class RequestSiteInfoLogic extends BaseLogic {

    /**
     * Defaults to false when the bundle lacks the key, so the network path is the default.
     */
    public final boolean siteRequestCache;

    public RequestSiteInfoLogic(Context context,
                                Messenger messenger,
                                Bundle bundle) {
        super(context, messenger, bundle);
        siteRequestCache =  bundle.getBoolean("site_request_cache", false);
    }

    @Override
    public void invokeLogic() {
        RequestAction<RequestSiteInfoResult> action = new RequestAction<RequestSiteInfoResult>(defaultCallBack) {
            @Override
            public RequestSiteInfoResult call() {
                Class<RequestSiteInfoResult> response = RequestSiteInfoResult.class;
                LogicDataManager logicDataManager = LogicDataManager.getInstance(context);
                MainDataManager mainDataManager = logicDataManager.getMainDataManager();
                LocalDataManager localDataManager = mainDataManager.localDataManager;
                RequestSiteInfoResult requestSiteInfoResult;
                if(siteRequestCache){
                    requestSiteInfoResult = localDataManager.getRequestSiteInfo();
                    // A cache miss yields an empty result rather than null, with its state left as
                    // new RequestSiteInfoResult() sets it.
                    if(requestSiteInfoResult == null){
                        requestSiteInfoResult = new RequestSiteInfoResult();
                    }
                }else{
                    MainService mainService = mainDataManager.service;
                    String url = "https://config.example/json/config/" + "site.sitejson";
                    Call<RequestSiteInfoResult> call = mainService.requestSiteInfo(url);
                    requestSiteInfoResult = RetrofitCallManager.executeCall(response, call);
                    // The static file is judged by its content: a non-empty id marks it
                    // successful, and otherwise the fallback below runs.
                    if(!TextUtils.isEmpty(requestSiteInfoResult.getId())) {
                        requestSiteInfoResult.statusOK();
                    }
                    // 静态配置获取失败时改用接口请求
                    if(!requestSiteInfoResult._success) {
                        call = mainService.requestSiteInfo(new CommonParams().getMapNotNull());
                        requestSiteInfoResult = RetrofitCallManager.executeCall(response, call);
                    }
                    if(requestSiteInfoResult._success) {
                        // For an id of "12" the cache key is "Site-12". A result whose fallback
                        // also failed is not cached.
                        String key = "Site-" + requestSiteInfoResult.getId();
                        localDataManager.cache.putObject(requestSiteInfoResult, key);
                    }
                    // Runs whether or not either request succeeded, so a failed fetch overwrites
                    // channelJsonList with whatever the failed result holds. The cache-only path
                    // leaves channelJsonList untouched.
                    mainDataManager.channelJsonList = requestSiteInfoResult.getChannelsJson();
                }
                return requestSiteInfoResult;
            }
        };
        fireConcurrenceTask(action);
    }

    public RequestSiteInfoLogic(Context context,
                                RemoteCallbackList list,
                                Bundle bundle) {
        super(context, list, bundle);
        siteRequestCache =  bundle.getBoolean("site_request_cache", false);
    }
}
