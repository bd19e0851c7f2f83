/*
 * Declares the callbacks for collected news. A refresh and a load-more use separate methods with
 * the same list type.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.user.CollectionBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.ArrayList;

/**
 * The news the user collected, page by page, and removing one.
 */
public interface CollectionWrapper {

    interface View extends IBaseView<Presenter> {
        void handleRefreshList(ArrayList<CollectionBean> list);

        void handleLoadMoreList(ArrayList<CollectionBean> list);

        /**
         * The CancelCollectParams come with the result, so the view can identify which collected
         * item the removal concerns.
         */
        void handleDeleteSuccess(NewsCollectBean bean, CancelCollectParams params);
    }

    interface Presenter extends IBasePresenter {
    }
}
