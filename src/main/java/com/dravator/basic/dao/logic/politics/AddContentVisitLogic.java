/*
 * Records a visit to a content item. The AddContentVisitParams taken from BaseLogic are sent as a
 * query map through the politics service's addContentVisit. The reply is read as a plain
 * CommonResponse, and it reaches defaultCallBack through fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.politics.AddContentVisitParams;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class AddContentVisitLogic extends BaseLogic {

	/**
	 * The cast runs once, right after the BaseLogic constructor, so the params type must match at
	 * construction time.
	 */
	public final AddContentVisitParams contentVisitParams = (AddContentVisitParams) getCommonParams();

	public AddContentVisitLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}

	public AddContentVisitLogic(Context context, RemoteCallbackList callbacks, Bundle data) {
		super(context, callbacks, data);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
			@Override
			public CommonResponse call() {
				LogicDataManager dataManager = LogicDataManager.getInstance(context);
				// Only a CommonResponse is expected back, so the visit call returns no typed
				// payload here.
				return RetrofitCallManager.executeCall(CommonResponse.class,
						dataManager.getPoliticDataManager().service.addContentVisit(contentVisitParams.getMapNotNull()));
			}
		});
	}

}
