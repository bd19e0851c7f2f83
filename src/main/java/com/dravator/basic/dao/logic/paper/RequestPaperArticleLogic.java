/*
 * Requests paper article info. The typed params taken from BaseLogic become a query map for the
 * paper service's requestPaperArticleInfo call. RetrofitCallManager.executeCall turns the response
 * into a PaperArticleResult, and fireConcurrenceTask runs the action against defaultCallBack. The
 * params field exists before invokeLogic can be called, because field initializers finish during
 * construction.
 */
package com.dravator.basic.dao.logic.paper;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.paper.PaperArticleInfoParams;
import com.dravator.basic.dao.model.response.paper.PaperArticleResult;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RequestPaperArticleLogic extends BaseLogic {

	/**
	 * Field initializers run after super(...) returns, so getCommonParams() sees the state
	 * BaseLogic's constructor left; a params object of another type throws ClassCastException
	 * during construction.
	 */
	public final PaperArticleInfoParams articleParams = (PaperArticleInfoParams) getCommonParams();

	public RequestPaperArticleLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}

	public RequestPaperArticleLogic(Context context, RemoteCallbackList callbacks, Bundle data) {
		super(context, callbacks, data);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new RequestAction<PaperArticleResult>(defaultCallBack) {
			@Override
			public PaperArticleResult call() {
				LogicDataManager dataManager = LogicDataManager.getInstance(context);
				// The map is built inside call(), so any change made to articleParams before
				// call() runs is part of the request.
				return RetrofitCallManager.executeCall(PaperArticleResult.class,
						dataManager.paperDataManager.service.requestPaperArticleInfo(articleParams.getMapNotNull()));
			}
		});
	}

}
