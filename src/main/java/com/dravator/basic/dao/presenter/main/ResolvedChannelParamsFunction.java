package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Copies id, channel type and the show-sub flag from the response into the presenter's shared
 * channel before building parameters. Later requests therefore see the server values.
 */
class ResolvedChannelParamsFunction implements Function<ChannelListResult, ObservableSource<? extends NewsContentListParams>> {
    final /* synthetic */ NewsFragmentPresenter this$0;

    ResolvedChannelParamsFunction(NewsFragmentPresenter newsFragmentPresenter) {
        this.this$0 = newsFragmentPresenter;
    }

    @Override
    public ObservableSource<? extends NewsContentListParams> apply(ChannelListResult channelListResult) throws Exception {
        this.this$0.channel.setId(channelListResult.getId());
        this.this$0.channel.setChannelType(channelListResult.getChannelType());
        this.this$0.channel.setIsShowSub(channelListResult.getIsShowSub());
        return Observable.just(this.this$0.buildContentListParams(this.this$0.channel));
    }
}
