/*
 * Presents the common questions list: a reply keyed by GetContentListLogic's class name makes the
 * view show the common questions. Errors are forwarded to the view unchanged.
 */
package com.dravator.basic.dao.presenter.politics;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.politics.GetContentListLogic;
import com.dravator.basic.dao.model.response.politics.GetContentListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.politics.PoliticCommonQuestionsWrapper;

public class PoliticCommonQuestionPresenter extends BasePresenter<PoliticCommonQuestionsWrapper.View> implements PoliticCommonQuestionsWrapper.Presenter {
    public PoliticCommonQuestionPresenter(Context context, PoliticCommonQuestionsWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String type, BaseResponse response, Parcelable requestVo) {
        // The reply must be a GetContentListResponse or the cast throws. Any other request name is
        // ignored, including null.
        if (GetContentListLogic.class.getName().equals(type)) {
            GetContentListResponse result = (GetContentListResponse)response;
            view.showCommonQuestions();
        }
    }

    @Override
    public final void handleError(boolean isNetErr, String type, int resultCode, String errorInfo) {
        // Forwards the error values in the same order they were received.
        view.handleError(isNetErr,type,resultCode,errorInfo);
    }
}
