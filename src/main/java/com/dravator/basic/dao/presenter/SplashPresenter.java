/*
 * Presenter for the splash screen that tells the view to show the splash ad when the splash-ad
 * request answers, and forwards errors to the view.
 */
package com.dravator.basic.dao.presenter;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.main.RequestSplashADLogic;
import com.dravator.basic.dao.model.response.main.SplashADResult;
import com.dravator.basic.dao.wrapper.main.SplashWrapper;

public class SplashPresenter extends BasePresenter<SplashWrapper.View> implements SplashWrapper.Presenter {

    public SplashPresenter(Context context, SplashWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String tag, BaseResponse response, Parcelable request) {
        if (RequestSplashADLogic.class.getName().equals(tag)) {
            // The cast relies on responses tagged with RequestSplashADLogic being a
            // SplashADResult; the result itself is not given to the view.
            SplashADResult splashADResult = (SplashADResult) response;
            view.showSplashAd();
        }
    }


    @Override
    public final void handleError(boolean batch, String tag, int statusCode, String errorMessage) {
        view.handleError(batch, tag, statusCode, errorMessage);
    }

}
