/*
 * Loads the configuration of another site as a JSON file on a concurrent task and delivers the
 * parsed OtherSiteResult through the default callback. The file URL is built from the app theme's
 * base URL and the site name in the params, not from a query map.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class OtherSiteLogic extends BaseLogic {


    public OtherSiteLogic(Context context, Messenger client, Bundle params) {
        super(context, client, params);
    }

    public OtherSiteLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle params) {
        super(context, remoteCallbackList, params);
    }

    /**
     * Cast from getCommonParams() once, after the base constructor. Other params types throw
     * ClassCastException at construction.
     */
    public final OtherSiteParams otherSiteParams = (OtherSiteParams) getCommonParams();

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new RequestAction<OtherSiteResult>(defaultCallBack) {

            @Override
            public OtherSiteResult call() {
                NewsService newsService = LogicDataManager.getInstance(context).newsDataManager.service;
                String baseUrl = AppThemeInstance.getInstance().getAppTheme().getBaseUrl();
                OtherSiteResult result = RetrofitCallManager.executeCall(OtherSiteResult.class,
                        newsService.requestOtherSiteInfo(baseUrl+"/json/config/"+otherSiteParams.getOtherSite()+"/site.sitejson"));
                // Any non-null parse is marked with statusOK() whatever its content. A null result
                // is passed through as is.
                if(result != null){
                    result.statusOK();
                }
                return result;
            }
        });
    }
}
