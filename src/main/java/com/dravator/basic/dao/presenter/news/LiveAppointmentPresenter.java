/*
 * Loads and changes live-broadcast bookings for a screen that is backed by both a view and a
 * Fragment. Every request calls NewsService directly through RxJava: it subscribes on the io
 * scheduler, delivers on the Android main thread, and is bound to the lifecycle of the view or
 * fragment. Replies go to one of four small observers, each given this presenter so it can reach
 * the view. handleError is empty because none of these requests reports through it.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.widget.media.RequestResultHandler;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.params.live.DoAdvanceParams;
import com.dravator.basic.dao.model.params.live.LiveListParam;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.presenter.main.HomeDataMapper;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.wrapper.news.LiveAppointWrapper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class LiveAppointmentPresenter extends BasePresenter<LiveAppointWrapper.View> implements LiveAppointWrapper.Presenter {
    /**
     * Kept so that RxUtils.bindViewOrFragmentLifecycle can tie each stream to the fragment as well
     * as the view.
     */
    public final Fragment fragment;

    public LiveAppointmentPresenter(Context mContext, LiveAppointWrapper.View view, Fragment fragment) {
        super(mContext, view);
        this.fragment = fragment;
    }

    /**
     * offset becomes the page number and pageNo becomes the page size. For example, bookLive(1,
     * 20, 0, 2) asks getLiveListByState for page 1 of 20 lives in state 0.
     */
    @Override
    public final void bookLive(int offset, int pageNo, int liveState, int tabIndex) {
        LiveListParam param = new LiveListParam();
        param.setPageNum(offset);
        param.setPageSize(pageNo);
        param.setState(liveState);
        Observable<ResponseBody> listObservable;
        // Tab 2 lists lives by state. Any other tab lists bookings from getMyAdvanceList, sent
        // with the same params.
        if (tabIndex == 2) {
            listObservable = RetrofitManager.getInstance().retrofit
                    .create(NewsService.class)
                    .getLiveListByState(param.getMapNotNull());
        } else {
            listObservable = RetrofitManager.getInstance().retrofit
                    .create(NewsService.class)
                    .getMyAdvanceList(param.getMapNotNull());
        }
        // The observeOn(io) before the map runs HomeDataMapper's conversion off the main thread
        // before the result moves to it. A mapping failure reaches LiveListResultObserver.onError,
        // which hands the view null.
        listObservable
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new HomeDataMapper(6))//数据转换
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewOrFragmentLifecycle(view, fragment))
                .subscribe(new LiveListResultObserver(this));
    }

    /**
     * zip waits for one item from each of the three queries and combines them with
     * RequestResultHandler(8). All three use the same page, but state 1 asks for 60 items and
     * states 2 and 3 use limit. If any query ends without an item, zip emits nothing.
     */
    @Override
    public final void cancelAppoint(int pageNo) {
        // merges the lists of live states 1, 2 and 3 into one result
        Observable zip = Observable.zip(
                queryLiveList(1, pageNo, 60),
                queryLiveList(2, pageNo, limit),
                queryLiveList(3, pageNo, limit),
                new RequestResultHandler(8));

        // The merged result goes to MergedLiveListObserver, which only prints failures.
        zip.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewOrFragmentLifecycle(view, fragment))
                .subscribe(new MergedLiveListObserver(this));
    }

    /**
     * Cancels the current user's booking of liveId. cancelPosition is not sent;
     * LiveAppointCancelObserver keeps it and gives it back to the view.
     */
    @Override
    public final void updateAppointStatus(int cancelPosition, String liveId) {
        DoAdvanceParams advanceParams = new DoAdvanceParams();
        advanceParams.setLiveId(liveId);
        // The user id is read from UserCache at call time, so whoever is logged in when the call
        // is made is the one sent.
        advanceParams.setUserId(UserCache.getInstance().getUserId());
        RetrofitManager.getInstance().retrofit
                .create(NewsService.class)
                .cancelAdvanceRx(advanceParams.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewOrFragmentLifecycle(view, fragment))
                .subscribe(new LiveAppointCancelObserver(this, cancelPosition));
    }

    @Override
    public final void loadAppointList(int posi, String liveId) {
        // This books a live for the current user. The position is handed back to the view only on
        // a 200 status, as checked in LiveAppointObserver.
        DoAdvanceParams advanceParams = new DoAdvanceParams();
        advanceParams.setLiveId(liveId);
        advanceParams.setUserId(UserCache.getInstance().getUserId());
        RetrofitManager.getInstance().retrofit
                .create(NewsService.class)
                .doAdvanceRx(advanceParams.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewOrFragmentLifecycle(view, fragment))
                .subscribe(new LiveAppointObserver(this, posi));

    }

    @Override
    public final void handleError(boolean isInPlace, String key, int code, String msg) {

    }

    /**
     * Nothing is sent until the returned stream is subscribed, here by the zip in cancelAppoint.
     * RequestResultHandler(9) converts each reply. onErrorResumeNext swaps a failure for the
     * stream that RequestResultHandler(10) returns, so how one failing state affects the zip
     * depends on that stream.
     */
    public static Observable queryLiveList(int type, int pageNo, int pageSize) {
        LiveListParam liveParam = new LiveListParam();
        liveParam.setPageNum(pageNo);
        liveParam.setPageSize(pageSize);
        liveParam.setState(type);
        return RetrofitManager.getInstance().retrofit
                .create(NewsService.class)
                .getLiveListByState(liveParam.getMapNotNull())
                .map(new RequestResultHandler(9))
                .onErrorResumeNext(new RequestResultHandler(10));
    }
}
