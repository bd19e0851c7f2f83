/*
 * Declares the outcomes of writing and answering letters and questions. Creating and editing
 * report only a CommonResponse, while answering and recording deliver an InputQuestionResponse.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Writing and answering private letters and questions, in text or voice.
 */
public interface PrivateLettersWrapper {

    interface View extends IBaseView<Presenter> {
        void handleCreateMessage(CommonResponse response);

        void handleAnswerQuestion(InputQuestionResponse response);

        void handleAnswerMessage(InputQuestionResponse response);

        void handleEditAnswerQuestion(CommonResponse response);

        void handleEditAnswerMessage(CommonResponse response);

        /**
         * Recording uses the same InputQuestionResponse type as answering, so the view reads the
         * result the same way for both.
         */
        void handleRecord(InputQuestionResponse response);
    }

    interface Presenter extends IBasePresenter {
    }
}
