/*
 * Puts a fetched minsheng list into the style card of one news item and asks the view to refresh
 * that item by id. Nothing happens when the reply or the item is null, or when the item has no
 * style card. Errors are swallowed, so the card keeps what it showed before.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.politics.MinshengListResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class MinshengListObserver implements Observer<MinshengListResponse> {
    final NewsFragmentPresenter presenter;
    final NewsItemBean item;

    MinshengListObserver(NewsFragmentPresenter newsFragmentPresenter, NewsItemBean newsItemBean) {
        this.presenter = newsFragmentPresenter;
        this.item = newsItemBean;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(MinshengListResponse response) {
        if (response != null && this.item != null) {
            StyleCardBean styleCardBean = this.item.getStyleCardBean();
            if (styleCardBean != null) {
                // The reply's list is stored as given, even if it is null or empty, and the view
                // is refreshed anyway.
                styleCardBean.setMinshengBeans(response.getList());
                this.presenter.view.updateStyleCardData(this.item.getId());
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
