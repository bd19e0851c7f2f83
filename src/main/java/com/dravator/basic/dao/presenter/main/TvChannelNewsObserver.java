/*
 * Fills one TV channel of a multi-channel style card with the news list it loaded, then asks the
 * view to redraw the card's news item, identified by the item id.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.response.news.MultiTvChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TvChannelNewsObserver implements Observer<NewsContentResult> {
    final NewsFragmentPresenter presenter;
    final NewsItemBean item;
    final MultiTvChannelBean tvChannel;

    TvChannelNewsObserver(NewsFragmentPresenter newsFragmentPresenter, MultiTvChannelBean multiTvChannelBean, NewsItemBean newsItemBean) {
        this.presenter = newsFragmentPresenter;
        this.tvChannel = multiTvChannelBean;
        this.item = newsItemBean;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(NewsContentResult newsContentResult) {
        if (newsContentResult != null) {
            // The list is stored as received, null included. A null result or an error leaves the
            // channel unchanged and triggers no redraw.
            this.tvChannel.setNewsItemBeanList(newsContentResult.getList());
            this.presenter.view.updateStyleCardData(this.item.getId());
        }
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
