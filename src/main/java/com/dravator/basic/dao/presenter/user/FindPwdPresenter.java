/*
 * Routes the results of the password recovery flow to the view: retrieving the password, sending a
 * verification code, and sending a forgot-password code. All three arrive as CommonResponse and
 * each has its own view handler. Errors from any step are forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.user.RetrievePwdLogic;
import com.dravator.basic.dao.logic.user.SendCodeLogic;
import com.dravator.basic.dao.logic.user.SendForgotPwdCodeLogic;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.FindPwdWrapper;

public class FindPwdPresenter extends BasePresenter<FindPwdWrapper.View> implements FindPwdWrapper.Presenter {

	public FindPwdPresenter(Context context,
			FindPwdWrapper.View view) {
		super(context, view);
	}

	@Override
	public final void handleError(boolean isLogicError, String actionCls, int errorNO,
			String errorMsg) {
		view.handleError(isLogicError, actionCls, errorNO, errorMsg);
	}

	@Override
	public final void onResponse(String actionCls, BaseResponse result, Parcelable params) {
		// The two code-sending branches come from different logic classes. Confusing SendCodeLogic
		// with SendForgotPwdCodeLogic would send the result to the wrong view handler.
		if (RetrievePwdLogic.class.getName().equals(actionCls)) {
			view.handleRetrieveResult((CommonResponse)result);
		}else if (SendCodeLogic.class.getName().equals(actionCls)) {
			view.handleSendCodeResult((CommonResponse)result);
		}
		else if (SendForgotPwdCodeLogic.class.getName().equals(actionCls)) {
			view.handleSendForgotPwdCodeResult((CommonResponse)result);
		}
	}

}
