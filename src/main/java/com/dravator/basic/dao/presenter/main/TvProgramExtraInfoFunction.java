/*
 * Adds extra information to radio and TV program items in a news list. When the feature is
 * enabled, it collects the program code of each such item, requests the program's news list for
 * every code, and merges the replies with the original result through HomeDataMapper. When the
 * feature is off or no item has a code, the list passes on unchanged.
 */
package com.dravator.basic.dao.presenter.main;

import android.text.TextUtils;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.TelevisionRadioProgramBean;
import com.dravator.basic.dao.services.RTFService;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.SiteUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class TvProgramExtraInfoFunction implements Function<NewsContentResult, ObservableSource<? extends NewsContentResult>> {
    public final NewsFragmentPresenter presenter;

    public TvProgramExtraInfoFunction(NewsFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final ObservableSource<? extends NewsContentResult> apply(final NewsContentResult listResult) throws Exception {
        List trustedDomains = ConfigUtils.trustedDomains;
        // An explicit isRequestTVProgramExtraInfo setting decides; without it, the site check
        // decides.
        boolean requestExtraInfo = AppConfigChecks.has("isRequestTVProgramExtraInfo")
                ? AppConfigBooleans.getBoolean("isRequestTVProgramExtraInfo")
                : SiteUtil.isTvProgramSite() || TextUtils.equals("SITE_ID_PLACEHOLDER", "OTHER_SITE_ID_PLACEHOLDER");
        if (!requestExtraInfo) {
            return Observable.just(listResult);
        }
        Object lock = NewsFragmentPresenter.lock;
        List<NewsItemBean> newsItems = listResult.getList();
        if (newsItems == null || newsItems.isEmpty()) {
            return Observable.just(listResult);
        }
        List<String> tvProgramCodes = new ArrayList();
        List<NewsItemBean> itemsToScan = listResult.getList();
        if (!(itemsToScan == null || itemsToScan.isEmpty())) {
            for (NewsItemBean newsItemBean : listResult.getList()) {
                TelevisionRadioProgramBean bean = newsItemBean.getTvRadioProgramBean();
                // An item counts only when it has a program bean with a non-empty code and reports
                // itself as a radio and television program.
                if (!(bean == null || TextUtils.isEmpty(bean.getCode()) || !newsItemBean.isRadioAndTelevisionProgram())) {
                    tvProgramCodes.add(bean.getCode());
                }
            }
        }
        // This return also keeps Observable.zip from being given an empty list of sources.
        if (tvProgramCodes.isEmpty()) {
            return Observable.just(listResult);
        }
        List observables = new ArrayList();
        for (String code : tvProgramCodes) {
            // Each code gets its own request built from a fresh BaseParam map, so two items with
            // the same code make two requests.
            HashMap<String, String> params = new BaseParam().getMap();
            params.put("code", code);
            observables.add(RetrofitManager.getInstance().retrofit.create(RTFService.class).getProgramNewsList(params));
        }
        // The inner zip waits for one reply per code before combining them, and the outer zip
        // pairs that with the original list. If any request fails, onErrorReturn hands the error
        // to NewsListMerger2, built with the original list.
        return Observable.zip(Observable.just(listResult), Observable.zip(observables, new HomeDataMapper(11)), new HomeDataMapper(12)).onErrorReturn(new NewsListMerger2(listResult, 1));
    }
}
