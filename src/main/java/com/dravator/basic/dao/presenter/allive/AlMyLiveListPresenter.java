/*
 * Maps each of three request names to one view state call, passing no data from the response, and
 * forwards failures to the view unchanged.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.allive.CanLiveLogic;
import com.dravator.basic.dao.logic.allive.DeleteLiveLogic;
import com.dravator.basic.dao.logic.allive.GetMyLiveListLogic;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.AlMyLiveListWrapper;

public class AlMyLiveListPresenter extends BasePresenter<AlMyLiveListWrapper.View> implements AlMyLiveListWrapper.Presenter {

    public AlMyLiveListPresenter(Context context, AlMyLiveListWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String method, BaseResponse response, Parcelable parcelable) {
        if (GetMyLiveListLogic.class.getName().equalsIgnoreCase(method)) {
            view.showMyLiveError();
        } else if (CanLiveLogic.class.getName().equalsIgnoreCase(method)) {
            view.showMyLiveEmpty();
        } else if (DeleteLiveLogic.class.getName().equalsIgnoreCase(method)) {
            view.showMyLiveList();
        }
    }

    @Override
    public final void handleError(boolean retry, String method, int errorLayer, String errorMsg) {
        view.handleError(retry, method, errorLayer, errorMsg);
    }
}
