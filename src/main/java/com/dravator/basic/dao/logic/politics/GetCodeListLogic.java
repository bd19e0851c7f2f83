/*
 * Fetches a code list. The GetCodeListParams from BaseLogic become a query map for the politics
 * service's getCodeList call. executeCall converts the reply into a GetCodeListResponse, which
 * fireConcurrenceTask routes to defaultCallBack.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.politics.GetCodeListParams;
import com.dravator.basic.dao.model.response.politics.GetCodeListResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class GetCodeListLogic extends BaseLogic {

	/**
	 * Initialized once the super constructor has returned, so getCommonParams() reflects what
	 * BaseLogic built; a wrong type throws ClassCastException at construction.
	 */
	public final GetCodeListParams codeListParams = (GetCodeListParams) getCommonParams();

	public GetCodeListLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}

	public GetCodeListLogic(Context context, RemoteCallbackList callbacks, Bundle data) {
		super(context, callbacks, data);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new RequestAction<GetCodeListResponse>(defaultCallBack) {
			@Override
			public GetCodeListResponse call() {
				LogicDataManager dataManager = LogicDataManager.getInstance(context);
				// The map is taken inside call(), so the request carries the params as they stand
				// when the action runs.
				return RetrofitCallManager.executeCall(GetCodeListResponse.class,
						dataManager.getPoliticDataManager().service.getCodeList(codeListParams.getMapNotNull()));
			}
		});
	}

}
