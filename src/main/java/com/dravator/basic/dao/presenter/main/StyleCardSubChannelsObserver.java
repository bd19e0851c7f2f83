/*
 * Takes the sub channel list of one channel of a style card, identified by the alias it was
 * requested with. It stores the list on the matching channel of the card and asks the view to
 * redraw that item. Replies for different channels arrive independently, each through its own
 * instance.
 */
package com.dravator.basic.dao.presenter.main;

import android.text.TextUtils;

import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class StyleCardSubChannelsObserver implements Observer<ChannelListResult> {
    final NewsFragmentPresenter presenter;
    final String alias;
    final NewsItemBean item;

    StyleCardSubChannelsObserver(NewsFragmentPresenter newsFragmentPresenter, NewsItemBean newsItemBean, String alias) {
        this.presenter = newsFragmentPresenter;
        this.item = newsItemBean;
        this.alias = alias;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(ChannelListResult channelListResult) {
        if (channelListResult != null && this.item != null) {
            StyleCardBean styleCardBean = this.item.getStyleCardBean();
            if (styleCardBean != null) {
                List<ChannelBean> channelBeanList = styleCardBean.getChannelBeans();
                if (channelBeanList != null) {
                    // Only the first channel with this alias is filled and refreshed. A reply
                    // whose alias matches none, or a card without channels, changes nothing.
                    for (ChannelBean bean : channelBeanList) {
                        if (TextUtils.equals(bean.getAlias(), this.alias)) {
                            // The list is stored as the reply holds it, so a reply with a null
                            // list sets that channel's sub channels to null.
                            bean.setSubChannelList(channelListResult.getList());
                            this.presenter.view.updateStyleCardData(this.item.getId());
                            return;
                        }
                    }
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
