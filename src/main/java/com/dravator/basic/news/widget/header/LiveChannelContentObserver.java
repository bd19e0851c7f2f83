/*
 * RxJava observer that writes the live items returned for one channel onto that channel's bean. An
 * error is only printed, and the bean keeps whatever list it had before.
 */
package com.dravator.basic.news.widget.header;

import androidx.annotation.NonNull;

import com.dravator.basic.dao.model.response.LiveChannelListBean;
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class LiveChannelContentObserver implements Observer<NewsLiveContentResult> {

    public final LiveChannelListBean channelListBean;

    public LiveChannelContentObserver(LiveChannelListBean liveChannelListBean) {
        this.channelListBean = liveChannelListBean;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull NewsLiveContentResult newsLiveContentResult) {
        // Each emission replaces the bean's local list with the result's list. If the result list
        // is null, the bean's list becomes null too.
        channelListBean.setLocalLiveNewBeans(newsLiveContentResult.getList());
    }

    @Override
    public void onError(@NonNull Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
