/*
 * Completes the presenter's current channel from a resolved channel list result, then turns it
 * into the parameters for loading that channel's news content, as a flatMap step that emits one
 * value.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class ResolvedChannelParamsFunction implements Function<ChannelListResult, ObservableSource<? extends NewsContentListParams>> {
    final NewsFragmentPresenter presenter;

    ResolvedChannelParamsFunction(NewsFragmentPresenter newsFragmentPresenter) {
        this.presenter = newsFragmentPresenter;
    }

    @Override
    public ObservableSource<? extends NewsContentListParams> apply(ChannelListResult channelListResult) throws Exception {
        // These three setters change the presenter's shared channel object in place. They must run
        // first because buildContentListParams reads that same object.
        this.presenter.channel.setId(channelListResult.getId());
        this.presenter.channel.setChannelType(channelListResult.getChannelType());
        this.presenter.channel.setIsShowSub(channelListResult.getIsShowSub());
        return Observable.just(this.presenter.buildContentListParams(this.presenter.channel));
    }
}
