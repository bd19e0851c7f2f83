/*
 * Requests the details of one station through getPracticeDetails and returns the result as a
 * StationListResponse. The StationInfoParams set in the constructors become a request map inside
 * the call() of the action that invokeLogic hands to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.practice.StationInfoParams;
import com.dravator.basic.dao.model.response.practice.StationListResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

import retrofit2.Call;

/**
 * 请求站点的详细信息
 */
public class RequestStationByIdLogic extends BaseLogic {

	/**
	 * Final and assigned in both constructors, after super(...), from the shared params cast to
	 * StationInfoParams; any other params type throws ClassCastException there.
	 */
	public final StationInfoParams stationInfoParams;
	
	
	public RequestStationByIdLogic(Context context, RemoteCallbackList defaultCallBack,
			Bundle extras) {
		super(context, defaultCallBack, extras);
		stationInfoParams = (StationInfoParams) getCommonParams();
	}

	public RequestStationByIdLogic(Context context, Messenger defaultCallBack,
			Bundle extras) {
		super(context, defaultCallBack, extras);
		stationInfoParams = (StationInfoParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new RequestAction<StationListResponse>(defaultCallBack){

			@Override
			public StationListResponse call() {
				// A fresh Call is created per run because a Retrofit Call cannot be executed
				// twice.
				Call<StationListResponse> baseListResponseCall = LogicDataManager.getInstance(context).getPracticeDataManager().service.getPracticeDetails(stationInfoParams.getMapNotNull());
				StationListResponse baseListResponse = RetrofitCallManager.executeCall(StationListResponse.class, baseListResponseCall);
				return baseListResponse;
			}
		});
	}

}
