/*
 * Requests the daily points tasks and gives the view the result as an IntegralDaysTaskResponse.
 * loadDaysTask starts the request through the inherited request method. The reply then returns
 * through onResponse, matched by logic class name, and failures go to handleError.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.integral.RequestIntegralDaysTaskLogic;
import com.dravator.basic.dao.model.response.integral.IntegralDaysTaskResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.IntegralDaysTaskWrapper;

/**
 * 积分每日任务
 */
public class IntegralDaysTaskPresenter extends BasePresenter<IntegralDaysTaskWrapper.View>
		implements IntegralDaysTaskWrapper.Presenter {

	public IntegralDaysTaskPresenter(Context context, IntegralDaysTaskWrapper.View view) {
		super(context, view);
	}


	@Override
	public final void handleError(boolean isLogicError, String actionCls, int errorNO, String errorMsg) {
		view.handleError(isLogicError, actionCls, errorNO, errorMsg);
	}

	/**
	 * 接口请求成功
	 */
	@Override
	public final void onResponse(String actionCls, BaseResponse result, Parcelable params) {
		// TextUtils.equals is safe with a null actionCls. Only RequestIntegralDaysTaskLogic
		// results reach the view.
		if (TextUtils.equals(actionCls, RequestIntegralDaysTaskLogic.class.getName())) {
			view.handleIntegralDaysTaskResponse((IntegralDaysTaskResponse) result);
		}
	}

	@Override
	public final void loadDaysTask() {
		// No params are passed, so the request relies on whatever the logic class and
		// BasePresenter supply by default.
		request(RequestIntegralDaysTaskLogic.class);
	}
}
