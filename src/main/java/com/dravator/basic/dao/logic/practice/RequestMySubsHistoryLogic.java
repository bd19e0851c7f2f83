/*
 * Loads the user's practice reservation history and returns a MySubsHistoryResponse. The two
 * constructors differ only in the callback transport handed to BaseLogic. Both then cast the
 * shared params to MySubsHistoryParams, which invokeLogic later sends through
 * getMyPracticeBaseList.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.practice.MySubsHistoryParams;
import com.dravator.basic.dao.model.response.practice.MySubsHistoryResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

import retrofit2.Call;

/**
 * 请求我的预约历史
 */
public class RequestMySubsHistoryLogic extends BaseLogic {

	public final MySubsHistoryParams mySubsHistoryParams;
	
	public RequestMySubsHistoryLogic(Context context, RemoteCallbackList defaultCallBack,
			Bundle extras) {
		super(context, defaultCallBack, extras);
		// A params object of any other type makes this cast throw ClassCastException, so the logic
		// is never created holding mismatched params.
		mySubsHistoryParams = (MySubsHistoryParams) getCommonParams();
	}

	public RequestMySubsHistoryLogic(Context context, Messenger defaultCallBack,
			Bundle extras) {
		super(context, defaultCallBack, extras);
		mySubsHistoryParams = (MySubsHistoryParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		
		fireConcurrenceTask(new RequestAction<MySubsHistoryResponse>(defaultCallBack){

			@Override
			public MySubsHistoryResponse call() {
				Call<MySubsHistoryResponse> baseListResponseCall = LogicDataManager.getInstance(context).getPracticeDataManager().service.getMyPracticeBaseList(mySubsHistoryParams.getMapNotNull());
				// executeCall receives the response class along with the call and yields the value
				// that call() hands back to RequestAction.
				MySubsHistoryResponse baseListResponse = RetrofitCallManager.executeCall(MySubsHistoryResponse.class, baseListResponseCall);
				return baseListResponse;
			}
		});
	}

}
