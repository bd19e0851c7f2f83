/*
 * Routes the results of setting a password and changing an existing password to separate view
 * handlers, both as CommonResponse. Errors from either request are forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.user.ModifyPwdLogic;
import com.dravator.basic.dao.logic.user.SetPwdLogic;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.ModifyPwdWrappper;

public class ModifyPwdPresenter extends BasePresenter<ModifyPwdWrappper.View> implements ModifyPwdWrappper.Presenter {

	public ModifyPwdPresenter(Context context,
			ModifyPwdWrappper.View view) {
		super(context, view);
	}

	@Override
	public final void handleError(boolean isLogicError, String actionCls, int errorNO,
			String errorMsg) {
		view.handleError(isLogicError, actionCls, errorNO, errorMsg);
	}

	@Override
	public final void onResponse(String actionCls, BaseResponse result, Parcelable params) {
		// The set and modify requests come from different logic classes, so the view can tell a
		// first-time password apart from a change. Other names are ignored.
		if (SetPwdLogic.class.getName().equals(actionCls)) {
			view.handleSetPwd((CommonResponse)result);
		} else if (ModifyPwdLogic.class.getName().equals(actionCls)) {
			view.handleModifyPwdResult((CommonResponse)result);
		}
	}

}
