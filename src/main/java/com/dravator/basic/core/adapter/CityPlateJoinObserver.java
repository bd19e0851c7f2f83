/*
 * Reacts to the result of a join request for one city plate: a null or failed response changes
 * nothing, while a successful one toasts, marks the plate as joined, opens the circle home page
 * for contentId and restyles the button through NewsMultiManual3Adapter.setJoinState.
 */
package com.dravator.basic.core.adapter;

import android.widget.TextView;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.constants.Constants;
import com.dravator.basic.dao.model.response.city.CityPlateBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CityPlateJoinObserver implements Observer<BaseResponse> {
    public final TextView view;
    public final CityPlateBean bean;
    public final String contentId;

    public CityPlateJoinObserver(TextView view, CityPlateBean bean, String contentId) {
        this.view = view;
        this.bean = bean;
        this.contentId = contentId;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(BaseResponse baseResponse) {
        if (baseResponse != null && baseResponse.isSuccess()) {
            // The toast, the joined flag and the navigation happen only here, after the server has
            // confirmed the join.
            HToast.showToast("加入成功");
            view.setText("已加入");
            view.setCompoundDrawables(null, null, null, null);
            bean.setIsJoin(1);
            // Constants.circleHomeUrl is a format pattern, and contentId fills its placeholder.
            ARouterUtils.openUrl(view.getContext(), String.format(Constants.circleHomeUrl, contentId));
            // This also sets the joined background and grey text colour, which the two lines above
            // do not touch.
            NewsMultiManual3Adapter.setJoinState(view, true, view.getContext());
        }
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
