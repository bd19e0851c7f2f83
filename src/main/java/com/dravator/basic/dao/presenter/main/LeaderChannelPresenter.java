/*
 * Connects a LeaderChannelWrapper view to the presenter base class. It starts no requests and
 * ignores every response delivered to onResponse, so its only effect is passing errors straight to
 * the view with the same arguments.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.LeaderChannelWrapper;

public class LeaderChannelPresenter extends BasePresenter<LeaderChannelWrapper.View> implements LeaderChannelWrapper.Presenter {

    public LeaderChannelPresenter(Context context, LeaderChannelWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String action, BaseResponse response, Parcelable parcelable) {
    }

    @Override
    public final void handleError(boolean isException, String action, int errorCode, String errorMsg) {
        view.handleError(isException,action,errorCode,errorMsg);
    }
}
