package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.response.subscribe.AnswerBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.ArrayList;

/**
 * The user's answers, page by page: the first page replaces the list, later pages are appended.
 */
public interface AnswerWrapper {

    interface View extends IBaseView<Presenter> {
        void handleRefreshList(ArrayList<AnswerBean> list);

        void handleLoadMoreList(ArrayList<AnswerBean> list);
    }

    interface Presenter extends IBasePresenter {
    }
}
