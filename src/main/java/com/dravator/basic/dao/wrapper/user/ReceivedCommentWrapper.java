/*
 * Declares the callbacks for replies the user received. Each source has a separate callback and
 * response type, which mirrors the user's own comment list.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.strait.CommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * The replies the user received on news, on media content and in the community.
 */
public interface ReceivedCommentWrapper {

    interface View extends IBaseView<Presenter> {
        void handleReceivedCommentList(CommentListResult result);

        void handleMediaReceivedCommentList(MediaCommentListResponse response);

        void handleStraitCircleCommentListResult(CommentListResponse response);
    }

    interface Presenter extends IBasePresenter {
    }
}
