/*
 * Attaches a fetched recommendation list to the style card of one news item, then refreshes that
 * card in the view.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.response.main.CloudRctListResponse;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CloudRctListObserver implements Observer<CloudRctListResponse> {
    final NewsFragmentPresenter presenter;
    final NewsItemBean item;

    CloudRctListObserver(NewsFragmentPresenter newsFragmentPresenter, NewsItemBean newsItemBean) {
        this.presenter = newsFragmentPresenter;
        this.item = newsItemBean;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(CloudRctListResponse response) {
        // Nothing happens when the response or the item is null, or when the item has no style
        // card. A card is only refreshed after its data was actually set.
        if (response != null && this.item != null) {
            StyleCardBean styleCardBean = this.item.getStyleCardBean();
            if (styleCardBean != null) {
                styleCardBean.setCloudRctmentBeans(response.getList());
                this.presenter.view.updateStyleCardData(this.item.getId());
            }
        }
    }

    /**
     * Errors leave the card's current list in place.
     */
    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
