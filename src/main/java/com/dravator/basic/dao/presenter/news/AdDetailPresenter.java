/*
 * Forwards the result of the ad-detail logic to its view as a refresh signal and passes errors
 * through unchanged.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.live.AdDetailLogic;
import com.dravator.basic.dao.model.response.live.ADDetailResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.AdDetailWrapper;

public class AdDetailPresenter extends BasePresenter<AdDetailWrapper.View> implements AdDetailWrapper.Presenter {

    public AdDetailPresenter(Context context, AdDetailWrapper.View wrapperView) {
        super(context, wrapperView);
    }

    /**
     * Matches the ad-detail logic by class name with TextUtils.equals, which accepts a null
     * logicName without throwing. Other results are ignored, and the data argument is never read.
     */
    @Override
    public void onResponse(String logicName, BaseResponse baseResponse, Parcelable data) {
        if (TextUtils.equals(logicName, AdDetailLogic.class.getName())) {
            ADDetailResponse response = (ADDetailResponse) baseResponse;
            view.refreshAdDetail();
        }
    }

    @Override
    public void handleError(boolean isSetException, String logicName, int responseCode, String errorMessage) {
        view.handleError(isSetException, logicName, responseCode, errorMessage);
    }

}
