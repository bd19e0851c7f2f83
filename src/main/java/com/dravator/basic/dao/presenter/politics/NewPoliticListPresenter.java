/*
 * Presents the open question-and-answer list. A reply keyed by GetOpenQaListLogic's class name
 * makes the view show its empty state. Errors are forwarded to the view unchanged.
 */
package com.dravator.basic.dao.presenter.politics;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.politics.GetOpenQaListLogic;
import com.dravator.basic.dao.model.response.politics.GetOpenQaListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.politics.NewPoliticListWrapper;

public class NewPoliticListPresenter extends BasePresenter<NewPoliticListWrapper.View> implements NewPoliticListWrapper.Presenter {
    public NewPoliticListPresenter(Context context, NewPoliticListWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String type, BaseResponse response, Parcelable requestVo) {
        // The reply must be a GetOpenQaListResponse, or the cast throws. Replies for any other
        // request name are ignored.
        if (GetOpenQaListLogic.class.getName().equals(type)) {
            GetOpenQaListResponse result = (GetOpenQaListResponse)response;
            view.showNewPoliticListEmpty();
        }
    }

    @Override
    public final void handleError(boolean isNetErr, String type, int resultCode, String errorInfo) {
        // All four values pass to the view unchanged and in the same order.
        view.handleError(isNetErr,type,resultCode,errorInfo);
    }
}
