/*
 * Appends the city plates fetched for one style card to a list the caller passed in. It then asks
 * the view to refresh that card by the news item's id.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.response.city.CityPlateBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

class CityPlateObserver implements Observer<List<CityPlateBean>> {
    public final ArrayList resultList;

    public final NewsItemBean newsItemBean;

    public final NewsFragmentPresenter presenter;

    public CityPlateObserver(final NewsFragmentPresenter presenter, final ArrayList resultList, final NewsItemBean newsItemBean) {
        this.presenter = presenter;
        this.resultList = resultList;
        this.newsItemBean = newsItemBean;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(List<CityPlateBean> cityPlateBeans) {

        // An empty response changes nothing and triggers no refresh, so the card keeps what
        // resultList already held.
        if (!cityPlateBeans.isEmpty()) {
            this.resultList.addAll(cityPlateBeans);
            this.presenter.view.updateStyleCardData(this.newsItemBean.getId());
        }
    }

    /**
     * Errors are swallowed, and the list and the card stay as they were.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
