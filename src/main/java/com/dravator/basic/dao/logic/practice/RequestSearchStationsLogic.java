/*
 * Searches practice bases through searchInstituteList and returns a SearchResponse. After
 * construction has cast the shared params to SearchParams, invokeLogic hands a RequestAction to
 * fireConcurrenceTask. That action's call() converts the params to a map, builds a Retrofit call
 * and executes it through RetrofitCallManager.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.practice.SearchParams;
import com.dravator.basic.dao.model.response.practice.SearchResponse;
import com.dravator.basic.dao.services.PracticeService;
import com.dravator.basic.dao.services.RetrofitCallManager;

import retrofit2.Call;

/**
 * 搜索实践基地列表
 */
public class RequestSearchStationsLogic extends BaseLogic {

	public final SearchParams searchParams;
	
	public RequestSearchStationsLogic(Context context, RemoteCallbackList defaultCallBack,
			Bundle extras) {
		super(context, defaultCallBack, extras);
		// Runs after super(...), as Java requires, so getCommonParams is called only once the base
		// class has been given the extras.
		searchParams = (SearchParams) getCommonParams();
	}

	public RequestSearchStationsLogic(Context context, Messenger defaultCallBack,
			Bundle extras) {
		super(context, defaultCallBack, extras);
		searchParams = (SearchParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		
		fireConcurrenceTask(new RequestAction<SearchResponse>(defaultCallBack){

			@Override
			public SearchResponse call() {
				// Each run of call() builds its own Call, because a Retrofit Call can execute at
				// most once and a reused one would fail.
				Call<SearchResponse> baseListResponseCall = LogicDataManager.getInstance(context).getPracticeDataManager().service.searchInstituteList(searchParams.getMapNotNull());
				SearchResponse baseListResponse = RetrofitCallManager.executeCall(SearchResponse.class, baseListResponseCall);
				return baseListResponse;
			}
		});
	}

}
