/*
 * Presenter for a survey detail view that overrides handleResponse rather than onResponse and
 * checks each reply itself. Survey detail and timestamp requests go through the base request
 * methods. A reply that is a BaseResponse is sorted into success, server error or transport error,
 * and anything else is ignored.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.MResponse;
import com.dravator.basic.dao.logic.news.RequestSurveyDetailLogic;
import com.dravator.basic.dao.logic.news.RequestSurveyTimeStampLogic;
import com.dravator.basic.dao.model.params.news.SurveyDetailParams;
import com.dravator.basic.dao.model.response.news.SurveyDetailResult;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.SurveyDetailWrapper;

public class SurveyDetailPresenter extends BasePresenter<SurveyDetailWrapper.View> implements SurveyDetailWrapper.Presenter {
    public SurveyDetailPresenter(Context context, SurveyDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public void loadSurveyDetail(SurveyDetailParams param) {
        requestWithParam(param, RequestSurveyDetailLogic.class);
    }

    @Override
    public void requestSurveyTimeStamp() {
        // Issues the timestamp request with no params object, unlike loadSurveyDetail.
        request(RequestSurveyTimeStampLogic.class);
    }

    @Override
    public void handleError(boolean server, String className, int responseCode, String errMsg) {
        view.handleError(server, className, responseCode, errMsg);
    }

    @Override
    public void handleResponse(String className, MResponse response, Parcelable extraData) {
        // _success false means the call itself failed, and the view gets server=false with
        // _responseCode and _response. With _success true, status 200 is delivered as the result,
        // and any other status, for example 404 or 500, goes to handleError with server=true, the
        // status and msg.
        if (response instanceof BaseResponse) {
            BaseResponse baseResponse = (BaseResponse) response;
            if (RequestSurveyDetailLogic.class.getName().equals(className)) {
                if (baseResponse._success) {
                    if (baseResponse.status == 200) {
                        view.handleSurveyDetailResult((SurveyDetailResult) baseResponse);
                    } else if (baseResponse.status == 500 || baseResponse.status == 404) {
                        view.handleError(true, className, baseResponse.status, baseResponse.msg);
                    } else {
                        view.handleError(true, className, baseResponse.status, baseResponse.msg);
                    }
                } else {
                    view.handleError(false, className, baseResponse._responseCode, baseResponse._response);
                }
            } else if (RequestSurveyTimeStampLogic.class.getName().equals(className)) {
                if (baseResponse._success) {
                    if (baseResponse.status == 200) {
                        // Only a status of 200 reaches handleSurveyTimeStamp; the reply is cast to
                        // TimeStampResult, which throws ClassCastException if it is another type.
                        view.handleSurveyTimeStamp((TimeStampResult) baseResponse);
                    } else {
                        view.handleError(true, className, baseResponse.status, baseResponse.msg);
                    }
                } else {
                    view.handleError(false, className, baseResponse._responseCode, baseResponse._response);
                }
            }
        }
    }


}
