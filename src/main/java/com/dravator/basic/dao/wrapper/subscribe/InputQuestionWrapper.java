package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Asking a media account a question: creating it, uploading its files and its voice recording.
 */
public interface InputQuestionWrapper {

    interface View extends IBaseView<Presenter> {
        void handleCreateQuestion(InputQuestionResponse response);

        void handleUploadFile(InputQuestionResponse response);

        void handleRecord(InputQuestionResponse response);
    }

    interface Presenter extends IBasePresenter {
    }
}
