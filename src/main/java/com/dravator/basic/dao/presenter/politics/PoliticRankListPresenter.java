/*
 * Presents a ranking list: a reply keyed by GetQaIndexListLogic's class name makes the view show
 * the ranks. Errors are forwarded to the view unchanged.
 */
package com.dravator.basic.dao.presenter.politics;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.politics.GetQaIndexListLogic;
import com.dravator.basic.dao.model.response.politics.GetQaIndexListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.politics.PoliticRankListWrapper;

public class PoliticRankListPresenter extends BasePresenter<PoliticRankListWrapper.View> implements PoliticRankListWrapper.Presenter {
    public PoliticRankListPresenter(Context context, PoliticRankListWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String type, BaseResponse response, Parcelable requestVo) {
        // The reply must be a GetQaIndexListResponse or the cast throws. Other request names, or
        // null, are ignored.
        if (GetQaIndexListLogic.class.getName().equals(type)) {
            GetQaIndexListResponse result = (GetQaIndexListResponse)response;
            view.showRankList();
        }
    }

    @Override
    public final void handleError(boolean isNetErr, String type, int resultCode, String errorInfo) {
        // Passes the error flag, name, code and text to the view in the same order.
        view.handleError(isNetErr,type,resultCode,errorInfo);
    }
}
