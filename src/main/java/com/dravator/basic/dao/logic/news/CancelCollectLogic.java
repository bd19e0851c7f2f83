/*
 * Cancels a collection entry for the item in CancelCollectParams. call() asks executeCall for a
 * NewsCollectBean, but the RequestAction is typed CommonResponse, so the default callback receives
 * that bean under the CommonResponse type. Parameters are cast once in either constructor, and the
 * request runs only when the queued action's call() executes.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 取消收藏
 */

public class CancelCollectLogic extends BaseLogic {

	/**
	 * Cast from getCommonParams at construction; a different params type in the Bundle fails with
	 * ClassCastException.
	 */
	public final CancelCollectParams params;

	public CancelCollectLogic(Context context, Messenger callbackMessenger,
			Bundle params) {
		super(context, callbackMessenger, params);
		this.params = (CancelCollectParams) getCommonParams();
	}

	public CancelCollectLogic(Context context,
			RemoteCallbackList callBacks, Bundle params) {
		super(context, callBacks, params);
		this.params = (CancelCollectParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new RequestAction<CommonResponse>(defaultCallBack) {
			@Override
			public CommonResponse call() {
				NewsService service = LogicDataManager.getInstance(context).newsDataManager.service;
				// Returning a NewsCollectBean where CommonResponse is declared compiles only
				// because NewsCollectBean is assignable to CommonResponse. The explicit cast
				// throws ClassCastException if the value of executeCall is not a NewsCollectBean,
				// and null passes through.
				return (NewsCollectBean) RetrofitCallManager.executeCall(NewsCollectBean.class,
						service.cancelCollect(params.getMapNotNull()));
			}
		});
	}
}
