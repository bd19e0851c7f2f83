/*
 * Declares a view contract that handles a CommentResponse for a comment list. Its Presenter adds
 * no methods to IBasePresenter.
 */
package com.dravator.basic.dao.wrapper.shot;

import com.dravator.basic.dao.model.response.shot.CommentResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ShotCommentListWrapper {

    interface Presenter extends IBasePresenter {

    }

    interface View extends IBaseView<Presenter> {
        void handleCommentList(CommentResponse result);
    }

}
