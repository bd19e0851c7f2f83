/*
 * Declares the callbacks of a reporter live view: showing, hiding and refreshing it, showing
 * comments, and receiving collect, uncollect and comment results. Its View is typed on
 * MainActivityWrapper.Presenter, so the nested Presenter here is not the type that argument names.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;
import com.dravator.basic.dao.wrapper.main.MainActivityWrapper;

public interface ReporterLiveWrapper {

    interface View extends IBaseView<MainActivityWrapper.Presenter> {

        void showReporterLive();

        void hideReporterLive();

        void showLiveComments();

        void handleAddCollect(NewsCollectBean collectBean);

        void handleDelCollect(NewsCollectBean collectBean);

        void handleAddComment(CommonResponse response);

        void refreshReporterLive();
    }

    interface Presenter extends IBasePresenter {

    }
}
