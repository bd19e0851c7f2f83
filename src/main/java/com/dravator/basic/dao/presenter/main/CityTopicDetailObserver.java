/*
 * Adds city topic details for one news item to a list owned by the caller. Once data arrives, it
 * asks the view to redraw that item's style card.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.response.news.CityTopicDetailResponse;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

class CityTopicDetailObserver implements Observer<List<CityTopicDetailResponse>> {
    public final ArrayList resultList;

    public final NewsItemBean newsItemBean;

    public final NewsFragmentPresenter presenter;

    public CityTopicDetailObserver(final NewsFragmentPresenter presenter, final ArrayList resultList, final NewsItemBean newsItemBean) {
        this.presenter = presenter;
        this.resultList = resultList;
        this.newsItemBean = newsItemBean;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(List<CityTopicDetailResponse> cityTopicDetailResponses) {

        // Entries are added, not replaced, so each non-empty emission makes resultList longer. An
        // empty one leaves both the list and the card untouched.
        if (!cityTopicDetailResponses.isEmpty()) {
            this.resultList.addAll(cityTopicDetailResponses);
            this.presenter.view.updateStyleCardData(this.newsItemBean.getId());
        }
    }

    /**
     * Failure is ignored here and the view is not told, so the card keeps its current content.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
