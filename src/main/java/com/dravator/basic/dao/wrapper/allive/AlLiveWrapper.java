/*
 * Pairs a live-list view, which can show items, an empty state, an error or a refresh, with a
 * presenter contract that declares no methods.
 */
package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface AlLiveWrapper {

    interface View extends IBaseView<Presenter> {

        void showLiveListItems();

        void showLiveEmpty();

        void showLiveError();

        void showLiveRefresh();
    }

    interface Presenter extends IBasePresenter {
    }

}
