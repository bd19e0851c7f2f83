/*
 * Requests the leader home channel list and lets LeaderHomeObserver pass it to the view. The
 * request uses the same getLeaderHomeJson endpoint as LeaderListPresenter.loadChannelType, but
 * here the full result reaches the view rather than one channel id.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.services.MainService;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.wrapper.main.LeaderHomeWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LeaderHomePresenter extends BasePresenter<LeaderHomeWrapper.View> implements LeaderHomeWrapper.Presenter {

    public LeaderHomePresenter(Context context, LeaderHomeWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void handleError(boolean isException, String action, int errorCode, String errorMsg) {
    }

    public final void loadLeaderHome() {
        // The call runs on the io scheduler and is observed on the Android main thread, so the
        // view is called only there; it is also composed with RxUtils.bindViewLifecycle(view).
        RetrofitManager.getInstance().retrofit.create(MainService.class)
                .getLeaderHomeJson()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewLifecycle(view))
                .subscribe(new LeaderHomeObserver(this));
    }
}
