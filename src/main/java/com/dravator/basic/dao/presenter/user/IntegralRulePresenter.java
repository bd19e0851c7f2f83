/*
 * Passes the points rules result to the view as an IntegralRuleResponse and forwards errors
 * unchanged. No request is started here.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.IntegralRuleLogic;
import com.dravator.basic.dao.model.response.integral.IntegralRuleResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.IntegralRuleWrapper;

/**
 * 积分规则
 */
public class IntegralRulePresenter extends BasePresenter<IntegralRuleWrapper.View>
		implements IntegralRuleWrapper.Presenter {

	public IntegralRulePresenter(Context context, IntegralRuleWrapper.View view) {
		super(context, view);
	}

	@Override
	public final void handleError(boolean isLogicError, String actionCls, int errorNO, String errorMsg) {
		view.handleError(isLogicError, actionCls, errorNO, errorMsg);
	}

	@Override
	public final void onResponse(String actionCls, BaseResponse result, Parcelable params) {
		// Only IntegralRuleLogic results pass. The view method shares the name handleIntegral with
		// the points history presenter but takes an IntegralRuleResponse.
		if (TextUtils.equals(actionCls, IntegralRuleLogic.class.getName())) {
			view.handleIntegral((IntegralRuleResponse) result);
		}
	}

}
