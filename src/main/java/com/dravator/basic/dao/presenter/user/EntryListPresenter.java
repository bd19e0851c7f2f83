/*
 * Passes the result of an entry list request to the view as a CloudEntryListResult and forwards
 * errors unchanged. No request is started here; the class only routes callbacks it receives
 * through BasePresenter.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.RequestEntryListLogic;
import com.dravator.basic.dao.model.response.news.CloudEntryListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.EntryListWrapper;

public class EntryListPresenter extends BasePresenter<EntryListWrapper.View> implements EntryListWrapper.Presenter {

	public EntryListPresenter(Context context, EntryListWrapper.View view) {
		super(context, view);
	}

	@Override
	public final void handleError(boolean isLogicError, String actionCls, int errorNO, String errorMsg) {
		view.handleError(isLogicError, actionCls, errorNO, errorMsg);
	}

	@Override
	public final void onResponse(String actionCls, BaseResponse response, Parcelable params) {
		// The cast expects RequestEntryListLogic to answer with a CloudEntryListResult. Any other
		// response type throws ClassCastException at this point.
		if(RequestEntryListLogic.class.getName().equals(actionCls)){
			view.handleEntryListResult((CloudEntryListResult) response);
		}
	}
}
