/*
 * Handles replies to five requests (add reservation, permission, subscription dates, subscription
 * history and edit reservation) and calls a different view method for each; errors are forwarded
 * unchanged. onResponse checks the tag against each logic class's fully qualified name in the
 * order written, casts the response to that request's type, then notifies the view. Add and edit
 * replies are both CommonResponse, so the tag alone separates them. Unknown or null tags cause no
 * view call.
 */
package com.dravator.basic.dao.presenter.practice;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.practice.RequestAddReservationLogic;
import com.dravator.basic.dao.logic.practice.RequestEditReservationLogic;
import com.dravator.basic.dao.logic.practice.RequestMyPermissionLogic;
import com.dravator.basic.dao.logic.practice.RequestMySubsDateLogic;
import com.dravator.basic.dao.logic.practice.RequestMySubsHistoryLogic;
import com.dravator.basic.dao.model.response.practice.MyInstituteResponse;
import com.dravator.basic.dao.model.response.practice.MySubsDateResponse;
import com.dravator.basic.dao.model.response.practice.MySubsHistoryResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.practice.SubsCalendarWrapper;

public class SubsCalendarPresenter extends BasePresenter<SubsCalendarWrapper.View> implements SubsCalendarWrapper.Presenter {
    public SubsCalendarPresenter(Context context, SubsCalendarWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String tag, BaseResponse baseResponse, Parcelable parcelable) {
        // An add-reservation reply calls showSubsCalendarLoading, while the edit-reservation reply
        // at the end of the chain calls showSubsDaySchedule.
        if (RequestAddReservationLogic.class.getName().equals(tag)) {
            // The cast checks the response type before notifying the view
            CommonResponse response = (CommonResponse) baseResponse;
            view.showSubsCalendarLoading();
        } else if (RequestMyPermissionLogic.class.getName().equals(tag)) {
            MyInstituteResponse response = (MyInstituteResponse) baseResponse;
            view.showSubsCalendar();
        } else if (RequestMySubsDateLogic.class.getName().equals(tag)) {
            MySubsDateResponse response = (MySubsDateResponse) baseResponse;
            view.showSubsCalendarError();
        } else if (RequestMySubsHistoryLogic.class.getName().equals(tag)) {
            MySubsHistoryResponse response = (MySubsHistoryResponse) baseResponse;
            view.showSubsCalendarEmpty();
        } else if (RequestEditReservationLogic.class.getName().equals(tag)) {
            CommonResponse response = (CommonResponse) baseResponse;
            view.showSubsDaySchedule();
        }
    }

    /**
     * Errors from all five requests reach the view through this one call, with the tag passed
     * along so the view can tell them apart.
     */
    @Override
    public final void handleError(boolean onLoading, String tag, int code, String message) {
        view.handleError(onLoading, tag, code, message);
    }
}
