/*
 * Presents a news channel screen by loading the channel's info, its content list and per-item
 * statistics, and handing each result to the attached ChannelInfoWrapper.View. The first two loads
 * go through BasePresenter.requestWithParam with a logic class. Their results come back through
 * onResponse, which picks the view callback by comparing the request name with that logic class's
 * fully qualified name. Statistics skip that path and call NewsService through Retrofit directly,
 * so their success and failure never reach onResponse or handleError.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.logic.main.RequestChannelInfoLogic;
import com.dravator.basic.dao.logic.news.RequestChannelListContentLogic;
import com.dravator.basic.dao.model.params.main.ChannelInfoParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.news.NewsPropertiesParams;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.wrapper.news.ChannelInfoWrapper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VideoChannelPresenter extends BasePresenter<ChannelInfoWrapper.View> implements ChannelInfoWrapper.Presenter {
    public VideoChannelPresenter(Context context, ChannelInfoWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void loadChannelInfo(ChannelInfoParams params) {
        // The logic class doubles as the request's identity, and onResponse recognises the reply
        // by this same class name.
        requestWithParam(params, RequestChannelInfoLogic.class);
    }

    @Override
    public final void loadNewsList(NewsContentListParams params) {
        // Replies are routed to handleNewsListResponse because RequestChannelListContentLogic is
        // the key checked in onResponse.
        requestWithParam(params, RequestChannelListContentLogic.class);
    }

    @Override
    public final void onResponse(String requestName, BaseResponse response, Parcelable requestParams) {

        // TextUtils.equals tolerates a null requestName, which matches neither branch, so the
        // reply is dropped. Any unrecognised name is also dropped silently.
        if (TextUtils.equals(requestName, RequestChannelInfoLogic.class.getName())) {
            // The response for this name must really be a ChannelInfoResponse, or the cast throws
            // ClassCastException.
            view.handleChannelInfo((ChannelInfoResponse) response);
        } else if (TextUtils.equals(requestName, RequestChannelListContentLogic.class.getName())) {
            view.handleNewsListResponse((NewsContentResult) response);
        }
    }

    @Override
    public final void handleError(boolean isFromServer, String requestName, int status, String errorMsg) {
        view.handleError(isFromServer, requestName, status, errorMsg);
    }

    @Override
    public final void loadChannelInfoByCode(String codes) {
        // The codes string goes into the params unchanged as content ids, and getMapNotNull turns
        // them into the query map sent to the service.
        NewsPropertiesParams newPP = new NewsPropertiesParams();
        newPP.setContentIds(codes);
        // Subscribes on the io scheduler and observes on the Android main thread, so the network
        // call runs off the UI thread while handleNewsProperties runs on it. The RxUtils lifecycle
        // binding is applied before subscribing.
        RetrofitManager.getInstance().retrofit.create(NewsService.class)
                .requestNewsStatistics(newPP.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewLifecycle(view))
                .subscribe(new Observer<NewsPropertiesResult>() {

                    @Override
                    public final void onSubscribe(Disposable d) {

                    }

                    @Override
                    public final void onNext(NewsPropertiesResult response) {
                        // Only a non-null result reaches the view; a null result is ignored.
                        if (response != null) {
                            view.handleNewsProperties(response);
                        }
                    }

                    @Override
                    public final void onError(Throwable e) {
                        // A failure here is only printed. The view's handleError is not called, so
                        // the screen gets no signal that statistics failed.
                        e.printStackTrace();
                    }

                    @Override
                    public final void onComplete() {

                    }
                });
    }
}
