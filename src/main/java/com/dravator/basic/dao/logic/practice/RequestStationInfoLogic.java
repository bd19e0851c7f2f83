/*
 * Loads all the information about a reservation base through getStationAllInfo and returns a
 * StationInfoResponse. Construction stores the params and invokeLogic hands the work to
 * fireConcurrenceTask. The request runs inside the action's call(), whose result goes to the
 * RequestAction built with defaultCallBack.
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
import com.dravator.basic.dao.model.response.practice.StationInfoResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

import retrofit2.Call;

/**
 * 请求  预约基地详情
 */
public class RequestStationInfoLogic extends BaseLogic {

	/**
	 * call() reads this field when it executes, so the request uses the params object's state at
	 * that time, not at construction.
	 */
	public final StationInfoParams stationInfoParams;
	
	public RequestStationInfoLogic(Context context, RemoteCallbackList defaultCallBack,
			Bundle extras) {
		super(context, defaultCallBack, extras);
		stationInfoParams = (StationInfoParams) getCommonParams();
	}

	public RequestStationInfoLogic(Context context, Messenger defaultCallBack,
			Bundle extras) {
		super(context, defaultCallBack, extras);
		stationInfoParams = (StationInfoParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		
		fireConcurrenceTask(new RequestAction<StationInfoResponse>(defaultCallBack){

			@Override
			public StationInfoResponse call() {
				// Building the Call here rather than in invokeLogic gives each execution a new
				// single-use Retrofit call.
				Call<StationInfoResponse> baseListResponseCall = LogicDataManager.getInstance(context).getPracticeDataManager().service.getStationAllInfo(stationInfoParams.getMapNotNull());
				StationInfoResponse baseListResponse = RetrofitCallManager.executeCall(StationInfoResponse.class, baseListResponseCall);
				return baseListResponse;
			}
		});
	}

}
