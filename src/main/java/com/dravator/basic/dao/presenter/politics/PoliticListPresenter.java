/*
 * Presents a politics list that can be filled from either of two requests. A GetQaListLogic reply
 * and a GetContentListLogic reply both end in the same showPoliticList call, so the view cannot
 * tell which request finished. Errors are forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.politics;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.politics.GetContentListLogic;
import com.dravator.basic.dao.logic.politics.GetQaListLogic;
import com.dravator.basic.dao.model.response.politics.GetContentListResponse;
import com.dravator.basic.dao.model.response.politics.GetQaListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.politics.PoliticListWrapper;

public class PoliticListPresenter extends BasePresenter<PoliticListWrapper.View> implements PoliticListWrapper.Presenter {
    public PoliticListPresenter(Context context, PoliticListWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String type, BaseResponse response, Parcelable requestVo) {
        // Each branch first casts to its own response type, GetQaListResponse or
        // GetContentListResponse, and a mismatched type throws.
        if (GetQaListLogic.class.getName().equals(type)) {
            GetQaListResponse result = (GetQaListResponse)response;
            view.showPoliticList();
        }else if(GetContentListLogic.class.getName().equals(type)){
            GetContentListResponse result = (GetContentListResponse)response;
            view.showPoliticList();
        }
    }

    @Override
    public final void handleError(boolean isNetErr, String type, int resultCode, String errorInfo) {
        // The four error values pass through to the view unchanged.
        view.handleError(isNetErr,type,resultCode,errorInfo);
    }
}
