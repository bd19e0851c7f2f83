/*
 * Declares the callbacks for the collected media content. A refresh and a further page arrive
 * through separate methods that take the same list type.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.user.CollectionMediaBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.ArrayList;

/**
 * The media content the user collected, page by page, and removing one.
 */
public interface CollectionMediaWrapper {

    interface View extends IBaseView<Presenter> {
        void handleRefreshList(ArrayList<CollectionMediaBean> list);

        void handleLoadMoreList(ArrayList<CollectionMediaBean> list);

        /**
         * The id comes with the response, so the view can remove the matching item from its list.
         */
        void handleDeleteSuccess(CommonResponse response, String id);
    }

    interface Presenter extends IBasePresenter {
    }
}
