/*
 * Handles the reply to the permission request by checking it is a MyInstituteResponse and calling
 * view.showPermissionList; errors go to the view unchanged. Unknown tags produce no view call.
 */
package com.dravator.basic.dao.presenter.practice;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.practice.RequestMyPermissionLogic;
import com.dravator.basic.dao.model.response.practice.MyInstituteResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.practice.MyPermissionWrapper;

public class MyPermissionPresenter extends BasePresenter<MyPermissionWrapper.View> implements MyPermissionWrapper.Presenter {
    public MyPermissionPresenter(Context context, MyPermissionWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String tag, BaseResponse baseResponse, Parcelable parcelable) {
        // SubsCalendarPresenter matches the same RequestMyPermissionLogic tag and casts to the
        // same MyInstituteResponse type, so both presenters expect one reply shape for that
        // request.
        if (RequestMyPermissionLogic.class.getName().equals(tag)) {
            // The cast checks the response type before notifying the view
            MyInstituteResponse response = (MyInstituteResponse) baseResponse;
            view.showPermissionList();
        }
    }

    @Override
    public final void handleError(boolean onLoading, String tag, int code, String message) {
        view.handleError(onLoading, tag, code, message);
    }
}
