/*
 * Fetches the details of one practice place by sending PracticeDetailsParams to
 * queryPlaceInfoById, and returns the result as a FieldBean. Construction captures the params.
 * invokeLogic wraps the request in a RequestAction, built with the inherited defaultCallBack, and
 * gives it to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.practice.PracticeDetailsParams;
import com.dravator.basic.dao.model.response.practice.FieldBean;
import com.dravator.basic.dao.services.PracticeService;
import com.dravator.basic.dao.services.RetrofitCallManager;

import retrofit2.Call;

/**
 * 实践点详情
 */
public class RequestPlaceDetailsLogic extends BaseLogic {

	/**
	 * Public and final, so other code can read these params after construction but cannot reassign
	 * the reference.
	 */
	public final PracticeDetailsParams practiceDetailsParams;

	public RequestPlaceDetailsLogic(Context context, RemoteCallbackList defaultCallBack,
			Bundle extras) {
		super(context, defaultCallBack, extras);
		practiceDetailsParams = (PracticeDetailsParams) getCommonParams();
	}

	public RequestPlaceDetailsLogic(Context context, Messenger defaultCallBack,
			Bundle extras) {
		super(context, defaultCallBack, extras);
		practiceDetailsParams = (PracticeDetailsParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		
		fireConcurrenceTask(new RequestAction<FieldBean>(defaultCallBack){

			@Override
			public FieldBean call() {
				// context here is an inherited field rather than a constructor parameter, and it
				// is used to reach the practice data manager and its service.
				Call<FieldBean> baseListResponseCall = LogicDataManager.getInstance(context).getPracticeDataManager().service.queryPlaceInfoById(practiceDetailsParams.getMapNotNull());
				FieldBean baseListResponse = RetrofitCallManager.executeCall(FieldBean.class, baseListResponseCall);
				return baseListResponse;
			}
		});
	}

}
