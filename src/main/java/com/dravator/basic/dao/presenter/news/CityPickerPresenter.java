/*
 * Loads and searches channel lists under one fixed channel code for a city picker and hands the
 * list to the view. Both methods build a ChannelListParams and call a MainService endpoint created
 * from the shared Retrofit instance. They then run the same Rx chain: the network request on the
 * io scheduler with retries, a subscribe-time action moved to the main thread, delivery on the
 * main thread, and disposal tied to the context's lifecycle. A failure that outlasts the retries
 * hands null to the view, so the view's handlers must accept a null list.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.js.ActionDispatcher;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.services.MainService;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.wrapper.news.CityPickerWrapper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class CityPickerPresenter extends BasePresenter<CityPickerWrapper.View> implements CityPickerWrapper.Presenter {

    public CityPickerPresenter(Context context, CityPickerWrapper.View wrapperView) {
        super(context, wrapperView);
    }

    public void loadCityChannels() {
        ChannelListParams params = new ChannelListParams();
        params.setCode("bendi");
        // The first subscribeOn decides the thread of the network request. The second, placed
        // after doOnSubscribe, makes that subscribe-time action run on the main thread.
        // RetryWithDelay resubscribes up to two more times, waiting one second between tries,
        // before onError is reached.
        RetrofitManager.getInstance().retrofit.create(MainService.class)
                .getChannelListByCode(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(new androidx.media3.extractor.ts.DispatchingCallback(29))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new ActionDispatcher(1))
                .compose(RxUtils.bindLifecycle(context))
                .subscribe(new Observer<ChannelListResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ChannelListResult channelListResult) {
                        // Runs on the main thread because of observeOn, so the view can update its
                        // widgets directly.
                        view.handleCityChannels(channelListResult.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Null tells the view the load failed, and the throwable itself is
                        // dropped.
                        view.handleCityChannels(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Runs the same chain as loadCityChannels, but sets the search word as the name filter and
     * calls getAllChildChannelListByCode. Results and failures go to handleSearchCityChannels.
     */
    public void searchCityChannels(String word) {
        ChannelListParams params = new ChannelListParams();
        params.setCode("bendi");
        params.setName(word);
        RetrofitManager.getInstance().retrofit.create(MainService.class)
                .getAllChildChannelListByCode(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(new androidx.media3.extractor.ts.DispatchingCallback(29))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new ActionDispatcher(1))
                .compose(RxUtils.bindLifecycle(context))
                .subscribe(new Observer<ChannelListResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ChannelListResult channelListResult) {
                        view.handleSearchCityChannels(channelListResult.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As on the load path, null stands for a failed search.
                        view.handleSearchCityChannels(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void handleError(boolean isSetException, String logicName, int responseCode, String errorMessage) {
        view.handleError(isSetException, logicName, responseCode, errorMessage);
    }
}
