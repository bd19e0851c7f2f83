/*
 * Turns the reply to a message query into either a list for the view or an error. It starts no
 * request of its own, and failures pass straight through handleError.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.QueryGiveMeMessageLogic;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.MediaPLettersListWrapper;

public class MediaPLettersListPresenter extends BasePresenter<MediaPLettersListWrapper.View> implements MediaPLettersListWrapper.Presenter {

    public MediaPLettersListPresenter(Context context, MediaPLettersListWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String logicName, BaseResponse response, Parcelable param) {
        if (TextUtils.equals(QueryGiveMeMessageLogic.class.getName(), logicName)) {
            QueryMessageByMediaBean result = (QueryMessageByMediaBean) response;
            // Both the success flag and a non-null list are needed. For example, a reply with
            // _success true but no list still goes to handleError, carrying the reply's code and
            // message.
            if (result._success && result.getList() != null) {
                view.handleQueryGiveMeMessage(result);
            } else {
                view.handleError(response._success, logicName, response._responseCode, response._response);
            }

        }
    }


    @Override
    public final void handleError(boolean isBusinessError, String logicName, int errorCode, String errorMsg) {
        view.handleError(isBusinessError, logicName, errorCode, errorMsg);
    }


}
