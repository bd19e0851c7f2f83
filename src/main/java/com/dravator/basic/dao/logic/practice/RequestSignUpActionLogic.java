/*
 * Signs the user up for an activity through signUpActivityById and returns the service's
 * CommonResponse. The EnrollParam captured by either constructor is sent when the RequestAction
 * that invokeLogic passes to fireConcurrenceTask runs its call().
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.practice.EnrollParam;
import com.dravator.basic.dao.services.RetrofitCallManager;

import retrofit2.Call;

/**
 * 报名
 */
public class RequestSignUpActionLogic extends BaseLogic {

	/**
	 * Cast from getCommonParams in both constructors, so a params object of a different type fails
	 * at construction with ClassCastException.
	 */
	public final EnrollParam enrollParam;

	public RequestSignUpActionLogic(Context context, RemoteCallbackList defaultCallBack,
			Bundle extras) {
		super(context, defaultCallBack, extras);
		enrollParam = (EnrollParam) getCommonParams();
	}

	public RequestSignUpActionLogic(Context context, Messenger defaultCallBack,
			Bundle extras) {
		super(context, defaultCallBack, extras);
		enrollParam = (EnrollParam) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		
		fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack){

			@Override
			public CommonResponse call() {
				Call<CommonResponse> baseListResponseCall = LogicDataManager.getInstance(context).getPracticeDataManager().service.signUpActivityById(enrollParam.getMapNotNull());
				// The CommonResponse class token tells executeCall which type to produce, matching
				// RequestAction's type argument so call() can return the value as is.
				CommonResponse baseListResponse = RetrofitCallManager.executeCall(CommonResponse.class, baseListResponseCall);
				return baseListResponse;
				
			}
		});
	}

}
