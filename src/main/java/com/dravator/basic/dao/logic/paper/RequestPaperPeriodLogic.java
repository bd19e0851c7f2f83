/*
 * Requests paper period data. The PaperPeriodParams held by BaseLogic become a query map for
 * requestPaperPeriod. executeCall turns the response into a PaperPeriodResult, and the wrapping
 * RequestAction is passed with defaultCallBack to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.paper;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.paper.PaperPeriodParams;
import com.dravator.basic.dao.model.response.paper.PaperPeriodResult;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RequestPaperPeriodLogic extends BaseLogic {

	/**
	 * This is set after the super constructor has returned, so the cast applies to whatever
	 * getCommonParams() yields then; a mismatched type fails at construction, not in invokeLogic.
	 */
	public final PaperPeriodParams periodParams = (PaperPeriodParams) getCommonParams();

	public RequestPaperPeriodLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}

	public RequestPaperPeriodLogic(Context context, RemoteCallbackList callbacks, Bundle data) {
		super(context, callbacks, data);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new RequestAction<PaperPeriodResult>(defaultCallBack) {
			@Override
			public PaperPeriodResult call() {
				// The manager is looked up each time call() runs, using the context held by
				// BaseLogic.
				LogicDataManager dataManager = LogicDataManager.getInstance(context);
				return RetrofitCallManager.executeCall(PaperPeriodResult.class,
						dataManager.paperDataManager.service.requestPaperPeriod(periodParams.getMapNotNull()));
			}
		});
	}

}
