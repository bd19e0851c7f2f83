/*
 * Loads the carousel list for a news channel, reusing a locally cached result while it is fresh
 * and otherwise choosing one of several network requests. The kind value sets each instance's
 * role. Kind 0 takes request params and returns an Observable of either the cached result or a
 * request. That request's response is mapped by a new instance of kind 1 or 2, or by
 * HomeDataMapper for shared-channel requests. Kinds 1 and 2 parse the response body, stamp
 * successful results with save time and version, and store them in the presenter's local data for
 * the next kind-0 check.
 */
package com.dravator.basic.dao.presenter.main;

import android.text.TextUtils;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.news.CarouseListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class CarouselListFunction implements Function {
    /**
     * Selects what apply does: 0 chooses between cache and request, while 1 and any other value
     * parse a network response.
     */
    public final int kind;
    public final NewsFragmentPresenter presenter;
    /**
     * Cache key used when kinds 1 and 2 save a parsed result.
     */
    public final CarouseListParams params;

    public CarouselListFunction(NewsFragmentPresenter presenter2, CarouseListParams carouseListParams, int i) {
        this.kind = i;
        this.presenter = presenter2;
        this.params = carouseListParams;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        int i = this.kind;
        String str = "https://news-portal.example/";
        if (i == 0) {
            CarouseListParams carouseListParams = (CarouseListParams) obj;
            NewsFragmentPresenter newsFragmentPresenter = this.presenter;
            NewsContentResult cached = newsFragmentPresenter.localData.getCarouselList(carouseListParams);
            // A cached result younger than 15 minutes with a matching non-zero version is reused
            if (cached == null || System.currentTimeMillis() - cached.getSaveTime() > 900000 || carouseListParams.getVersion() != cached.getVersion() || carouseListParams.getVersion() == 0) {
                String carouselJsonPath = carouseListParams.getCarouselJsonPath();
                boolean isEmpty = TextUtils.isEmpty(carouselJsonPath);
                // The follow-up parsers get this instance's params, not the ones just emitted, so
                // results are saved under the params the function was built with.
                CarouseListParams carouseListParams2 = this.params;
                if (isEmpty) {
                    // With no site code, the plain carousel request is used, and kind 1 parses and
                    // caches its response.
                    if (TextUtils.isEmpty(carouseListParams.getSiteCode())) {
                        return RetrofitManager.getInstance().retrofit.create(NewsService.class).requestCarouseListAsync(carouseListParams.getMapNotNull()).map(new CarouselListFunction(newsFragmentPresenter, carouseListParams2, 1));
                    }
                    // With a site code, the channel description is read as JSON, and missing keys
                    // default to empty strings. A description that is not valid JSON falls through
                    // to the default shared request below.
                    String description = newsFragmentPresenter.channel.getDescription();
                    try {
                        JSONObject jSONObject = new JSONObject(description);
                        String optString = jSONObject.optString("siteId", "");
                        String optString2 = jSONObject.optString("apiSign", "");
                        String optString3 = jSONObject.optString("host", "");
                        // Only when "other" is true are the site id and API sign copied onto the
                        // params and the host used as the base. A host of h becomes h/, and an
                        // empty host keeps the default base.
                        if (jSONObject.optBoolean("other")) {
                            carouseListParams.setSiteId(optString);
                            carouseListParams.setApiSign(optString2);
                            if (!TextUtils.isEmpty(optString3)) {
                                if (!optString3.endsWith("/")) {
                                    str = optString3 + "/";
                                } else {
                                    str = optString3;
                                }
                            }
                            // Shared-channel responses go through HomeDataMapper and are not
                            // written to the carousel cache here.
                            return RetrofitManager.getInstance().retrofit.create(NewsService.class).requestShareCarouseListAsync(str + "contentapi/api/sharechannel/getShareCarouselList", carouseListParams.getMap()).map(new HomeDataMapper(6));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return RetrofitManager.getInstance().retrofit.create(NewsService.class).requestShareCarouseListAsync(carouseListParams.getMap()).map(new HomeDataMapper(6));
                }
                // A JSON path takes priority over the site code and plain params; kind 2 parses
                // and caches that response.
                return RetrofitManager.getInstance().retrofit.create(NewsService.class).requestCarouseListJsonAsync(carouselJsonPath).map(new CarouselListFunction(newsFragmentPresenter, carouseListParams2, 2));
            }
            return Observable.just(cached);
        } else if (i == 1) {
            ResponseBody responseBody = (ResponseBody) obj;
            NewsFragmentPresenter newsFragmentPresenter2 = this.presenter;
            NewsContentResult parseNewsContent = ParseNewsUtils.parseNewsContent(responseBody);
            // Only successful results are cached; failed ones are still returned downstream.
            if (parseNewsContent.isSuccess()) {
                parseNewsContent.setSaveTime(System.currentTimeMillis());
                // A response without its own version takes the request's version, so a later
                // kind-0 check can match it against the params' version.
                if (parseNewsContent.getVersion() == 0) {
                    parseNewsContent.setVersion(this.params.getVersion());
                }
                newsFragmentPresenter2.localData.saveCarouselList(this.params, parseNewsContent);
            }
            return parseNewsContent;
        } else {
            ResponseBody responseBody2 = (ResponseBody) obj;
            NewsFragmentPresenter newsFragmentPresenter3 = this.presenter;
            NewsContentResult parseNewsContent2 = ParseNewsUtils.parseNewsContent(responseBody2);
            if (parseNewsContent2.isSuccess()) {
                parseNewsContent2.setSaveTime(System.currentTimeMillis());
                if (parseNewsContent2.getVersion() == 0) {
                    parseNewsContent2.setVersion(this.params.getVersion());
                }
                newsFragmentPresenter3.localData.saveCarouselList(this.params, parseNewsContent2);
            }
            return parseNewsContent2;
        }
    }
}
