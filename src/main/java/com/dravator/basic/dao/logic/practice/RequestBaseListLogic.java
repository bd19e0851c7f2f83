/*
 * Requests the practice base list from the remote service and returns the parsed BaseListResponse.
 * Either constructor reads the request parameters once. invokeLogic later passes
 * fireConcurrenceTask a RequestAction whose call() builds a Retrofit call from those parameters
 * and runs it.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.practice.BaseListParams;
import com.dravator.basic.dao.model.response.practice.BaseListResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

import retrofit2.Call;

/**
 * 查询实践基地列表
 */
public class RequestBaseListLogic extends BaseLogic {

	public final BaseListParams baseListParams;

	public RequestBaseListLogic(Context context, RemoteCallbackList defaultCallBack,
			Bundle extras) {
		super(context, defaultCallBack, extras);
		// The cast throws ClassCastException right here if getCommonParams yields another params
		// type, so a wrong type fails when the logic is built, not when the request runs.
		baseListParams = (BaseListParams) getCommonParams();
	}

	public RequestBaseListLogic(Context context, Messenger defaultCallBack,
			Bundle extras) {
		super(context, defaultCallBack, extras);
		baseListParams = (BaseListParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new RequestAction<BaseListResponse>(defaultCallBack){

			@Override
			public BaseListResponse call() {
				// A new Call is built on every run of call(), because a Retrofit Call can be
				// executed only once.
				Call<BaseListResponse> baseListResponseCall = LogicDataManager.getInstance(context).getPracticeDataManager().service.getPracticeBaseList(baseListParams.getMapNotNull());
				BaseListResponse baseListResponse = RetrofitCallManager.executeCall(BaseListResponse.class, baseListResponseCall);
				return baseListResponse;
			}
		});
	}	
}
