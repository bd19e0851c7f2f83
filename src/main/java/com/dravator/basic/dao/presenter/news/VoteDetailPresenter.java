/*
 * Loads a vote's detail and the vote time stamp, then reports each to the VoteDetailWrapper.View.
 * Unlike the sibling presenters, which override onResponse, this one overrides handleResponse and
 * inspects the raw response's own success flags. A transport failure (_success false) becomes a
 * non-server error carrying _responseCode and _response. A transport success is then split on the
 * HTTP-like status field, and only 200 delivers the typed result.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.MResponse;
import com.dravator.basic.dao.logic.news.RequestVoteDetailLogic;
import com.dravator.basic.dao.logic.news.RequestVoteTimeStampLogic;
import com.dravator.basic.dao.model.params.news.VoteDetailParams;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.VoteDetailWrapper;

public class VoteDetailPresenter extends BasePresenter<VoteDetailWrapper.View> implements VoteDetailWrapper.Presenter {
    public VoteDetailPresenter(Context context, VoteDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void loadVoteDetail(VoteDetailParams params) {
        requestWithParam(params, RequestVoteDetailLogic.class);
    }


    @Override
    public final void handleResponse(String requestName, MResponse response, Parcelable requestParams) {

        // Responses that are not a BaseResponse fall through and are ignored entirely.
        if (response instanceof BaseResponse) {
            BaseResponse baseResponse = (BaseResponse) response;
            if (RequestVoteDetailLogic.class.getName().equals(requestName)) {
                // _success false means the call itself failed, so the error is reported with
                // isFromServer false and the raw response code and body instead of status and msg.
                if (baseResponse._success) {
                    // For example, status 200 casts to VoteDetailResult and calls
                    // handleVoteDetailResult. Status 404 calls handleError(true, requestName, 404,
                    // msg).
                    switch (baseResponse.status) {
                        case 200:
                            view.handleVoteDetailResult((VoteDetailResult) baseResponse);
                            break;

                        // 500, 404 and every other non-200 status produce the identical server
                        // error call.
                        case 500:
                        case 404:
                            view.handleError(true, requestName, baseResponse.status, baseResponse.msg);
                            break;

                        default:
                            view.handleError(true, requestName, baseResponse.status, baseResponse.msg);
                            break;

                    }
                } else {
                    view.handleError(false, requestName, baseResponse._responseCode, baseResponse._response);
                }
            } else if (RequestVoteTimeStampLogic.class.getName().equals(requestName)) {
                // Same split as the detail branch. Here a 200 must carry a TimeStampResult, and
                // every other status is a server error.
                if (baseResponse._success) {
                    switch (baseResponse.status) {
                        case 200:
                            view.handleVoteTimeStamp((TimeStampResult) baseResponse);
                            break;
                        default:
                            view.handleError(true, requestName, baseResponse.status, baseResponse.msg);
                            break;

                    }
                } else {
                    view.handleError(false, requestName, baseResponse._responseCode, baseResponse._response);
                }
            }
        }
    }

    @Override
    public final void handleError(boolean isFromServer, String requestName, int status, String errorMsg) {
        view.handleError(isFromServer, requestName, status, errorMsg);
    }

    @Override
    public final void requestVoteTimeStamp() {
        // Takes no parameters, so it uses request rather than requestWithParam. The reply is
        // matched in handleResponse by RequestVoteTimeStampLogic's class name.
        request(RequestVoteTimeStampLogic.class);
    }


}
