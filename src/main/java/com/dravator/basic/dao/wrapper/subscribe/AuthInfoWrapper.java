/*
 * The review list arrives in one AuthInfoResponse through the View's only callback, and the
 * Presenter extends IBasePresenter without adding members.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.response.subscribe.AuthInfoResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * The user's certification applications under review.
 */
public interface AuthInfoWrapper {

    interface View extends IBaseView<Presenter> {
        void handleReviewList(AuthInfoResponse response);
    }

    interface Presenter extends IBasePresenter {
    }
}
