/*
 * Drives the politics home screen from two replies. A GetQaIndexListLogic reply shows the politics
 * fragment, and a GetPoliticCarousesLogic reply hides it, so the view's state follows whichever
 * reply arrives last. Errors are forwarded to the view unchanged.
 */
package com.dravator.basic.dao.presenter.politics;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.politics.GetPoliticCarousesLogic;
import com.dravator.basic.dao.logic.politics.GetQaIndexListLogic;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.politics.GetQaIndexListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.politics.NewPoliticWrapper;

public class NewPoliticPresenter extends BasePresenter<NewPoliticWrapper.View> implements NewPoliticWrapper.Presenter {
    public NewPoliticPresenter(Context context, NewPoliticWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String type, BaseResponse response, Parcelable requestVo) {
        // Each branch casts to its expected response type first, so a mismatched type throws
        // ClassCastException before the view is touched.
        if (GetQaIndexListLogic.class.getName().equals(type)) {
            GetQaIndexListResponse result = (GetQaIndexListResponse)response;
            view.showPoliticFragment();
        }else if(GetPoliticCarousesLogic.class.getName().equals(type)){
            NewsContentResult result = (NewsContentResult)response;
            view.hidePoliticFragment();
        }
    }

    @Override
    public final void handleError(boolean isNetErr, String type, int resultCode, String errorInfo) {
        // Passes all four error values straight through to the view.
        view.handleError(isNetErr,type,resultCode,errorInfo);
    }
}
