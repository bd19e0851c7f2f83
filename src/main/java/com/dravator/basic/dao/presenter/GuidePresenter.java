/*
 * Presenter for the guide screen whose response and error callbacks are both empty, so the results
 * and errors of its requests are dropped without reaching the view.
 */
package com.dravator.basic.dao.presenter;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.wrapper.main.GuideWrapper;

public class GuidePresenter extends BasePresenter<GuideWrapper.View> implements GuideWrapper.Presenter {

    public GuidePresenter(Context context, GuideWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String tag, BaseResponse response, Parcelable request) {


    }


    @Override
    public final void handleError(boolean batch, String tag, int statusCode, String errorMessage) {

    }
}
