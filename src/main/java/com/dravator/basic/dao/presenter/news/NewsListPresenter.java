/*
 * Presenter for a news list with two routes. loadNewsList goes through the base requestWithParam
 * and comes back via onResponse. loadListPage calls Retrofit itself and hands results to
 * HotNewsListObserver, bypassing onResponse and handleError. Both routes end at
 * view.handleNewsListResponse with a NewsContentResult.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.js.ActionDispatcher;
import com.dravator.basic.dao.logic.news.RequestNewsListLogic;
import com.dravator.basic.dao.model.params.BaseListParam;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.presenter.main.HomeDataMapper;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.wrapper.news.NewsListWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class NewsListPresenter extends BasePresenter<NewsListWrapper.View> implements NewsListWrapper.Presenter {
    public NewsListPresenter(Context context, NewsListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void loadNewsList(NewsContentListParams param) {
        requestWithParam(param, RequestNewsListLogic.class);
    }

    @Override
    public void onResponse(String className, BaseResponse response, Parcelable extraData) {
        // Only RequestNewsListLogic replies are handled; any other class name is ignored.
        if (RequestNewsListLogic.class.getName().equals(className)) {
            view.handleNewsListResponse((NewsContentResult) response);
        }
    }

    @Override
    public void handleError(boolean server, String className, int responseCode, String errMsg) {
        view.handleError(server, className, responseCode, errMsg);
    }



    /**
     * Loads hot news directly through Retrofit, using baseListParam's map as the query, and maps
     * the reply with HomeDataMapper(6). The result reaches the view through HotNewsListObserver,
     * not through onResponse.
     */
    @Override
    public void loadListPage(BaseListParam baseListParam) {

        // retryWhen resubscribes to the request through RetryWithDelay before an error can reach
        // the observer. The second subscribeOn makes the doOnSubscribe action run on the main
        // thread, while the first one, nearest the source, still keeps the network call on io.
        // doFinally runs its action once the stream ends by completion, error or disposal.
        RetrofitManager.getInstance().retrofit.create(NewsService.class).requestHotNews(baseListParam.getMap())
                .subscribeOn(Schedulers.io())
                .map(new HomeDataMapper(6))
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(new androidx.media3.extractor.ts.DispatchingCallback(29))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new ActionDispatcher(1))
                .compose(RxUtils.bindLifecycle(context)).subscribe(new HotNewsListObserver(this));
    }
}
