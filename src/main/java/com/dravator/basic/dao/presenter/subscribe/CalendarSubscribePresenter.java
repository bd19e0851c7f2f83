/*
 * Reports the outcome of subscribing to or unsubscribing from an activity. Each of the two logic
 * names maps to a no-argument view callback, so the response body is dropped and the view only
 * learns that a result arrived. Errors from either request go to the view unchanged, carrying the
 * logic name that tells them apart.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.SubscribeActivityLogic;
import com.dravator.basic.dao.logic.subscribe.UnSubscribeActivityLogic;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.CalendarSubscribeWrapper;

public class CalendarSubscribePresenter extends BasePresenter<CalendarSubscribeWrapper.View> implements CalendarSubscribeWrapper.Presenter {

    public CalendarSubscribePresenter(Context context, CalendarSubscribeWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String logicName, BaseResponse baseResponse, Parcelable originData) {
        // The argument order of TextUtils.equals does not matter, and a null logicName matches
        // neither branch.
        if (TextUtils.equals(logicName, SubscribeActivityLogic.class.getName())) {
            view.handleSubscribeActivity();
        } else if(TextUtils.equals(logicName, UnSubscribeActivityLogic.class.getName())){
            view.handleUnSubscribeActivity();
        }
    }

    @Override
    public final void handleError(boolean isRequest, String logicName, int responseCode, String errorMessage) {
        view.handleError(isRequest, logicName, responseCode, errorMessage);
    }
}
