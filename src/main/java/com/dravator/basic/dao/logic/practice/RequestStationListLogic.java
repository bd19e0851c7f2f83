/*
 * Queries the list of stations with StationParams through queryStationList and returns a
 * StationListResponse. Either constructor casts the shared params once. invokeLogic then passes
 * fireConcurrenceTask a RequestAction whose call() builds the Retrofit call, executes it through
 * RetrofitCallManager and returns the parsed list.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.practice.StationParams;
import com.dravator.basic.dao.model.response.practice.StationListResponse;
import com.dravator.basic.dao.services.PracticeService;
import com.dravator.basic.dao.services.RetrofitCallManager;

import retrofit2.Call;

/**
 * 请求 查询站点列表
 */
public class RequestStationListLogic extends BaseLogic {

	public final StationParams stationParams;
	
	public RequestStationListLogic(Context context, RemoteCallbackList defaultCallBack,
			Bundle extras) {
		super(context, defaultCallBack, extras);
		// The cast throws ClassCastException at construction if getCommonParams supplies anything
		// other than StationParams.
		stationParams = (StationParams) getCommonParams();
	}

	public RequestStationListLogic(Context context, Messenger defaultCallBack,
			Bundle extras) {
		super(context, defaultCallBack, extras);
		stationParams = (StationParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		
		fireConcurrenceTask(new RequestAction<StationListResponse>(defaultCallBack){

			@Override
			public StationListResponse call() {
				// A Retrofit Call executes only once, so a new one is made on each run of call().
				Call<StationListResponse> baseListResponseCall = LogicDataManager.getInstance(context).getPracticeDataManager().service.queryStationList(stationParams.getMapNotNull());
				StationListResponse baseListResponse = RetrofitCallManager.executeCall(StationListResponse.class, baseListResponseCall);
				return baseListResponse;
			}
		});
	}

}
