/*
 * Passes the result of an exam detail request to the view as an ExamDetailBean and forwards errors
 * unchanged. No request is started here; only BasePresenter callbacks are routed.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.ExamDetailLogic;
import com.dravator.basic.dao.model.response.user.ExamDetailBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.ExamDetailWrapper;

public class ExamDetailPresenter extends BasePresenter<ExamDetailWrapper.View> implements ExamDetailWrapper.Presenter {

	public ExamDetailPresenter(Context context, ExamDetailWrapper.View view) {
		super(context, view);
	}

	@Override
	public final void handleError(boolean isLogicError, String actionCls, int errorNO, String errorMsg) {
		view.handleError(isLogicError, actionCls, errorNO, errorMsg);
	}

	@Override
	public final void onResponse(String actionCls, BaseResponse response, Parcelable params) {
		// Only ExamDetailLogic results are handled. The cast fails with ClassCastException if that
		// logic returns another response type.
		if(ExamDetailLogic.class.getName().equals(actionCls)){
			view.handleGetExamDetails((ExamDetailBean) response);
		}
	}
}
