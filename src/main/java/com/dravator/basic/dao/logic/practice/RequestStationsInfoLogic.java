/*
 * Looks up a base's details through queryInstituteById using StationInfoParams and returns them as
 * a StationBean. The params cast in the constructors are sent only when the RequestAction passed
 * to fireConcurrenceTask by invokeLogic runs its call().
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
import com.dravator.basic.dao.model.response.practice.StationBean;
import com.dravator.basic.dao.services.RetrofitCallManager;

import retrofit2.Call;

/**
 * 查询基地详情
 */
public class RequestStationsInfoLogic extends BaseLogic {

	/**
	 * Public and final, so the reference is fixed at construction; each constructor assigns it
	 * after super(...) from the shared params.
	 */
	public final StationInfoParams stationInfoParams;
	
	public RequestStationsInfoLogic(Context context, RemoteCallbackList defaultCallBack,
			Bundle extras) {
		super(context, defaultCallBack, extras);
		stationInfoParams = (StationInfoParams) getCommonParams();
	}

	public RequestStationsInfoLogic(Context context, Messenger defaultCallBack,
			Bundle extras) {
		super(context, defaultCallBack, extras);
		stationInfoParams = (StationInfoParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		
		fireConcurrenceTask(new RequestAction<StationBean>(defaultCallBack){

			@Override
			public StationBean call() {
				// Each call() run builds its own single-use Retrofit Call, and executeCall is
				// given StationBean so its result matches the action's type argument.
				Call<StationBean> baseListResponseCall = LogicDataManager.getInstance(context).getPracticeDataManager().service.queryInstituteById(stationInfoParams.getMapNotNull());
				StationBean baseListResponse = RetrofitCallManager.executeCall(StationBean.class, baseListResponseCall);
				return baseListResponse;
			}
		});
	}

}
