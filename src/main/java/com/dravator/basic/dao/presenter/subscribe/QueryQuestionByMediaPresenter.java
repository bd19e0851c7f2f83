/*
 * Requests the questions for a media item through the logic layer and passes the result to the
 * view. queryQuestionByMedia hands the params to the base presenter, tagged with the logic class.
 * onResponse matches that class name when the result comes back.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.QueryQuestionByMediaLogic;
import com.dravator.basic.dao.model.params.subscribe.QueryQuestionByMediaParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionByCodeBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.QueryQuestionByMediaWrapper;

public class QueryQuestionByMediaPresenter extends BasePresenter<QueryQuestionByMediaWrapper.View> implements QueryQuestionByMediaWrapper.Presenter {
    public QueryQuestionByMediaPresenter(Context context, QueryQuestionByMediaWrapper.View view) {
        super(context, view);
    }

    @Override
    public void onResponse(String tag, BaseResponse response, Parcelable parcelable) {
        if (TextUtils.equals(tag, QueryQuestionByMediaLogic.class.getName())) {
            QueryQuestionByCodeBean bean = (QueryQuestionByCodeBean) response;
            // A null list is treated as failure and reported with the response's own flag, code
            // and message. An empty but non-null list still counts as a result.
            if (bean.getList() != null) {
                view.handleQueryQuestionByMedia(bean);
            } else {
                view.handleError(response._success, tag, response._responseCode, response._response);
            }
        }
    }

    /**
     * The logic class passed here doubles as the tag that onResponse checks.
     */
    @Override
    public void queryQuestionByMedia(QueryQuestionByMediaParams params) {
        requestWithParam(params, QueryQuestionByMediaLogic.class);
    }

    /**
     * Errors are forwarded to the view unchanged.
     */
    @Override
    public void handleError(boolean isSuccess, String tag, int code, String msg) {
        view.handleError(isSuccess, tag, code, msg);
    }
}
