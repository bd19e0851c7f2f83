/*
 * Delivers a question's detail, and the results of adding or removing a praise, to the view. Each
 * response is matched by the class name of the logic that produced it. Detail results must carry
 * an id before they are used; praise results are passed on as received, and unmatched tags are
 * ignored.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.QueryQuestionDetailLogic;
import com.dravator.basic.dao.logic.subscribe.QuestionAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.QuestionDelPraiseLogic;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.dao.model.response.subscribe.QuestionPraiseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.QueryQuestionDetailWrapper;

public class QueryQuestionDetailPresenter extends BasePresenter<QueryQuestionDetailWrapper.View> implements QueryQuestionDetailWrapper.Presenter {
    public QueryQuestionDetailPresenter(Context context, QueryQuestionDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public void onResponse(String tag, BaseResponse response, Parcelable parcelable) {
        if (TextUtils.equals(tag, QueryQuestionDetailLogic.class.getName())) {
            QueryQuestionDetailResponse questionDetailResponse = (QueryQuestionDetailResponse) response;
            // A detail with no id is treated as failure, so the view gets handleError with the
            // response's code and message instead of an empty detail.
            if (!TextUtils.isEmpty(questionDetailResponse.getId())) {
                view.handleQueryQuestionDetail(questionDetailResponse);
            } else {
                view.handleError(response._success, tag, response._responseCode, response._response);
            }
        } else if (TextUtils.equals(QuestionDelPraiseLogic.class.getName(), tag)) {
            view.handleDelPraise((CommonResponse) response);
        } else if (TextUtils.equals(QuestionAddPraiseLogic.class.getName(), tag)) {
            view.handleAddPraise((QuestionPraiseResponse) response);
        }


    }


    /**
     * Errors are forwarded to the view unchanged.
     */
    @Override
    public void handleError(boolean isSuccess, String tag, int code, String msg) {
        view.handleError(isSuccess, tag, code, msg);
    }
}
