/*
 * Pairs a link-list view, which shows either the list or an empty state, with a presenter contract
 * that adds no methods.
 */
package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface LinkListWrapper {
    interface Presenter extends IBasePresenter {

    }

    interface View extends IBaseView<Presenter> {
        void showLinkList();
        void showLinkEmpty();
    }
}
