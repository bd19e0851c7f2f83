/*
 * Declares one request and one callback for live comments. The presenter's loadLiveCommentList
 * takes LiveCommentListParams, and the view receives a LiveCommentListResult through
 * handleCommentList.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.live.LiveCommentListParams;
import com.dravator.basic.dao.model.response.live.LiveCommentListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface LiveGetCommentWrapper {

    interface View extends IBaseView<Presenter> {
        void handleCommentList(LiveCommentListResult result);
    }

    interface Presenter extends IBasePresenter {
        void loadLiveCommentList(LiveCommentListParams params);
    }
}
