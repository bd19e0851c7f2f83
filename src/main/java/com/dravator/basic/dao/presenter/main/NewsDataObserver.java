/*
 * Delivers the merged news data to the view, then starts the live-program lookup for the shown
 * page. The banner part, listResult, goes to the view only when showBanner was set at
 * construction. The news list, extraResult, always goes, even when it is null. An error reaches
 * the view as an empty news result.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

class NewsDataObserver implements Observer<NewsFragmentPresenter.NewsMergeData> {
    public final boolean showBanner;

    public final NewsFragmentPresenter presenter;

    public NewsDataObserver(final NewsFragmentPresenter presenter, final boolean showBanner) {
        this.presenter = presenter;
        this.showBanner = showBanner;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(NewsFragmentPresenter.NewsMergeData newsMergeData) {

        if (this.showBanner) {
            this.presenter.view.handleBannerResult(newsMergeData.listResult);
        }

        this.presenter.view.handleNewsListResult(newsMergeData.extraResult);

        if (newsMergeData.extraResult != null) {
            List<NewsItemBean> list = newsMergeData.extraResult.getList();
            // A null list becomes empty so the mapper still runs. It then yields params with no
            // channel ids, which NewsLiveProgramObserver does not send.
            if (list == null) {
                list = new ArrayList<>();
            }
            // The mapping runs on Schedulers.io(). NewsLiveProgramObserver receives the output on the
            // Android main thread.
            Observable.just(list).map(new LiveProgramParamsMapper()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NewsLiveProgramObserver(this.presenter));
        }
    }

    @Override
    public void onError(Throwable e) {

        e.printStackTrace();
        this.presenter.view.handleNewsListResult(new NewsContentResult());
    }

    @Override
    public void onComplete() {
    }
}
