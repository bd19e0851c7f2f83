/*
 * Reacts to the read-count update of an announcement. When that logic's result arrives, onResponse
 * calls showAnnounceDetail, and handleError forwards failures to the view.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.news.AddReadCountLogic;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.AlLiveAnnounceDetailWrapper;

public class AlLiveAnnounceDetailPresenter extends BasePresenter<AlLiveAnnounceDetailWrapper.View> implements AlLiveAnnounceDetailWrapper.Presenter {
    public AlLiveAnnounceDetailPresenter(Context mContext, AlLiveAnnounceDetailWrapper.View view) {
        super(mContext, view);
    }

    @Override
    public final void onResponse(String logicName, BaseResponse response, Parcelable responseParam) {
        // Here logicName is the receiver of equalsIgnoreCase, so a null name throws
        // NullPointerException instead of simply not matching.
        if (logicName.equalsIgnoreCase(AddReadCountLogic.class.getName())) {
            // The cast to CommonResponse throws ClassCastException if a response of another type
            // arrives under this name.
            CommonResponse reponse = (CommonResponse) response;
            view.showAnnounceDetail();
        }
    }

    @Override
    public final void handleError(boolean isCache, String logicName, int errCode, String errMsg) {
        view.handleError(isCache, logicName, errCode, errMsg);
    }
}
