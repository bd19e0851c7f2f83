/*
 * Declares a vote detail screen shaped like the survey contract. The presenter loads details with
 * VoteDetailParams and separately requests a timestamp, and each reply reaches the view through
 * its own handler.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.VoteDetailParams;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface VoteDetailWrapper {

    interface View extends IBaseView<Presenter> {

        void handleVoteDetailResult(VoteDetailResult result);

        void handleVoteTimeStamp(TimeStampResult timeStamp);
    }


    interface Presenter extends IBasePresenter {

        void loadVoteDetail(VoteDetailParams params);

        void requestVoteTimeStamp();
    }
}
