/*
 * Defines the results a comment screen receives. It covers two comment list formats:
 * CommentListResult, and the M-prefixed MNewsCommentListResponse with MNewsCommentResponse. Each
 * format has its own handlers for top-level comments, child comments and added comments, alongside
 * praise, cancel-praise, delete and report outcomes. The presenter adds nothing to the base
 * presenter, so this contract fixes only the result side.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MAddChildCommentParams;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.subscribe.CommentPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface CommentWrapper {

    interface View extends IBaseView<Presenter> {
        void handleNormalComments(CommentListResult result);
        void handleMComments(MNewsCommentListResponse response);
        /**
         * Carries the list position as well as the comment id. onCommentPraised and
         * onCommentCancelPraise receive only the id, so only this callback and onCommentDeleted
         * can address a row directly.
         */
        void onPraiseCountUpdated(CommentPraiseBean bean, int position, String commId);
        void onCommentPraised(CommentPraiseBean bean, String commId);
        void onCommentCancelPraise(CommentPraiseBean bean, String commId);
        void onCommentAdded(CommentBean comment, AddCommentParams params);
        void onCommentReportResult(String msg, boolean isSuccess);
        void handleNormalChildComments(CommentListResult result);
        /**
         * Unlike handleNormalChildComments, this M-format variant takes an extra type string
         * alongside the response.
         */
        void handleMChildComments(MNewsCommentListResponse response, String type);
        void onCommentDeleted(int position, String commId);
        void onMCommentAdded(MNewsCommentResponse response);
        void onChildCommentAdded(MNewsCommentResponse response, MAddChildCommentParams mParams);
        void onPraiseComment(CommentPraiseBean bean, String type);
    }

    interface Presenter extends IBasePresenter {

    }
}
