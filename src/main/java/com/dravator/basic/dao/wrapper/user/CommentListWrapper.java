/*
 * Declares the callbacks for the user's comments. Each source has its own callback and its own
 * response type, so news, media and community comments never share a handler.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.strait.CommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MyMediaComment;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * The user's comments on news, on media content and in the community.
 */
public interface CommentListWrapper {

    interface View extends IBaseView<Presenter> {
        void handleCommentListResult(CommentListResult result);

        void handleMediaCommentListResult(MyMediaComment result);

        void handleStraitCircleCommentListResult(CommentListResponse result);
    }

    interface Presenter extends IBasePresenter {
    }
}
