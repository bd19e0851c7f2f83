/*
 * Hands the reply to the media message detail request to the view, and forwards failures through
 * handleError; replies under any other logic name are ignored.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.MediaMessageDetailLogic;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.MediaPLettersWrapper;

public class MediaPLettersPresenter extends BasePresenter<MediaPLettersWrapper.View> implements MediaPLettersWrapper.Presenter {

    public MediaPLettersPresenter(Context context, MediaPLettersWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String logicName, BaseResponse response, Parcelable param) {
        if (TextUtils.equals(MediaMessageDetailLogic.class.getName(), logicName)) {
            // The response is cast with no success or content check, so the view receives whatever
            // the reply holds.
            view.handleQueryMessageDetail((QueryQuestionDetailResponse) response);
        }
    }

    @Override
    public final void handleError(boolean isBusinessError, String logicName, int errorCode, String errorMsg) {
        view.handleError(isBusinessError, logicName, errorCode, errorMsg);
    }


}
