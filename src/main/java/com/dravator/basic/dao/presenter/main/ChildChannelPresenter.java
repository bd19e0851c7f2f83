/*
 * Loads the channel list for the child-channel view and builds a content stream for each channel.
 * loadChannelList delivers its result through a listener to handleChannelListByCode.
 * loadChannelContent instead returns an Observable that the caller subscribes to, with a
 * local-data fallback when the remote fetch fails.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.news.CarouseListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.wrapper.main.ChildChannelWrapper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class ChildChannelPresenter extends BasePresenter<ChildChannelWrapper.View>
        implements ChildChannelWrapper.Presenter {
    public ChildChannelPresenter(Context context, ChildChannelWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void handleError(boolean territorialism, String requestUrl, int code, String msg) {
        view.handleError(territorialism, requestUrl, code, msg);
    }

    /**
     * ChannelUtil performs the request; the listener drops the result if the view is null by the
     * time it arrives.
     */
    public final void loadChannelList(ChannelListParams params) {
        ChannelUtil.requestChannelList(context, params,
                new ChannelUtil.OnChannelLoadedListener() {
                    @Override
                    public void onChannelLoaded(ChannelListResult result) {
                        if (view != null) {
                            view.handleChannelListByCode(result);
                        }
                    }
                });
    }

    /**
     * The Observable returned here is cold: CarouselResultMapper only runs once the caller
     * subscribes. No scheduler is set here, so the caller chooses the threads. The channel must
     * not be null.
     */
    public final Observable loadChannelContent(ChannelBean channel) {
        LocalDataManager manager = new LocalDataManager(context);
        if (channel.isVirtual()) {
            // 虚拟频道，返回一个空的结果
            return Observable.just(new NewsContentResult());
        }
        CarouseListParams params = new CarouseListParams();
        // TextUtils.equals treats a null source type as unequal to "other", so such a channel
        // takes the carousel-path branch.
        if (TextUtils.equals(channel.getSourceType(), "other")) {
            params.setChannelCode(channel.getOtherChannel());
            params.setSiteCode(channel.getOtherSite());
        } else {
            params.setCarouselJsonPath(channel.getCarouselJsonPath());
            params.setChannelId(channel.getId());
        }

        // The same params object goes to the mapper and to the local lookup on error, so both
        // address the same channel. If the local lookup also finds nothing, an empty result is
        // emitted, so a failed fetch yields a value rather than an error.
        return Observable.just(params)
                .flatMap(new CarouselResultMapper(manager, params))
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends NewsContentResult>>() {
                    @Override
                    public ObservableSource<? extends NewsContentResult> apply(Throwable throwable) {
                        // 请求失败时读取本地数据
                        NewsContentResult result = manager.getCarouselList(params);
                        return Observable.just(result == null ? new NewsContentResult() : result);
                    }
                });
    }
}
