/*
 * Loads the live channel list and returns it to the view through ChannelLiveListObserver, which
 * reads this presenter's view. Unlike the other presenters here, it builds its MainService proxy
 * from NewLivePlatformRetrofitManager's Retrofit instance rather than from RetrofitManager's.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;

import com.dravator.basic.dao.model.params.main.ChannelLiveListparams;
import com.dravator.basic.dao.newlive.NewLivePlatformRetrofitManager;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.services.MainService;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.wrapper.main.LiveFullscreenChannelWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LiveFullscreenChannelPresenter extends BasePresenter<LiveFullscreenChannelWrapper.View> implements LiveFullscreenChannelWrapper.Presenter {

    public LiveFullscreenChannelPresenter(Context context, LiveFullscreenChannelWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void handleError(boolean isException, String action, int errorCode, String errorMsg) {
        view.handleError(isException,action,errorCode,errorMsg);
    }

    @Override
    public final void loadChannelLiveList(ChannelLiveListparams listparams) {
        // Only the non-null parameters are sent. The request runs on the io scheduler, the result
        // is observed on the Android main thread, and the stream is composed with
        // RxUtils.bindViewLifecycle(view) before subscribing.
        NewLivePlatformRetrofitManager.getInstance().retrofit
                .create(MainService.class)
                .requestColumnLiveList(listparams.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewLifecycle(view))
                .subscribe(new ChannelLiveListObserver(this));
    }
}
