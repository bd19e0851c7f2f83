package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.politics.GetQaDetailParams;
import com.dravator.basic.dao.model.response.politics.GetQaDetailResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * Fetches the detail of one Q&A item. The GetQaDetailParams from BaseLogic become a query map for
 * getQaDetail on the politics service. executeCall converts the reply into a GetQaDetailResponse,
 * and fireConcurrenceTask delivers it to defaultCallBack.
 */
public class GetQaDetailLogic extends BaseLogic {

	/**
	 * Assigned after BaseLogic's constructor returns; a params object of another type throws
	 * ClassCastException while this logic is being built.
	 */
	public final GetQaDetailParams qaDetailParams = (GetQaDetailParams) getCommonParams();

	public GetQaDetailLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}

	public GetQaDetailLogic(Context context, RemoteCallbackList callbacks, Bundle data) {
		super(context, callbacks, data);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new RequestAction<GetQaDetailResponse>(defaultCallBack) {
			@Override
			public GetQaDetailResponse call() {
				LogicDataManager dataManager = LogicDataManager.getInstance(context);
				// The map comes from qaDetailParams at call time, so it reflects any values set on
				// the params before call() runs.
				return RetrofitCallManager.executeCall(GetQaDetailResponse.class,
						dataManager.getPoliticDataManager().service.getQaDetail(qaDetailParams.getMapNotNull()));
			}
		});
	}

}
