/*
 * Turns two kinds of server result into list-screen updates: a live-list fetch shows the list, and
 * a can-live check shows the empty state. onResponse tells them apart by the logic's class name,
 * and handleError sends every failure straight to the view.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.allive.CanLiveLogic;
import com.dravator.basic.dao.logic.allive.GetLiveListLogic;
import com.dravator.basic.dao.model.response.allive.ALLiveListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.ALGetLiveListWrapper;

public class ALGetLiveListPresenter extends BasePresenter<ALGetLiveListWrapper.View> implements ALGetLiveListWrapper.Presenter {
    public ALGetLiveListPresenter(Context mContext, ALGetLiveListWrapper.View view) {
        super(mContext, view);
    }

    @Override
    public final void onResponse(String logicName, BaseResponse response, Parcelable responseParam) {
        if (GetLiveListLogic.class.getName().equalsIgnoreCase(logicName)) {
            ALLiveListResponse reponse = (ALLiveListResponse) response;
            view.showLiveList();
        }
        // This is a separate if rather than else-if, so both names are tested on each call;
        // because the two class names differ, at most one branch runs.
        if (CanLiveLogic.class.getName().equalsIgnoreCase(logicName)) {
            CommonResponse reponse = (CommonResponse) response;
            view.showLiveListEmpty();
        }
    }

    @Override
    public final void handleError(boolean isCache, String logicName, int errCode, String errMsg) {
        view.handleError(isCache, logicName, errCode, errMsg);
    }
}
