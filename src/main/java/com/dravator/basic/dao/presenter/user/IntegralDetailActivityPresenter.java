/*
 * Passes the user's personal points information to the view as a PersonalIntegralResponse when a
 * PersonalIntegralLogic request finishes, and forwards errors unchanged. No request is started
 * here.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.PersonalIntegralLogic;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.IntegralDetailActivityWrapper;

/**
 * 积分个人信息
 */
public class IntegralDetailActivityPresenter extends BasePresenter<IntegralDetailActivityWrapper.View>
		implements IntegralDetailActivityWrapper.Presenter {

	public IntegralDetailActivityPresenter(Context context, IntegralDetailActivityWrapper.View view) {
		super(context, view);
	}

	/**
	 * 接口请求成功
	 */
	@Override
	public final void onResponse(String actionCls, BaseResponse result, Parcelable params) {
		// The cast expects PersonalIntegralLogic to return a PersonalIntegralResponse. Results of
		// other logic classes are ignored.
		if (TextUtils.equals(actionCls, PersonalIntegralLogic.class.getName())) {
			view.handlePersonalIntegral((PersonalIntegralResponse) result);
		}
	}

	@Override
	public final void handleError(boolean isLogicError, String actionCls, int errorNO, String errorMsg) {
		view.handleError(isLogicError, actionCls, errorNO, errorMsg);
	}

}
