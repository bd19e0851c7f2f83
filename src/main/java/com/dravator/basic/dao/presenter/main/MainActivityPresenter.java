/*
 * Presenter for the main screen that routes each finished request, identified by its logic class
 * name, to a cache write, a file download, a database write or a view callback. An app-config
 * response compares the cached theme version with the server's and, when newer, queues a batch
 * icon download and stores the new theme. A splash-ad response is cached per site and its media
 * fetched into the ad directory, and a follow-list response fills the follow table.
 * requestUserSocialData decides from login state, cached markers, config flags and site type which
 * social-data requests to issue. destroy drops a queued batch download before the base teardown
 * runs.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.service.InteractiveTopicsService;
import com.dravator.basic.common.utils.DownloadUtil;
import com.dravator.basic.common.utils.FileUtil;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.db.entities.AttentionData;
import com.dravator.basic.dao.db.entities.PostPraiseData;
import com.dravator.basic.dao.logic.main.BatchDownloadLogic;
import com.dravator.basic.dao.logic.main.RequestAppConfigLogic;
import com.dravator.basic.dao.logic.main.RequestSplashADLogic;
import com.dravator.basic.dao.logic.news.GetPraisedCollectedNewsLogic;
import com.dravator.basic.dao.logic.news.PopNewsLogic;
import com.dravator.basic.dao.logic.subscribe.UserFollowListLogic;
import com.dravator.basic.dao.logic.user.UserInfoLogic;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.manager.UserLocalData;
import com.dravator.basic.dao.model.events.RefreshPostPropertiesEvent;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.config.AppConfigBean;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.main.SplashADBean;
import com.dravator.basic.dao.model.response.main.SplashADResult;
import com.dravator.basic.dao.model.response.strait.PraisesAndAttentionResponse;
import com.dravator.basic.dao.model.response.subscribe.UserFollowListResponse;
import com.dravator.basic.dao.model.response.user.MediaFollowData;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.wrapper.main.MainActivityWrapper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.launcher.ARouter;

public class MainActivityPresenter extends BasePresenter<MainActivityWrapper.View> implements MainActivityWrapper.Presenter {

    /**
     * Cache used for splash-ad results and the follow-list marker; requestUserSocialData builds
     * its own separate LocalDataManager from the application context instead of using this one.
     */
    public final LocalDataManager localDataManager;

    public MainActivityPresenter(Context context, MainActivityWrapper.View view) {
        super(context, view);
        localDataManager = new LocalDataManager(context);
    }

    @Override
    public final void handleError(boolean isApiError, String logicName, int responseCode, String response) {
        // App-config failures are only logged and never reach the view; errors from every other
        // logic are forwarded unchanged.
        if (RequestAppConfigLogic.class.getName().equals(logicName)) {
            if (isApiError) {
                Logger.logDefault("", "AppTheme result is not  _success");
            } else {
                Logger.logDefault("", "AppTheme result is null");
            }
        }else {
            view.handleError(isApiError, logicName, responseCode, response);
        }

    }

    @Override
    public final void onResponse(String logicName, BaseResponse result, Parcelable result2) {

        // Each branch casts result to the type its logic is expected to return, so a logic name
        // paired with another response type throws ClassCastException.
        if (RequestAppConfigLogic.class.getName().equals(logicName)) {
            AppConfigBean appConfigBean = (AppConfigBean) result;
            AppTheme appTheme = appConfigBean.getJson();
            AppTheme localCacheAppTheme = AppThemeInstance.getInstance().getAppTheme();
            // A download is queued only when the cached theme's version orders before the
            // server's; an equal or higher cached version leaves everything as is.
            if (localCacheAppTheme.getVersion().compareTo(appTheme.getVersion()) < 0) {
                Bundle params = new Bundle();
                // The destination is derived from the new server version, not the cached one.
                params.putString("download_file_path",
                        AppThemeInstance.getInstance().getNavIconPathByVersion(appTheme.getVersion()));
                ArrayList<String> fileName = new ArrayList<>();
                // The theme's attribute list becomes the list of URLs for the batch download.
                fileName.addAll(appConfigBean.getJson().getAttrList());
                params.putStringArrayList("download_url", fileName);
                // The request_logic key selects the logic that enqueueRequest runs; destroy
                // matches this same key to find the download in pendingRequests.
                params.putString("request_logic", BatchDownloadLogic.class.getName());
                enqueueRequest(params);
                // The new theme JSON is stored as soon as the download is queued, not after it
                // finishes.
                SPUtils.putString2(Utils.getContext(), "APP_THEME", new Gson().toJson(appTheme));
            }
        } else if (PopNewsLogic.class.getName().equals(logicName)) {
            // For this logic the response code and body are handed to the view's error handler
            // with isApiError set to true.
            view.handleError(true, logicName,
                    result._responseCode, result._response);
        } else if (TextUtils.equals(UserInfoLogic.class.getName(), logicName)) {
            UserInfoBean user = (UserInfoBean) result;
            view.handleUserInfo(user);
        } else if (RequestSplashADLogic.class.getName().equals(logicName)) {
            SplashADResult splashADResult = (SplashADResult) result;
            String siteId = AppThemeInstance.getInstance().getSiteId();
            // splash ads are cached per site
            String cacheKey = "SplashADResult" + siteId;
            localDataManager.cache.putObject(splashADResult, cacheKey);
            List<SplashADBean> videoList = splashADResult.getVideoList();
            List<SplashADBean> adList = splashADResult.getPicList();
            // A video list takes precedence and only its first entry is fetched; pictures are
            // fetched only when there is no video, and then each one. With 2 videos and 3
            // pictures, one file is downloaded.
            if (videoList != null && !videoList.isEmpty()) {
                String url = videoList.get(0).getPath();
                // Files already present in the ad directory are skipped, so repeated responses do
                // not download them again.
                if (!DownloadUtil.isDownloaded(url, FileUtil.getAdDir())) {
                    DownloadUtil.getInstance().downloadToDirectory(url, FileUtil.getAdDir());
                }
            } else if (adList != null && !adList.isEmpty()) {
                for (int i = 0; i < adList.size(); i++) {
                    String url = adList.get(i).getPath();
                    if (!DownloadUtil.isDownloaded(url, FileUtil.getAdDir())) {
                        DownloadUtil.getInstance().downloadToDirectory(url, FileUtil.getAdDir());
                    }
                }
            }
        }else if(TextUtils.equals(logicName, UserFollowListLogic.class.getName())){
            // The marker is written before the type and success checks, so requestUserSocialData
            // treats the follow list as loaded even if this response fails.
            localDataManager.cache.putString(UserLocalData.KEY_FOLLOW_LIST, "cached");
            if(result instanceof UserFollowListResponse){
                UserFollowListResponse response = (UserFollowListResponse) result;
                List<String> list = response.getList();
                // An empty or null list writes nothing, and existing follow rows are not cleared
                // here.
                if (list != null && !list.isEmpty()) {
                    List<MediaFollowData> followData = new ArrayList<>();
                    for (String s : list) {
                        followData.add(new MediaFollowData(s));
                    }
                    AppDataBase.getInstance(context).mediaFollowDao().followList(followData);
                }
            }
            // The view is told to refresh only when the response reports success.
            if(result.isSuccess()){
                view.handleUserFollowList();
            }
        }
    }

    /**
     * isForce affects only the praised/collected request and is passed on to the topics service;
     * the follow list is always gated by its cache marker.
     */
    public final void requestUserSocialData(boolean isForce) {
        LocalDataManager dataManager = new LocalDataManager(Utils.getContext());
        // Logged in: fetch the follow list only when no marker is cached. Logged out: clear the
        // marker and all follow rows and notify the view directly, with no network call.
        if(UserCache.getInstance().isLogin()){
            if(!dataManager.hasCache(UserLocalData.KEY_FOLLOW_LIST)){
                requestWithParam(new CommonParams(), UserFollowListLogic.class);
            }
        }else{
            dataManager.cache.remove(UserLocalData.KEY_FOLLOW_LIST);
            AppDataBase.getInstance(context).mediaFollowDao().deleteAllFollowData();
            if(view != null){
                view.handleUserFollowList();
            }
        }

        // With isForce the praised/collected request is sent even when KEY_PRAISED_COLLECTED is
        // cached.
        if (isForce) {
            requestWithParam(new CommonParams(), GetPraisedCollectedNewsLogic.class);
        } else {
            if (!dataManager.hasCache(UserLocalData.KEY_PRAISED_COLLECTED)) {
                requestWithParam(new CommonParams(), GetPraisedCollectedNewsLogic.class);
            }
        }

        // An explicit config flag overrides the site-type check; if the key exists but is false,
        // no request is made even on a bbs or forum site.
        if(AppConfigChecks.has("shouldRequestBbsPraiseAndAttention")){
            if(AppConfigBooleans.getBoolean("shouldRequestBbsPraiseAndAttention")){
                // The service is looked up through ARouter and skipped when the lookup returns
                // null.
                InteractiveTopicsService service = ARouter.getInstance().navigation(InteractiveTopicsService.class);
                if(service != null)  service.requestPraiseAndAttention(isForce);
            }
        }else {
            if(SiteUtil.isBbsSite() || SiteUtil.isForumSite()){
                InteractiveTopicsService service = ARouter.getInstance().navigation(InteractiveTopicsService.class);
                if(service != null)  service.requestPraiseAndAttention(isForce);
            }
        }

        // Same rule as above: a present config key decides alone, and only its absence falls back
        // to SiteUtil.isPostSite.
        if(AppConfigChecks.has("shouldRequestPostPraiseAndAttention")){
            if(AppConfigBooleans.getBoolean("shouldRequestPostPraiseAndAttention")){
                requestPostPraiseAndAttention();
            }
        }else {
            if(SiteUtil.isPostSite()){
                requestPostPraiseAndAttention();
            }
        }
    }

    /**
     * Calls the service directly instead of going through enqueueRequest, so onResponse and
     * handleError never see this result.
     */
    private void requestPostPraiseAndAttention() {
        CommonParams params = new CommonParams();
        NewsService newsService = RetrofitManager.getInstance().retrofit.create(NewsService.class);
        Observable<PraisesAndAttentionResponse> defObs = newsService.getPraisedAndAttention(params.getMapNotNull());
        // The network call runs on the io scheduler and results arrive on the main thread, bound
        // to the view's lifecycle so delivery stops with the view.
        defObs.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewLifecycle(view))
                .subscribe(new Observer<PraisesAndAttentionResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PraisesAndAttentionResponse response) {
                        // A null response writes nothing but still posts the refresh event below.
                        if (response != null) {
                            List<String> attentionUserList = response.getAttentionUserList();
                            List<String> praiseContentList = response.getPraiseContentList();
                            List<PostPraiseData> praises = new ArrayList<>();
                            List<AttentionData> attentions = new ArrayList<>();
                            if(praiseContentList != null)  {
                                for (String praiseStr : praiseContentList) {
                                    // Every praise row is tagged with the fixed value 3, and every
                                    // attention row with 5.
                                    PostPraiseData praiseData = new PostPraiseData(3, praiseStr);
                                    praises.add(praiseData);
                                }
                            }
                            if(attentionUserList != null){
                                for (String attentionStr : attentionUserList) {
                                    AttentionData attentionData = new AttentionData(5, attentionStr);
                                    attentions.add(attentionData);
                                }
                            }

                            // These inserts run in onNext, which is observed on the main thread.
                            AppDataBase.getInstance(context).attentionDao().insertAll(attentions);
                            AppDataBase.getInstance(context).postPraiseDao().insertAll(praises);
                        }

                        // Posted after both inserts, so subscribers read the updated rows.
                        EventBus.getDefault().post(new RefreshPostPropertiesEvent());
                    }

                    // Errors are dropped: no rows are written and no refresh event is posted.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public final void destroy() {
        // Only the first pending request whose request_logic is BatchDownloadLogic is removed; the
        // break also avoids indexing past the shifted list after removal.
        if(pendingRequests != null && !pendingRequests.isEmpty()){
            for (int i = 0; i < pendingRequests.size(); i++) {
                Bundle bundle = (Bundle) pendingRequests.get(i);
                if(BatchDownloadLogic.class.getName().equals(bundle.getString("request_logic"))){
                    pendingRequests.remove(bundle);
                    break;
                }
            }
        }
        // Base teardown runs after the batch download has been taken out of pendingRequests.
        super.destroy();
    }
}
