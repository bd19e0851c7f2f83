/*
 * Loads a video news list: the presenter takes VideoNewsParams, and the NewsVideoListResult comes
 * back to the view's one handler.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.VideoNewsParams;
import com.dravator.basic.dao.model.response.news.NewsVideoListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface VideoListWrapper {

    interface View extends IBaseView<Presenter> {

        void handleVideoNewsList(NewsVideoListResult result);
    }


    interface Presenter extends IBasePresenter {
        void loadVideoNewsList(VideoNewsParams params);
    }
}
