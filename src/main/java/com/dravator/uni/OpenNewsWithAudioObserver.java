/*
 * Opens a news item in audio mode once it arrives. Each emitted NewsItemBean gets a fresh
 * AudioBean with from type 2 and the item's channel id. Both are passed to
 * ARouterUtils.openNewsWithAudio with the manager's last stored context.
 */
package com.dravator.uni;

import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class OpenNewsWithAudioObserver implements Observer<NewsItemBean> {
    public final UniManager manager;

    OpenNewsWithAudioObserver(UniManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onNext(NewsItemBean newsItemBean) {
        AudioBean audioBean = new AudioBean();
        audioBean.setFromType(2);
        audioBean.setChannelId(newsItemBean.getChannelId());
        ARouterUtils.openNewsWithAudio(manager.context, newsItemBean, audioBean);
    }

    /**
     * Errors are swallowed, so a failed load opens nothing and shows nothing.
     */
    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onComplete() {
    }
}
