package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.response.subscribe.LeaveMessageBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.ArrayList;

/**
 * The user's messages, page by page: the first page replaces the list, later pages are appended.
 */
public interface LeaveMessageWrapper {

    interface View extends IBaseView<Presenter> {
        void handleRefreshList(ArrayList<LeaveMessageBean> list);

        void handleLoadMoreList(ArrayList<LeaveMessageBean> list);
    }

    interface Presenter extends IBasePresenter {
    }
}
