/*
 * The feedback outcome reaches the view as a plain CommonResponse, and the Presenter declares
 * nothing of its own.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Sending feedback.
 */
public interface FeedBackWrapper {

    interface View extends IBaseView<Presenter> {
        void handleFeedback(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {
    }
}
