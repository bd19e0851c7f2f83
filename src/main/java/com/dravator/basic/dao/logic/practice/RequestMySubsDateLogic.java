/*
 * Fetches the dates on which the user holds reservations and returns a MySubsDateResponse. The
 * MySubsParams read at construction become a request map only when the action that invokeLogic
 * passes to fireConcurrenceTask runs its call().
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.practice.MySubsParams;
import com.dravator.basic.dao.model.response.practice.MySubsDateResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

import retrofit2.Call;

/**
 * 请求  预约日期  
 */
public class RequestMySubsDateLogic extends BaseLogic {

	public final MySubsParams mySubsParams;
	
	public RequestMySubsDateLogic(Context context, RemoteCallbackList defaultCallBack,
			Bundle extras) {
		super(context, defaultCallBack, extras);
		mySubsParams = (MySubsParams) getCommonParams();
	}

	public RequestMySubsDateLogic(Context context, Messenger defaultCallBack,
			Bundle extras) {
		super(context, defaultCallBack, extras);
		// The Messenger variant mirrors the RemoteCallbackList one, and both must cast the same
		// params type because the final field has no other initializer.
		mySubsParams = (MySubsParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		
		fireConcurrenceTask(new RequestAction<MySubsDateResponse>(defaultCallBack){

			@Override
			public MySubsDateResponse call() {
				// Retrofit Calls are single-use, so building the Call inside call() keeps a
				// repeated run from reusing one that was already executed.
				Call<MySubsDateResponse> baseListResponseCall = LogicDataManager.getInstance(context).getPracticeDataManager().service.getDateForIReservationList(mySubsParams.getMapNotNull());
				MySubsDateResponse baseListResponse = RetrofitCallManager.executeCall(MySubsDateResponse.class, baseListResponseCall);
				return baseListResponse;
			}
		});
	}
}
