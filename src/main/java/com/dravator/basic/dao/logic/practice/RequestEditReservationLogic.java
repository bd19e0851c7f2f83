/*
 * Sends a reservation date change to the remote service and returns its CommonResponse. The
 * constructors fix the SubsCalendarParams once. invokeLogic then hands fireConcurrenceTask an
 * action whose call() turns those params into a request map and executes it.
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
import com.dravator.basic.dao.model.params.practice.SubsCalendarParams;
import com.dravator.basic.dao.services.RetrofitCallManager;

import retrofit2.Call;

/**
 * 修改预约日期
 */
public class RequestEditReservationLogic extends BaseLogic {

	/**
	 * Final, so each constructor must assign it exactly once, and it is set only after super(...)
	 * has received the context, callback and extras.
	 */
	public final SubsCalendarParams subsCalendarParams;
	
	public RequestEditReservationLogic(Context context, RemoteCallbackList defaultCallBack,
			Bundle extras) {
		super(context, defaultCallBack, extras);
		subsCalendarParams = (SubsCalendarParams) getCommonParams();
	}

	public RequestEditReservationLogic(Context context, Messenger defaultCallBack,
			Bundle extras) {
		super(context, defaultCallBack, extras);
		subsCalendarParams = (SubsCalendarParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		
		fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack){

			@Override
			public CommonResponse call() {
				Call<CommonResponse> baseListResponseCall = LogicDataManager.getInstance(context).getPracticeDataManager().service.editReservation(subsCalendarParams.getMapNotNull());
				// The class token tells executeCall which response type to produce, matching the
				// action's type argument so the value can be returned unchanged.
				return RetrofitCallManager.executeCall(CommonResponse.class, baseListResponseCall);
			}
		});
	}

}
