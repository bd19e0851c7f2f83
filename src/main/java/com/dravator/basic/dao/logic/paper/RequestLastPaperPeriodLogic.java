/*
 * Fetches the latest paper period. invokeLogic wraps a single Retrofit call in a RequestAction
 * typed to PaperLastPeriodResult and hands it, with the inherited defaultCallBack, to
 * fireConcurrenceTask. Nothing is read from the bundle for the request; the query map comes from a
 * new CommonParams.
 */
package com.dravator.basic.dao.logic.paper;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.paper.PaperLastPeriodResult;
import com.dravator.basic.dao.services.PaperService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RequestLastPaperPeriodLogic extends BaseLogic {

	public RequestLastPaperPeriodLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}

	/**
	 * Both constructors forward unchanged to BaseLogic and differ only in whether a Messenger or a
	 * RemoteCallbackList is passed in.
	 */
	public RequestLastPaperPeriodLogic(Context context, RemoteCallbackList callbacks, Bundle data) {
		super(context, callbacks, data);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new RequestAction<PaperLastPeriodResult>(defaultCallBack) {
			@Override
			public PaperLastPeriodResult call() {
				LogicDataManager dataManager = LogicDataManager.getInstance(context);
				// The result class goes to executeCall together with the call, so turning the
				// response into PaperLastPeriodResult happens there, not in this class.
				return RetrofitCallManager.executeCall(PaperLastPeriodResult.class,
						dataManager.paperDataManager.service.requestPaperLastPeriod(new CommonParams().getMapNotNull()));
			}
		});
	}

}
