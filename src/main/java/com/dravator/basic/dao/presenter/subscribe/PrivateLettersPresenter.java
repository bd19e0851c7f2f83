/*
 * Routes results from the private-letter logics to matching view callbacks: creating a message,
 * answering a question or message, editing those answers, and uploading a voice recording. Each
 * response is identified by its tag, the class name of the logic that produced it. It is cast to
 * the type that logic returns and handed over without checks. Failures arrive separately through
 * handleError.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.AnswerMessageLogic;
import com.dravator.basic.dao.logic.subscribe.AnswerQuestionLogic;
import com.dravator.basic.dao.logic.subscribe.CreateMessageLogic;
import com.dravator.basic.dao.logic.subscribe.EditAnswerMessageLogic;
import com.dravator.basic.dao.logic.subscribe.EditAnswerQuestionLogic;
import com.dravator.basic.dao.logic.subscribe.UploadMediaVoiceLogic;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.PrivateLettersWrapper;

public class PrivateLettersPresenter extends BasePresenter<PrivateLettersWrapper.View> implements PrivateLettersWrapper.Presenter {
    public PrivateLettersPresenter(Context context, PrivateLettersWrapper.View view) {
        super(context, view);
    }


    /**
     * The cast is fixed per tag: create and edit results are CommonResponse, while answers and the
     * voice upload are InputQuestionResponse. Unmatched tags are ignored. Nothing is filtered
     * here, so the view must check success itself.
     */
    @Override
    public void onResponse(String tag, BaseResponse response, Parcelable parcelable) {
        if (TextUtils.equals(CreateMessageLogic.class.getName(), tag)) {
            view.handleCreateMessage((CommonResponse) response);
        } else if (TextUtils.equals(AnswerQuestionLogic.class.getName(), tag)) {
            view.handleAnswerQuestion((InputQuestionResponse) response);
        } else if (TextUtils.equals(AnswerMessageLogic.class.getName(), tag)) {
            view.handleAnswerMessage((InputQuestionResponse) response);
        } else if (TextUtils.equals(EditAnswerQuestionLogic.class.getName(), tag)) {
            view.handleEditAnswerQuestion((CommonResponse) response);
        } else if (TextUtils.equals(EditAnswerMessageLogic.class.getName(), tag)) {
            view.handleEditAnswerMessage((CommonResponse) response);
        } else if (TextUtils.equals(tag, UploadMediaVoiceLogic.class.getName())) {
            view.handleRecord((InputQuestionResponse) response);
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
