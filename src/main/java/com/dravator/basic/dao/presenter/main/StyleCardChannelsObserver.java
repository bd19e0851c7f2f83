/*
 * Receives the channel list that fills one style card item and copies its head image and channels
 * into the card. It then starts one sub channel request per channel, each delivered on the main
 * thread to its own StyleCardSubChannelsObserver. Errors and completion are ignored, so a failed
 * load leaves the card as it was.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.services.MainService;
import com.dravator.basic.dao.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Fills a style card from its channel list. It then requests sub channels for each channel, and
 * StyleCardSubChannelsObserver matches each reply to its channel by alias.
 */
class StyleCardChannelsObserver implements Observer<ChannelListResult> {
    final NewsFragmentPresenter presenter;
    final NewsItemBean item;

    StyleCardChannelsObserver(NewsFragmentPresenter newsFragmentPresenter, NewsItemBean newsItemBean) {
        this.presenter = newsFragmentPresenter;
        this.item = newsItemBean;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(ChannelListResult channelListResult) {
        if (channelListResult != null) {
            List<ChannelBean> channelBeans = channelListResult.getList();
            if (channelBeans != null) {
                // The card is given its channels before any request starts, because each reply
                // looks its channel up in this same list. With no style card the requests still
                // run, but no reply finds a channel to fill.
                StyleCardBean styleCardBean = this.item.getStyleCardBean();
                if (styleCardBean != null) {
                    styleCardBean.setHeadImg(channelListResult.getThumb());
                    styleCardBean.setChannelBeans(channelBeans);
                }
                // load the sub channels of every channel in the card
                for (ChannelBean bean : channelBeans) {
                    String channelAlias = bean.getAlias();
                    // Each request runs on the io scheduler and is bound to the presenter's view
                    // through RxUtils.bindViewLifecycle. A card with three channels makes three
                    // requests and up to three card refreshes.
                    RetrofitManager.getInstance().retrofit.create(MainService.class).getChannelListByJson("https://cdn.example/json/channel/" + channelAlias + ".channeljson").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindViewLifecycle(this.presenter.view)).subscribe(new StyleCardSubChannelsObserver(this.presenter, this.item, channelAlias));
                }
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
