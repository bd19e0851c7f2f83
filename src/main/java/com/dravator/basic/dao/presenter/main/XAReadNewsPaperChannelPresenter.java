/*
 * Loads newspaper period data for a channel view through two PaperService calls built from the
 * params' maps. Each call runs on the io scheduler, delivers on the Android main thread and is
 * bound to the view by RxUtils.bindViewLifecycle before subscribing. A result goes to the matching
 * view handler, and any failure reaches that same handler as null, so the view must accept null.
 * handleError forwards other errors unchanged.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.paper.PaperPeriodParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.paper.PaperLastPeriodResult;
import com.dravator.basic.dao.model.response.paper.PaperPeriodResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.services.PaperService;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.wrapper.main.XAReadNewsPaperChannelWrapper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class XAReadNewsPaperChannelPresenter extends BasePresenter<XAReadNewsPaperChannelWrapper.View> implements XAReadNewsPaperChannelWrapper.Presenter {

    public XAReadNewsPaperChannelPresenter(Context context, XAReadNewsPaperChannelWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void loadPaperPeriod(PaperPeriodParams params) {
        // This Retrofit request fetches one period's details; subscribeOn keeps the network work
        // on io whatever thread calls this method.
        RetrofitManager.getInstance().retrofit.create(PaperService.class).requestObPaperPeriod2(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewLifecycle(view))
                .subscribe(new Observer<PaperPeriodResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PaperPeriodResult paperPeriodResult) {
                        view.handlePaperDetail(paperPeriodResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is dropped, so the view only sees null and cannot tell
                        // what kind of failure occurred.
                        view.handlePaperDetail(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public final void handleError(boolean isUseCache, String requestName, int errorCode, String errorMsg) {
        // The two loads in this class do not call this; they report failures through their own
        // handlers.
        view.handleError(isUseCache, requestName, errorCode, errorMsg);
    }

    @Override
    public final void loadChannelPaper(CommonParams params) {
        // Runs the same pipeline as loadPaperPeriod, but requests the latest period and reports to
        // handlePaperLastPeriod.
        RetrofitManager.getInstance().retrofit.create(PaperService.class).requestObPaperLastPeriod(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewLifecycle(view))
                .subscribe(new Observer<PaperLastPeriodResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PaperLastPeriodResult paperPeriodResult) {
                        view.handlePaperLastPeriod(paperPeriodResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure is reported as null here too.
                        view.handlePaperLastPeriod(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
