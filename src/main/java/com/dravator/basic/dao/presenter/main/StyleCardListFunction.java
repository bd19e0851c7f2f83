/*
 * Loads the style-card list for a news channel, returning a cached copy while it is still valid
 * and otherwise picking a network request by its params. Kind 0 receives the params and returns an
 * Observable. Each request it builds is mapped by a new instance of kind 1, 2 or 3. That instance
 * parses the body, stamps a successful result and saves it through the presenter's local data,
 * keyed by the params it was created with.
 */
package com.dravator.basic.dao.presenter.main;

import android.text.TextUtils;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.news.NewsStyleCardParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

public final class StyleCardListFunction implements Function {
    /**
     * Role selector: 0 chooses between cache and request. Any other value parses a response, and
     * cases 1, 2 and the default all do the same work.
     */
    public final int kind;
    public final NewsFragmentPresenter presenter;
    public final NewsStyleCardParams params;

    public StyleCardListFunction(NewsFragmentPresenter presenter2, NewsStyleCardParams newsStyleCardParams, int i) {
        this.kind = i;
        this.presenter = presenter2;
        this.params = newsStyleCardParams;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        switch (this.kind) {
            case 0:
                NewsStyleCardParams newsStyleCardParams = (NewsStyleCardParams) obj;
                NewsFragmentPresenter newsFragmentPresenter = this.presenter;
                NewsContentResult cached = newsFragmentPresenter.localData.getStyleCards(newsStyleCardParams);
                // A fresh cached result with a matching non-zero version is reused
                if (cached != null && System.currentTimeMillis() - cached.getSaveTime() <= ConfigUtils.getNewsContentCacheValidTime() && newsStyleCardParams.getVersion() == cached.getVersion() && newsStyleCardParams.getVersion() != 0) {
                    return Observable.just(cached);
                }
                String styleCardJsonPath = newsStyleCardParams.getStyleCardJsonPath();
                boolean isEmpty = TextUtils.isEmpty(styleCardJsonPath);
                // The follow-up parsers get this.params rather than the emitted params, so the
                // cache key is the one the function was built with.
                NewsStyleCardParams newsStyleCardParams2 = this.params;
                if (isEmpty) {
                    // Without a JSON path, an empty site code selects the regular request, parsed
                    // by kind 1, and a present one selects the shared request, parsed by kind 2.
                    // Both send getMapNotNull.
                    return TextUtils.isEmpty(newsStyleCardParams.getSiteCode()) ? RetrofitManager.getInstance().retrofit.create(NewsService.class).requestStyleCardListAsync(newsStyleCardParams.getMapNotNull()).map(new StyleCardListFunction(newsFragmentPresenter, newsStyleCardParams2, 1)) : RetrofitManager.getInstance().retrofit.create(NewsService.class).requestShareStyleCardListAsync(newsStyleCardParams.getMapNotNull()).map(new StyleCardListFunction(newsFragmentPresenter, newsStyleCardParams2, 2));
                }
                // A JSON path overrides both and is handled by the default case.
                return RetrofitManager.getInstance().retrofit.create(NewsService.class).requestStyleCardJsonListAsync(styleCardJsonPath).map(new StyleCardListFunction(newsFragmentPresenter, newsStyleCardParams2, 3));
            case 1:
                ResponseBody responseBody = (ResponseBody) obj;
                NewsFragmentPresenter newsFragmentPresenter2 = this.presenter;
                NewsContentResult parseNewsContent = ParseNewsUtils.parseNewsContent(responseBody);
                // Failed results are returned without being cached.
                if (parseNewsContent.isSuccess()) {
                    parseNewsContent.setSaveTime(System.currentTimeMillis());
                    // A version of 0 is replaced by the request's version, so a later kind-0 check
                    // can compare the two.
                    if (parseNewsContent.getVersion() == 0) {
                        parseNewsContent.setVersion(this.params.getVersion());
                    }
                    newsFragmentPresenter2.localData.saveStyleCards(this.params, parseNewsContent);
                }
                return parseNewsContent;
            case 2:
                ResponseBody responseBody2 = (ResponseBody) obj;
                NewsFragmentPresenter newsFragmentPresenter3 = this.presenter;
                NewsContentResult parseNewsContent2 = ParseNewsUtils.parseNewsContent(responseBody2);
                if (parseNewsContent2.isSuccess()) {
                    parseNewsContent2.setSaveTime(System.currentTimeMillis());
                    if (parseNewsContent2.getVersion() == 0) {
                        parseNewsContent2.setVersion(this.params.getVersion());
                    }
                    newsFragmentPresenter3.localData.saveStyleCards(this.params, parseNewsContent2);
                }
                return parseNewsContent2;
            // Reached for kind 3 and for any other kind above 2.
            default:
                ResponseBody responseBody3 = (ResponseBody) obj;
                NewsFragmentPresenter newsFragmentPresenter4 = this.presenter;
                NewsContentResult parseNewsContent3 = ParseNewsUtils.parseNewsContent(responseBody3);
                if (parseNewsContent3.isSuccess()) {
                    parseNewsContent3.setSaveTime(System.currentTimeMillis());
                    if (parseNewsContent3.getVersion() == 0) {
                        parseNewsContent3.setVersion(this.params.getVersion());
                    }
                    newsFragmentPresenter4.localData.saveStyleCards(this.params, parseNewsContent3);
                }
                return parseNewsContent3;
        }
    }
}
