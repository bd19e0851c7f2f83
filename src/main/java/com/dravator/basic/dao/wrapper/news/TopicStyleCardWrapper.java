/*
 * Describes a topic card's follow state almost entirely from the view side. The view handles add
 * and cancel follow responses, each paired with its FollowMediaParams, and can refresh the follow
 * state, while the Presenter declares no methods of its own.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface TopicStyleCardWrapper {

    interface View extends IBaseView<Presenter> {

        void handleAddFollowSubscribe(CommonResponse response, FollowMediaParams followMediaParams);

        void handleCancelFollowSubscribe(CommonResponse response, FollowMediaParams followMediaParams);
        
        void refreshFollowState();

    }


    interface Presenter extends IBasePresenter {
    }
}
