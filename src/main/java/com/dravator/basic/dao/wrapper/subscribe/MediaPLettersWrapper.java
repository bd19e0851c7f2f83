/*
 * A single letter and its replies come back as a QueryQuestionDetailResponse, the same type the
 * question detail screen receives.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * One private letter with its replies.
 */
public interface MediaPLettersWrapper {

    interface View extends IBaseView<Presenter> {
        void handleQueryMessageDetail(QueryQuestionDetailResponse response);
    }

    interface Presenter extends IBasePresenter {
    }
}
