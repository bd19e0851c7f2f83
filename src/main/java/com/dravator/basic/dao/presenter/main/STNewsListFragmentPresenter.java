/*
 * Presenter for a news list that calls NewsService through Retrofit directly instead of through
 * requestWithParam. Both calls run on the io scheduler, deliver on the Android main thread and are
 * bound through RxUtils to the view-or-fragment lifecycle. Each call ends in an observer of this
 * package that calls this presenter's view. Errors given to handleError are ignored.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.live.DoAdvanceNewParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.wrapper.news.STNewsListFragmentWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class STNewsListFragmentPresenter extends BasePresenter<STNewsListFragmentWrapper.View> implements STNewsListFragmentWrapper.Presenter {

    /**
     * The fragment is used only to bind both requests to its lifecycle.
     */
    public final Fragment fragment;

    public STNewsListFragmentPresenter(Context context, STNewsListFragmentWrapper.View view, Fragment fragment) {
        super(context, view);
        this.fragment = fragment;
    }

    @Override
    public final void handleError(boolean b, String context, int code, String msg) {
    }

    @Override
    public final void loadNewsContent(NewsContentResult newsContentResult) {
        // Fetches recommended live items with a BaseParam map of non-null entries;
        // NewsLiveContentObserver then changes newsContentResult in place by adding a card to it.
        RetrofitManager.getInstance()
                .retrofit
                .create(NewsService.class)
                .getRecommendLiveList(new BaseParam().getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewOrFragmentLifecycle(view, fragment))
                .subscribe(new NewsLiveContentObserver(this, newsContentResult));
    }

    @Override
    public final void loadSTNewsList(int status, int type, String id) {
        // status is not sent; it reaches DoAdvanceObserver as the index the view gets back, while
        // id and type go into the booking params.
        DoAdvanceNewParams params = new DoAdvanceNewParams();
        params.setLiveId(id);
        params.setType(type);
        RetrofitManager.getInstance()
                .retrofit
                .create(NewsService.class)
                .setBooking(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewOrFragmentLifecycle(view, fragment))
                .subscribe(new DoAdvanceObserver(this, status, type));
    }

}
