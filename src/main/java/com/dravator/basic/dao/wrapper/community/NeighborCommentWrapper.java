/*
 * Pairs a neighbor comment view with a presenter that adds nothing. The view has separate
 * callbacks for an empty result and a failed load.
 */
package com.dravator.basic.dao.wrapper.community;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface NeighborCommentWrapper {
    interface View extends IBaseView<Presenter> {
        void showCommentEmpty();

        void showCommentError();

    }

    interface Presenter extends IBasePresenter {

    }

}
