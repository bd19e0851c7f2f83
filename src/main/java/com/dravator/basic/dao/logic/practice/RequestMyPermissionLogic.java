/*
 * Queries the institutes the user may access, sending MyPermissionParams and returning a
 * MyInstituteResponse. Callers construct it with either callback kind and then call invokeLogic.
 * That method passes a RequestAction to fireConcurrenceTask, and the network request happens
 * inside that action's call().
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.practice.MyPermissionParams;
import com.dravator.basic.dao.model.response.practice.MyInstituteResponse;
import com.dravator.basic.dao.services.PracticeService;
import com.dravator.basic.dao.services.RetrofitCallManager;

import retrofit2.Call;

/**
 * 请求 查询权限 列表
 */
public class RequestMyPermissionLogic extends BaseLogic {

	/**
	 * Read inside call() when it runs, not when invokeLogic is called, so the request reflects
	 * this params object's state at that moment.
	 */
	public final MyPermissionParams myPermissionParams;
	
	public RequestMyPermissionLogic(Context context, RemoteCallbackList defaultCallBack,
			Bundle extras) {
		super(context, defaultCallBack, extras);
		myPermissionParams = (MyPermissionParams) getCommonParams();
	}

	public RequestMyPermissionLogic(Context context, Messenger defaultCallBack,
			Bundle extras) {
		super(context, defaultCallBack, extras);
		myPermissionParams = (MyPermissionParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		
		// The defaultCallBack given to the action is whichever callback the chosen constructor
		// passed up to BaseLogic.
		fireConcurrenceTask(new RequestAction<MyInstituteResponse>(defaultCallBack){

			@Override
			public MyInstituteResponse call() {
				Call<MyInstituteResponse> baseListResponseCall = LogicDataManager.getInstance(context).getPracticeDataManager().service.getMyInstituteIdAndNameList(myPermissionParams.getMapNotNull());
				MyInstituteResponse baseListResponse = RetrofitCallManager.executeCall(MyInstituteResponse.class, baseListResponseCall);
				return baseListResponse;
			}
		});
	}

}
