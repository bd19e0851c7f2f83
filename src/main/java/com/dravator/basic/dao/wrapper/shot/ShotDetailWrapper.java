/*
 * Declares the contracts for a shot detail screen. The Presenter loads comments and detail, adds a
 * comment and adds a read count. The View takes the comment list, the add-comment response and the
 * ShotBean detail.
 */
package com.dravator.basic.dao.wrapper.shot;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.model.params.shot.AddShotCommentParams;
import com.dravator.basic.dao.model.params.shot.ShotCommentListParams;
import com.dravator.basic.dao.model.params.shot.ShotDetailsParams;
import com.dravator.basic.dao.model.response.shot.CommentResponse;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ShotDetailWrapper {

    interface Presenter extends IBasePresenter {
        void loadShotComments(ShotCommentListParams params);

        void loadShotDetail(ShotDetailsParams params);

        void addShotComment(AddShotCommentParams addShotCommentParams);

        void addReadCount(AddReadCountParams addReadCountParams);
    }

    interface View extends IBaseView<Presenter> {
        /**
         * Takes the same CommentResponse type as the handler in ShotCommentListWrapper.
         */
        void handleCommentList(CommentResponse result);

        /**
         * The add-comment outcome arrives as a CommonResponse rather than as a shot-specific type.
         */
        void handleAddShotComment(CommonResponse result);

        void handleShotDetail(ShotBean liveAuditModeResult);
    }

}
