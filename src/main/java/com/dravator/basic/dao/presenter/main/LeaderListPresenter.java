/*
 * Drives the leader list screen with two kinds of request. loadChannelType reads the leader home
 * channel list and, through LeaderChannelTypeObserver, gives the view a single channel id.
 * loadLeaderList fetches a page of leaders for a channel id and hands it over through
 * LeaderListObserver. The id that handleChannelType receives can be passed back as
 * loadLeaderList's channelId, while news list results arrive separately through onResponse.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic;
import com.dravator.basic.dao.model.params.BaseListParam;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.services.MainService;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.wrapper.main.LeaderWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class LeaderListPresenter extends BasePresenter<LeaderWrapper.View> implements LeaderWrapper.Presenter {

    public LeaderListPresenter(Context context, LeaderWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String action, BaseResponse response, Parcelable logicParcelable) {
        // Only the action named after RequestNewsListResultLogic is handled, and its response is
        // cast to NewsContentResult; other actions are dropped.
        if (RequestNewsListResultLogic.class.getName().equals(action)) {
            view.handleNewsListResult((NewsContentResult) response);
        }
    }

    @Override
    public final void handleError(boolean isException, String action, int errorCode, String errorMsg) {
        view.handleError(isException,action,errorCode,errorMsg);
    }

    public final void loadChannelType() {
        RetrofitManager.getInstance().retrofit.create(MainService.class)
                .getLeaderHomeJson()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewLifecycle(view))
                .subscribe(new LeaderChannelTypeObserver(this));
    }

    public final void loadLeaderList(int pageNum, int channelId) {
        // The page size is fixed at 28, so callers choose only the page number.
        int pageSize = 28;

        BaseListParam params = new BaseListParam();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        HashMap<String, String> map = params.getMap();
        // The channel id is sent as the string "type" parameter: channelId 12 becomes "12", and 0,
        // the fallback from LeaderChannelTypeObserver, is sent as "0".
        map.put("type",channelId + "");

        RetrofitManager.getInstance().retrofit.create(MainService.class)
                .requestLeaderList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewLifecycle(view))
                .subscribe(new LeaderListObserver(this));
    }
}
