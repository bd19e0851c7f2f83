/*
 * Loads the news content of each channel once the channel list arrives, and hands both to the page
 * view. onChannelLoaded builds one content request for every channel that has a JSON path and
 * records those channels by id. It then zips all the requests, so the view gets a single callback
 * with the channel map and the list of results once every request has returned. The work runs on
 * the IO scheduler and the result is delivered on the Android main thread. When there is nothing
 * to request, or a request fails, the view receives two nulls instead.
 */
package com.dravator.basic.dao.presenter.rtf;

import android.net.Uri;
import android.text.TextUtils;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.widget.media.RequestResultHandler;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.presenter.main.HomeDataMapper;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.wrapper.rtf.RtfListWrapper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 请求频道信息
 */
public final class ChannelNewsLoader implements ChannelUtil.OnChannelLoadedListener {

    /**
     * Presenter whose view receives the final callback; loadChannelList creates this loader with
     * that presenter.
     */
    public final RtfListPresenter presenter;

    public ChannelNewsLoader(RtfListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onChannelLoaded(ChannelListResult result) {
        // Local copy used by the anonymous observer below.
        final RtfListPresenter presenter = this.presenter;
        List<ChannelBean> list;
        if (result != null) {
            list = result.getList();
        } else {
            list = null;
        }
        // A null result, a null list and an empty list all end in the else branch, which reports
        // nulls to the view.
        if (list != null && !list.isEmpty()) {
            ArrayList requests = new ArrayList<>();
            // Keyed by channel id: a repeated id keeps only the last bean, while a request is
            // still added for every bean that has a path.
            final HashMap channelMap = new HashMap<>();
            for (ChannelBean bean : list) {
                String jsonPath = bean.getJsonPath();
                // Channels without a JSON path get neither a request nor a map entry.
                if (!TextUtils.isEmpty(jsonPath)) {
                    if (TextUtils.isEmpty(jsonPath)) {
                        Observable.just(new NewsContentResult());
                    }
                    // Uri.encode escapes the path but leaves ':', '.' and '/' intact, so for
                    // example "a b/c.json" becomes "a%20b/c.json".
                    requests.add(RetrofitManager.getInstance().retrofit.create(NewsService.class)
                            .requestNewsContentAsync(Uri.encode(jsonPath, ":./")).map(new HomeDataMapper(6)));
                    channelMap.put(bean.getId(), bean);
                }
            }
            // zip waits for every request, and if any one of them fails the whole call fails and
            // ends in onError.
            if (!requests.isEmpty()) {
                // 合并各频道的内容请求，全部返回后回调页面
                Observable.zip(requests, new RequestResultHandler(18)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<List<NewsContentResult>>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                            }

                            @Override
                            public void onNext(List<NewsContentResult> contentList) {
                                presenter.view.handleChannelNewsList(channelMap, contentList);
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                presenter.view.handleChannelNewsList(null, null);
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
                // Return here so the null fallback below runs only when no channel had a path.
                return;
            }
            RtfListWrapper.View view = presenter.view;
            if (view != null) {
                view.handleChannelNewsList(null, null);
            }
        } else {
            RtfListWrapper.View view = presenter.view;
            if (view != null) {
                view.handleChannelNewsList(null, null);
            }
        }
    }

}
