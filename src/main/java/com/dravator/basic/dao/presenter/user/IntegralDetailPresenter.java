/*
 * Passes the points history result to the view as an IntegralDetailBaseResponse and forwards
 * errors unchanged. No request is started here; only BasePresenter callbacks are routed.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.integral.IntegralDetailLogic;
import com.dravator.basic.dao.model.response.integral.IntegralDetailBaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.IntegralDetailWrapper;

/**
 * 积分明细
 */
public class IntegralDetailPresenter extends BasePresenter<IntegralDetailWrapper.View>
		implements IntegralDetailWrapper.Presenter {

	public IntegralDetailPresenter(Context context, IntegralDetailWrapper.View view) {
		super(context, view);
	}

	@Override
	public final void handleError(boolean isLogicError, String actionCls, int errorNO, String errorMsg) {
		view.handleError(isLogicError, actionCls, errorNO, errorMsg);
	}

	@Override
	public final void onResponse(String actionCls, BaseResponse result, Parcelable params) {
		// Only IntegralDetailLogic results are handled. Its cast type differs from the one
		// IntegralRulePresenter sends to a view method with the same name.
		if (TextUtils.equals(actionCls, IntegralDetailLogic.class.getName())) {
			view.handleIntegral((IntegralDetailBaseResponse) result);
		}
	}

}
